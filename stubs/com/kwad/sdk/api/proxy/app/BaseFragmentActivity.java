// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api.proxy.app.BaseFragmentActivity): the SDK's host
// activities, here the episode detail screen whose class name the app compares against.
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {

    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
