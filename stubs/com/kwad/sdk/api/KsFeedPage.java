// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api.KsFeedPage): a feed page of short videos,
// shown through its fragment.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsFeedPage {

    Fragment getFragment();

    void setVideoListener(KsContentPage.VideoListener listener);
}
