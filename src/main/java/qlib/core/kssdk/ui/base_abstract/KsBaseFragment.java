/*
 * Hosts one placement's Kuaishou page. onCreateView returns an empty frame with a generated id.
 * onViewCreated then asks the subclass's loadPage for a page fragment, built from a scene of the
 * posId, and puts it into that frame as a child fragment. The posId is kept in the arguments
 * bundle set by withPosId, so it is still there when the fragment is re-created.
 */
package qlib.core.kssdk.ui.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * A Kuaishou content page of a placement (posId) shown as a tab: the page's own fragment is put
 * into this one's frame.
 */
public abstract class KsBaseFragment extends Fragment {

    public static final String KEY_POS_ID = "posId";

    private int frameId;

    /**
     * Returns the same fragment it was given, so a subclass's newInstance can return the call
     * directly.
     */
    public static <T extends KsBaseFragment> T withPosId(T fragment, long posId) {
        Bundle args = new Bundle();
        args.putLong(KEY_POS_ID, posId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns 0 when withPosId was never called; Bundle.getLong also gives 0 for a missing key.
     */
    public long getPosId() {
        return getArguments() == null ? 0 : getArguments().getLong(KEY_POS_ID);
    }

    /** The page's fragment, or null when the SDK gives none. */
    @Nullable
    public abstract Fragment loadPage(@NonNull KsLoadManager loadManager, @NonNull KsScene scene);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // A fresh id for each view, so several of these fragments on one screen each replace into
        // their own frame.
        frameId = View.generateViewId();
        frame.setId(frameId);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager, the frame stays empty and loadPage is not called.
        if (loadManager == null) {
            return;
        }
        Fragment page = loadPage(loadManager, new KsScene.Builder(getPosId()).build());
        if (page != null) {
            // Unlike commit, commitAllowingStateLoss does not throw if the host's state has
            // already been saved.
            getChildFragmentManager().beginTransaction().replace(frameId, page).commitAllowingStateLoss();
        }
    }
}
