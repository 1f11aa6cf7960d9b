package dynamicview;

import app.virtualview.ViewWrapper;
import ad.text.TextComponent;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * The text node type of the ad templates (builder id 8003), shown by a TextView.
 */
public class TextAdView extends TextComponent {

    public TextAdView(PrivacyController host, ViewData data) {
        super(host, data);
    }

    /**
     * Builds a new text view for every template node it is asked for.
     */
    public static class Factory implements ViewWrapper.Builder {
        @Override
        public ViewWrapper create(PrivacyController host, ViewData data) {
            return new TextAdView(host, data);
        }
    }
}
