package adview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.b;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The listeners of the ads' views, one per ad, and the showing of such a view over an activity.
 */
public final class AdLoader {

    /**
     * Weak keys let an entry go once its ad model is unreachable, unless the listener itself holds
     * the model. The methods that touch the map are synchronized because WeakHashMap is not
     * thread-safe.
     */
    private static final Map<b, AdViewListener> listeners = new WeakHashMap<>();

    private AdLoader() {
    }

    /** Binds the listener that hears the ad's views; a later bind replaces it. */
    public static synchronized void bindListener(b adModel, AdViewListener listener) {
        if (adModel != null) {
            listeners.put(adModel, listener);
        }
    }

    /** Drops the ad's listener. */
    public static synchronized void release(b adModel) {
        if (adModel != null) {
            listeners.remove(adModel);
        }
    }

    /** Shows the ad's view full size over the activity's content. */
    public static void showView(AdView adView, b adModel, Activity activity) {
        if (adView == null || activity == null || activity.isFinishing()) {
            return;
        }
        View view = adView.getView();
        // A view that already has a parent is skipped, since adding it again would throw
        // IllegalStateException.
        if (view == null || view.getParent() != null) {
            return;
        }
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
