// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api): the fragment through which a stand-in tube
// or content page is shown (getFragment()).
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class KsPageFragment extends Fragment {

    interface Host {
        View createView(Context context, Fragment fragment);

        void onShow();

        void onHide();
    }

    Host host;

    public KsPageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return host == null ? new FrameLayout(inflater.getContext()) : host.createView(inflater.getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) {
            host.onShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (host != null) {
            host.onHide();
        }
    }
}
