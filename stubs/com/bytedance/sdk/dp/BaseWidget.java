// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the common part of the
// stand-in widgets (their fragment, and what a widget kind does not do).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

abstract class BaseWidget implements IDPWidget {
    private WidgetFragment fragment;
    boolean destroyed;

    abstract View createView(Context context);

    void onShow() {
    }

    void onHide() {
    }

    @Override
    public Fragment getFragment() {
        if (destroyed) {
            return null;
        }
        if (fragment == null) {
            fragment = new WidgetFragment();
            fragment.widget = this;
        }
        return fragment;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Override
    public int getCurrentDramaIndex() {
        return 0;
    }

    @Override
    public void setCurrentPage(int page) {
    }

    @Override
    public boolean canBackPress() {
        return true;
    }
}
