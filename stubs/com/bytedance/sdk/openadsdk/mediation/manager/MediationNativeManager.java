// Stand-in for the GroMore mediation SDK (CSJ): mediation manager of a loaded feed/native ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    /** True for a template (express) ad that the SDK renders, false for a self-rendered one. */
    boolean isExpress();

    boolean hasDislike();
}
