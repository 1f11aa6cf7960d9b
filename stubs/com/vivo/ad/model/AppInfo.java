// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AppInfo, the app an ad promotes.
package com.vivo.ad.model;

public class AppInfo {
    private int downloadMode;
    private String packageName = "";
    private String appName = "";
    private String versionName = "";
    private long pkgSize;
    private String devInfo = "";
    private float rating;
    private String downloadNum = "";

    public int getDownloadMode() {
        return downloadMode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String value) {
        packageName = value;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String value) {
        appName = value;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String value) {
        versionName = value;
    }

    public long getPkgSize() {
        return pkgSize;
    }

    public String getDevInfo() {
        return devInfo;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float value) {
        rating = value;
    }

    public String getDownloadNum() {
        return downloadNum;
    }
}
