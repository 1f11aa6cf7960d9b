// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): j, the download facts of an ad's app.
package com.huawei.openalliance.ad.inter.data;

public class j {
    private final AdContentData content;

    public j(AdContentData content) {
        this.content = content;
    }

    public AdContentData getAdContentData() {
        return content;
    }

    public AppInfo getAppInfo() {
        return content == null ? null : content.u();
    }
}
