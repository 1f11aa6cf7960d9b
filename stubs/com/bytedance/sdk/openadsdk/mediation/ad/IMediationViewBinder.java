// Stand-in for the GroMore mediation SDK (CSJ): the view binding of a self-rendered native ad layout.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
