// Stand-in for the GroMore mediation SDK (CSJ): mediation manager of a loaded Splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager extends MediationBaseManager {
}
