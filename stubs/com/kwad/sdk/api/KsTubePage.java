// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api.KsTubePage): a tube (short drama) page: a list
// of the catalogue's tubes through its fragment, its requests, and the content page of one tube.
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;

import java.util.List;

public interface KsTubePage {

    /** Handed to showAdIfNeeded: unlocks the episode, or leaves it locked. */
    interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    interface InteractListener {
        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        boolean isNeedBlock(KsContentPage.ContentItem item);

        void onTubeChannelClick(KSTubeChannelData channelData);
    }

    Fragment getFragment();

    void setPageListener(KsContentPage.PageListener listener);

    void setVideoListener(KsContentPage.VideoListener listener);

    void setPageInteractListener(InteractListener listener);

    /** Page is 1-based. */
    void requestTube(int page, int pageSize, KSTubeLoadListener listener);

    /** The tubes with the given ids (numbers or their text). */
    void requestTube(List<?> tubeIds, KSTubeLoadListener listener);

    KsContentPage loadTubeContentPage(KSTubeChannelData channelData);

    /** Plays the episode at the 0-based index in the open content page. */
    void playSelectPage(int index);

    void destroy();
}
