package processor;

import com.vivo.ad.model.b;

/**
 * Prepares a served ad before its materials are fetched: its show state starts as not shown.
 */
public final class AdModelProcessor {

    private AdModelProcessor() {
    }

    /**
     * A null model is left alone. Otherwise the model counts as not yet shown.
     */
    public static void process(b adModel) {
        if (adModel == null) {
            return;
        }
        adModel.a().setShown(false);
    }
}
