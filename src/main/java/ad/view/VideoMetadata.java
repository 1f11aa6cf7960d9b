/*
 * Copies a video's download URI, aspect ratio and duration out of a VideoInfo at construction, so
 * later reads use those copies rather than the VideoInfo.
 */
package ad.view;

import android.net.Uri;

import com.huawei.openalliance.ad.inter.data.VideoInfo;

public class VideoMetadata extends VideoMetaBase {
    private Uri videoUri;
    /**
     * Boxed so a missing ratio stays null and the getter can fall back.
     */
    private Float videoRatio;
    private int videoDuration;

    public VideoMetadata(VideoInfo videoInfo) {
        // A null VideoInfo leaves the URI null, the ratio null and the duration 0.
        if (videoInfo != null) {
            videoUri = Uri.parse(videoInfo.getVideoDownloadUrl());
            videoRatio = videoInfo.getVideoRatio();
            videoDuration = videoInfo.getVideoDuration();
        }
    }

    @Override
    public int getVideoDuration() {
        return videoDuration;
    }

    @Override
    public float getVideoRatio() {
        // falls back to 16:9 when no ratio is known
        return videoRatio == null ? 1.7777778F : videoRatio;
    }

    @Override
    public Uri getVideoUri() {
        return videoUri;
    }
}
