// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the fragment through which
// a stand-in widget is shown (IDPWidget.getFragment()).
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class WidgetFragment extends Fragment {
    BaseWidget widget;

    public WidgetFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return widget == null ? new FrameLayout(inflater.getContext()) : widget.createView(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) {
            widget.onShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null) {
            widget.onHide();
        }
    }
}
