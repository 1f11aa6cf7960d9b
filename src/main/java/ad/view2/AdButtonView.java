package ad.view2;

import android.widget.TextView;

import com.vivo.ad.model.AdModel;

import app.virtualview.ViewWrapper;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * The action button node of a dynamic ad layout; it keeps the ad it acts for.
 */
public class AdButtonView extends ViewWrapper {

    private final TextView button;

    /**
     * Null until setAdModel is called.
     */
    private AdModel adModel;

    public AdButtonView(PrivacyController host, ViewData data) {
        super(host, data);
        button = new TextView(host.getContext());
        // The wrapper's view field is set to the button, so the base class works on this TextView.
        view = button;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    public AdModel getAdModel() {
        return adModel;
    }
}
