// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): iz, the SDK's wrapper of an OMID owner.
package com.huawei.hms.ads;

import com.iab.omid.library.huawei.adsession.Owner;

public class iz {
    private final Owner owner;

    public iz(Owner owner) {
        this.owner = owner;
    }

    public static boolean Code() {
        return OmidCheck.has("com.iab.omid.library.huawei.adsession.Owner");
    }

    public static Owner Code(iz value) {
        return value == null ? null : value.owner;
    }
}
