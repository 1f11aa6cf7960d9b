// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): iy, the SDK's wrapper of an OMID impression type.
package com.huawei.hms.ads;

import com.iab.omid.library.huawei.adsession.ImpressionType;

public class iy {
    private final ImpressionType type;

    public iy(ImpressionType type) {
        this.type = type;
    }

    public static boolean Code() {
        return OmidCheck.has("com.iab.omid.library.huawei.adsession.ImpressionType");
    }

    public static ImpressionType Code(iy value) {
        return value == null ? null : value.type;
    }
}
