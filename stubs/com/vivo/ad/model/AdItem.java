// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdItem, one ad of a response.
package com.vivo.ad.model;

public class AdItem {
    private AdVideo video = new AdVideo();
    private String adId = "";
    private String requestId = "";
    private String iconUrl = "";
    private String title = "";
    private String buttonText = "";

    public AdVideo getVideo() {
        return video;
    }

    public void setVideo(AdVideo value) {
        video = value;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String value) {
        adId = value;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String value) {
        requestId = value;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String value) {
        iconUrl = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    /** The text of the ad's action button. */
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String value) {
        buttonText = value;
    }
}
