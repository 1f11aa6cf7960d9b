// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): IDPWidget, a content widget
// shown through its fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {

    Fragment getFragment();

    void destroy();

    /** Drama detail: plays the given episode (1-based). */
    void setCurrentDramaIndex(int index);

    /** Drama detail: the episode (1-based) now shown. */
    int getCurrentDramaIndex();

    /** Draw feed: moves to the given item (0-based). */
    void setCurrentPage(int page);

    boolean canBackPress();
}
