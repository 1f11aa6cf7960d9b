// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): AdContentData, the content record of one ad.
package com.huawei.openalliance.ad.inter.data;

import com.huawei.openalliance.ad.beans.metadata.MetaData;

public class AdContentData {
    private final int creativeType;
    private final String landingUrl;
    private final String intentUri;
    private final AppInfo appInfo;
    private final MetaData metaData;
    private final VideoInfo videoInfo;
    private final MediaFile mediaFile;

    public AdContentData(String contentId, int creativeType, String landingUrl, String intentUri, AppInfo appInfo,
            MetaData metaData, VideoInfo videoInfo, MediaFile mediaFile) {
        this.creativeType = creativeType;
        this.landingUrl = landingUrl;
        this.intentUri = intentUri;
        this.appInfo = appInfo;
        this.metaData = metaData;
        this.videoInfo = videoInfo;
        this.mediaFile = mediaFile;
    }

    public int getCreativeType() {
        return creativeType;
    }

    /** The landing page URL. */
    public String X() {
        return landingUrl;
    }

    /** The intent URI. */
    public String W() {
        return intentUri;
    }

    /** The package name of the promoted app (null when it promotes none). */
    public String S() {
        return appInfo == null ? null : appInfo.getPackageName();
    }

    /** The promoted app. */
    public AppInfo u() {
        return appInfo;
    }

    /** The metadata. */
    public MetaData Z() {
        return metaData;
    }

    /** The video. */
    public VideoInfo p() {
        return videoInfo;
    }

    /** The media file. */
    public MediaFile q() {
        return mediaFile;
    }

    /** Sets the tracking value. */
    public void V(String value) {
    }

    /** Records an error. */
    public void b(String error) {
    }
}
