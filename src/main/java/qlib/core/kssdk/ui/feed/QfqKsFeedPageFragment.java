/*
 * Feed-page variant of the base fragment: newInstance stores the posId, and loadPage asks the load
 * manager for the scene's feed page and returns its fragment, or null, which leaves the frame
 * empty.
 */
package qlib.core.kssdk.ui.feed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

/**
 * The Kuaishou feed page (a grid of short videos) of a placement.
 */
public class QfqKsFeedPageFragment extends KsBaseFragment {

    public static QfqKsFeedPageFragment newInstance(long posId) {
        return withPosId(new QfqKsFeedPageFragment(), posId);
    }

    @Override
    public Fragment loadPage(@NonNull KsLoadManager loadManager, @NonNull KsScene scene) {
        KsFeedPage page = loadManager.loadFeedPage(scene);
        return page == null ? null : page.getFragment();
    }
}
