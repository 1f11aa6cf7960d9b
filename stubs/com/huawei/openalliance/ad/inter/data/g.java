// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): g, a content record handed to a view.
package com.huawei.openalliance.ad.inter.data;

public class g {
    private final AdContentData content;

    public g(AdContentData content) {
        this.content = content;
    }

    public AdContentData getAdContentData() {
        return content;
    }
}
