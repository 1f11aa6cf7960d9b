/*
 * Content-page variant of the base fragment: newInstance stores the posId, and loadPage requests
 * the scene's content page and returns its fragment, or null when none comes, which leaves the
 * host's frame empty.
 */
package qlib.core.kssdk.ui.video;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

/**
 * The Kuaishou content page (short videos one after another) of a placement.
 */
public class QfqKsContentPageFragment extends KsBaseFragment {

    public static QfqKsContentPageFragment newInstance(long posId) {
        return withPosId(new QfqKsContentPageFragment(), posId);
    }

    @Override
    public Fragment loadPage(@NonNull KsLoadManager loadManager, @NonNull KsScene scene) {
        KsContentPage page = loadManager.loadContentPage(scene);
        return page == null ? null : page.getFragment();
    }
}
