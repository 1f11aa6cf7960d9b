/*
 * Tube-page variant of the base fragment: newInstance stores the posId, and loadPage passes the
 * scene and a KSTubeParam from obtain(), with nothing set on it, to loadTubePage, returning the
 * page's fragment or null.
 */
package qlib.core.kssdk.ui.tube;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

/**
 * The Kuaishou tube (short drama) page of a placement, with the SDK's default episode settings.
 */
public class QfqTubePageFragment extends KsBaseFragment {

    public static QfqTubePageFragment newInstance(long posId) {
        return withPosId(new QfqTubePageFragment(), posId);
    }

    @Override
    public Fragment loadPage(@NonNull KsLoadManager loadManager, @NonNull KsScene scene) {
        KsTubePage page = loadManager.loadTubePage(scene, KSTubeParam.obtain());
        return page == null ? null : page.getFragment();
    }
}
