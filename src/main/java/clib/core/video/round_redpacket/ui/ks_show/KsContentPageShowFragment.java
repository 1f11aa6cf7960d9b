/*
 * Hosts the ad SDK's content page for one placement id under the round red packet view, and ties
 * the red packet's countdown to video playback. newInstance stores the placement id in the
 * arguments. onViewCreated binds the red packet, reads the id, builds a scene and passes it with a
 * video listener to showPage. showPage loads the page and puts its fragment into the draw frame as
 * a child fragment. Subclasses override showPage to load another kind of page with the same
 * listener.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

/**
 * The Kuaishou content page of a placement (the tab's posId) with the round red packet over it;
 * the red packet's countdown runs while a video plays.
 */
public class KsContentPageShowFragment extends Fragment {

    /**
     * Argument key for the placement id, shared with the feed page subclass.
     */
    static final String KEY_POS_ID = "posId";

    /**
     * Set in onViewCreated; the video listener reads it when playback events arrive.
     */
    private RoundRedPacketView redPacketView;

    public static KsContentPageShowFragment newInstance(long posId) {
        Bundle args = new Bundle();
        args.putLong(KEY_POS_ID, posId);
        KsContentPageShowFragment fragment = new KsContentPageShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_round_redpacket_show, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        redPacketView = view.findViewById(R.id.view_round_red_packet);
        // Bound to the view's lifecycle owner rather than the fragment, so the binding follows
        // this fragment's view.
        redPacketView.bindLifecycle(getViewLifecycleOwner());
        // Missing arguments give placement 0, for example when the fragment was built without
        // newInstance.
        long posId = getArguments() == null ? 0 : getArguments().getLong(KEY_POS_ID);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager, no page is loaded, but the red packet stays bound.
        if (loadManager == null) {
            return;
        }
        showPage(loadManager, new KsScene.Builder(posId).build(), new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem item) {
                // Start and resume both restart the countdown and only a pause holds it. Other
                // playback events are not handled and leave the countdown as it is.
                redPacketView.resume();
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem item) {
                redPacketView.resume();
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem item) {
                redPacketView.hold();
            }
        });
    }

    /** Loads the placement's page and shows it under the red packet, with the listener on its videos. */
    void showPage(KsLoadManager loadManager, KsScene scene, KsContentPage.VideoListener listener) {
        // A null page shows nothing. commitAllowingStateLoss lets the swap go through even after
        // the host's state was saved.
        KsContentPage page = loadManager.loadContentPage(scene);
        if (page != null) {
            page.setVideoListener(listener);
            getChildFragmentManager().beginTransaction().replace(R.id.draw_frame, page.getFragment()).commitAllowingStateLoss();
        }
    }
}
