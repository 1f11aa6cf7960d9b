// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): ApkInfo of a promoted app.
package com.huawei.openalliance.ad.beans.metadata;

public class ApkInfo {
    private final String packageName;

    public ApkInfo(String packageName) {
        this.packageName = packageName;
    }

    /** The package name. */
    public String Code() {
        return packageName;
    }
}
