// Stand-in for the IAB Open Measurement SDK (OMID), Huawei build: Position of a video ad.
package com.iab.omid.library.huawei.adsession.media;

public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
