package ad.view;

import com.huawei.openalliance.ad.inter.data.INativeAd;

import app.nativead2.NativeMediaSource;

/**
 * The media of a native ad: the ad itself, whose video info tells whether it has a video.
 */
public class NativeVideoSource extends NativeMediaSource {
    private final INativeAd nativeAd;

    public NativeVideoSource(INativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public INativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public boolean hasVideo() {
        // A null ad, or an ad without video info, counts as having no video.
        return nativeAd != null && nativeAd.getVideoInfo() != null;
    }
}
