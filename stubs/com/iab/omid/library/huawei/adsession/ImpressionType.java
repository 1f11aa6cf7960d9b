// Stand-in for the IAB Open Measurement SDK (OMID), Huawei build: ImpressionType.
package com.iab.omid.library.huawei.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER
}
