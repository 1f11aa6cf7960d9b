// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): VideoMeta, the video of an ad.
package com.vivo.ad.model;

public class VideoMeta {
    private String url = "";
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        url = value;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int value) {
        width = value;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int value) {
        height = value;
    }
}
