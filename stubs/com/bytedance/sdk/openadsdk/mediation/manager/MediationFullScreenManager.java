// Stand-in for the GroMore mediation SDK (CSJ): mediation manager of a loaded FullScreen ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager extends MediationBaseManager {
}
