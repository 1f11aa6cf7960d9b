// Stand-in for the GroMore mediation SDK (CSJ): the mediation view of a loaded ad (its prices, readiness).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public interface MediationBaseManager {
    /** Price of the ad that was shown; null until it is shown. */
    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();

    List<MediationAdEcpmInfo> getCacheList();

    boolean isReady();

    void destroy();
}
