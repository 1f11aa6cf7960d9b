// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): it, the SDK's wrapper of an OMID creative type.
package com.huawei.hms.ads;

import com.iab.omid.library.huawei.adsession.CreativeType;

public class it {
    private final CreativeType type;

    public it(CreativeType type) {
        this.type = type;
    }

    /** Whether the OMID creative type is on the class path. */
    public static boolean Code() {
        return OmidCheck.has("com.iab.omid.library.huawei.adsession.CreativeType");
    }

    public static CreativeType Code(it value) {
        return value == null ? null : value.type;
    }
}
