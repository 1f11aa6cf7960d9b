package app.nativead;

import com.vivo.ad.model.b;

/**
 * One loaded native ad, as the listener receives it: the ad's material model.
 */
public class NativeAdData {
    private final b adModel;

    /**
     * Wraps the model without copying; getAdModel returns the same instance.
     */
    public NativeAdData(b adModel) {
        this.adModel = adModel;
    }

    public b getAdModel() {
        return adModel;
    }
}
