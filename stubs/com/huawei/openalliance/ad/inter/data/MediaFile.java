// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): MediaFile, one media file of an ad (its MIME type and URL).
package com.huawei.openalliance.ad.inter.data;

public class MediaFile {
    private final String mime;
    private final String url;

    public MediaFile(String mime, String url) {
        this.mime = mime;
        this.url = url;
    }

    /** The MIME type. */
    public String Code() {
        return mime;
    }

    public String getUrl() {
        return url;
    }
}
