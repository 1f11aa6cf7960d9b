package dynamicview;

import app.virtualview.ViewWrapper;
import ad.view2.AdButtonView;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * The button node type of the ad templates (builder id 8004), shown by a TextView.
 */
public class ButtonAdView extends AdButtonView {

    public ButtonAdView(PrivacyController host, ViewData data) {
        super(host, data);
    }

    /**
     * Builds a new button view for every template node it is asked for.
     */
    public static class Factory implements ViewWrapper.Builder {
        @Override
        public ViewWrapper create(PrivacyController host, ViewData data) {
            return new ButtonAdView(host, data);
        }
    }
}
