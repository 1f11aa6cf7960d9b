// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): NativeAdConfiguration (the native ad's request settings, with its video settings).
package com.huawei.hms.ads.nativead;

public class NativeAdConfiguration {
    private final Object videoConfiguration;

    public NativeAdConfiguration(Object videoConfiguration) {
        this.videoConfiguration = videoConfiguration;
    }

    /** The video settings (of the type the caller keeps). */
    @SuppressWarnings("unchecked")
    public <T> T ۆ() {
        return (T) videoConfiguration;
    }
}
