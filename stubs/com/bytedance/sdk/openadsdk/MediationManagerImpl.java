// Stand-in for the GroMore mediation SDK (CSJ): the mediation manager behind each loaded ad of the
// stand-in (its price, whether it is ready, shown or destroyed). Not an SDK class.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;

final class MediationManagerImpl implements MediationNativeManager, MediationSplashManager,
        MediationFullScreenManager, MediationRewardManager {
    private final MediationAdEcpmInfo ecpmInfo;
    private final boolean express;
    private boolean shown;
    private boolean destroyed;

    MediationManagerImpl(AdSlot slot, boolean express) {
        // Every ad reports the same price, taken from a system property rather than from a bid.
        this.ecpmInfo = StubAdSupport.ecpmInfo(slot);
        this.express = express;
    }

    void markShown() {
        shown = true;
    }

    boolean isShown() {
        return shown;
    }

    boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        return destroyed ? Collections.<MediationAdEcpmInfo>emptyList() : Collections.singletonList(ecpmInfo);
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on whether the ad was shown or destroyed.
        return !shown && !destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public boolean isExpress() {
        return express;
    }

    @Override
    public boolean hasDislike() {
        // This is fixed at true for every ad.
        return true;
    }
}
