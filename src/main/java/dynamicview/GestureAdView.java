package dynamicview;

import android.view.View;

import app.virtualview.ViewWrapper;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * The gesture area node type of the ad templates (builder id 8007), shown by a plain view.
 */
public class GestureAdView extends ViewWrapper {

    public GestureAdView(PrivacyController host, ViewData data) {
        super(host, data);
        // Built from the host's context; a bare View draws nothing and handles no touch by itself.
        view = new View(host.getContext());
    }

    public static class Factory implements ViewWrapper.Builder {
        @Override
        public ViewWrapper create(PrivacyController host, ViewData data) {
            return new GestureAdView(host, data);
        }
    }
}
