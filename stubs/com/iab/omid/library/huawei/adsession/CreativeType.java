// Stand-in for the IAB Open Measurement SDK (OMID), Huawei build: CreativeType.
package com.iab.omid.library.huawei.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
