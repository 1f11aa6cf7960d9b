// Stand-in for the GroMore mediation SDK (CSJ): mediation manager of a loaded Reward ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
