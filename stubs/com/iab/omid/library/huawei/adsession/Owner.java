// Stand-in for the IAB Open Measurement SDK (OMID), Huawei build: Owner.
package com.iab.omid.library.huawei.adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
