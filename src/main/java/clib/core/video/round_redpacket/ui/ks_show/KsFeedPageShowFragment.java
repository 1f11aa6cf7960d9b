package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import clib.core.video.round_redpacket.R;

/**
 * The Kuaishou feed page of a placement (the tab's posId) with the round red packet over it;
 * the red packet's countdown runs while a video plays.
 */
public class KsFeedPageShowFragment extends KsContentPageShowFragment {

    /**
     * Uses the parent's key so the inherited onViewCreated reads the posId.
     */
    public static KsFeedPageShowFragment newInstance(long posId) {
        Bundle args = new Bundle();
        args.putLong(KEY_POS_ID, posId);
        KsFeedPageShowFragment fragment = new KsFeedPageShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the page kind differs; the video listener and the red packet handling are inherited.
     */
    @Override
    void showPage(KsLoadManager loadManager, KsScene scene, KsContentPage.VideoListener listener) {
        KsFeedPage page = loadManager.loadFeedPage(scene);
        if (page != null) {
            page.setVideoListener(listener);
            getChildFragmentManager().beginTransaction().replace(R.id.draw_frame, page.getFragment()).commitAllowingStateLoss();
        }
    }
}
