// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): DPPageState, the state of a
// draw page as its listener is told.
package com.bytedance.sdk.dp;

public enum DPPageState {
    RESUME, PAUSE
}
