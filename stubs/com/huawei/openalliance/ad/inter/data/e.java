// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): e, a filled native ad with its content, settings and click state.
package com.huawei.openalliance.ad.inter.data;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;

import java.util.HashMap;
import java.util.Map;

public class e implements INativeAd {
    private final AdContentData content;
    private final NativeAdConfiguration configuration;
    private final Map<String, String> extraInfo = new HashMap<>();
    private boolean clicked;

    public e(AdContentData content, NativeAdConfiguration configuration) {
        this.content = content;
        this.configuration = configuration;
    }

    public AdContentData getAdContentData() {
        return content;
    }

    /** Marks the ad clicked. */
    public void Code(boolean value) {
        clicked = value;
    }

    public boolean isClicked() {
        return clicked;
    }

    /** Extra info the click handling reads. */
    public Map<String, String> i() {
        return extraInfo;
    }

    /** The request settings of this ad. */
    public NativeAdConfiguration h() {
        return configuration;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return content == null ? null : content.p();
    }

    @Override
    public int getCreativeType() {
        return content == null ? 0 : content.getCreativeType();
    }
}
