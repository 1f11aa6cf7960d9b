// Stand-in for the GroMore mediation SDK (CSJ): the fallback splash request (network, slot id, app id,
// app key) that the mediation uses when its own config is missing.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    private final String appId;
    private final String appKey;

    /**
     * Drops adnName and adnSlotId, unlike the SDK class.
     */
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
