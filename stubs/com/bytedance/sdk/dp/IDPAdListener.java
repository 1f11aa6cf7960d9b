// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): IDPAdListener, the ad
// listener the app hands to the widgets. The stand-in widgets show no ads, so it is never called.
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
