// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): MetaData of an ad.
package com.huawei.openalliance.ad.beans.metadata;

public class MetaData {
    private final ApkInfo apkInfo;

    public MetaData(ApkInfo apkInfo) {
        this.apkInfo = apkInfo;
    }

    /** The APK info. */
    public ApkInfo c() {
        return apkInfo;
    }
}
