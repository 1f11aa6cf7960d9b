// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdVideo, the video element of an ad.
package com.vivo.ad.model;

public class AdVideo {
    private String videoUrl = "";
    private String coverUrl = "";

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String value) {
        coverUrl = value;
    }
}
