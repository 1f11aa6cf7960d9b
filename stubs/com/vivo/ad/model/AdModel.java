// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdModel, the model of one served ad.
package com.vivo.ad.model;

public class AdModel {
    private String adId = "";
    private String title = "";
    private String desc = "";
    private String iconUrl = "";
    private String landingUrl = "";
    private String deeplink = "";
    private boolean directJump;
    private AppInfo appInfo;
    private VideoMeta videoMeta;
    private String puuid = "";
    private String videoRequestId = "";
    private AdDetail detail = new AdDetail();
    private String rawData = "";
    private boolean cacheEnabled;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String value) {
        adId = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        desc = value;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String value) {
        iconUrl = value;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String value) {
        landingUrl = value;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String value) {
        deeplink = value;
    }

    public boolean isDirectJump() {
        return directJump;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public VideoMeta getVideoMeta() {
        return videoMeta;
    }

    public String getPuuid() {
        return puuid;
    }

    public void setPuuid(String value) {
        puuid = value;
    }

    public String getVideoRequestId() {
        return videoRequestId;
    }

    public AdDetail getDetail() {
        return detail;
    }

    public String getRawData() {
        return rawData;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
