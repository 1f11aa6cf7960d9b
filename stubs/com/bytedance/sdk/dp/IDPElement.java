// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): IDPElement, a loaded
// element such as a video card, shown through its view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {

    View getView();

    void destroy();
}
