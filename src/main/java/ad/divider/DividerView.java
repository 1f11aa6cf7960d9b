package ad.divider;

import android.view.View;

import app.virtualview.ViewWrapper;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * A divider node of a dynamic ad layout: a plain view.
 */
public class DividerView extends ViewWrapper {

    public DividerView(PrivacyController host, ViewData data) {
        super(host, data);
        // A plain view with no content, made in the host's context.
        view = new View(host.getContext());
    }
}
