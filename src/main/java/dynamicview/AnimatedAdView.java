/*
 * Wraps the AnimView node for the template renderer: Factory is the ViewWrapper.Builder that makes
 * a new AnimatedAdView from each node's host and data.
 */
package dynamicview;

import app.virtualview.ViewWrapper;
import ad.view2.AnimView;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * The animation node type of the ad templates (builder id 8006).
 */
public class AnimatedAdView extends AnimView {

    public AnimatedAdView(PrivacyController host, ViewData data) {
        super(host, data);
    }

    public static class Factory implements ViewWrapper.Builder {
        @Override
        public ViewWrapper create(PrivacyController host, ViewData data) {
            return new AnimatedAdView(host, data);
        }
    }
}
