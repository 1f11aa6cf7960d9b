package util;

import com.vivo.ad.model.b;

import app.adsdk.util.AdLogger;

/**
 * Writes down, to the ad log, each ad whose materials a loader went on to fetch.
 */
public final class MaterialRecorder {

    private MaterialRecorder() {
    }

    public static void record(b adModel) {
        if (adModel == null) {
            return;
        }
        // Logs a count of 0 when the model has no materials list.
        AdLogger.debug("MaterialRecorder", "requestId=" + adModel.P() + " materialId=" + adModel.Y()
                + " materials=" + (adModel.g() == null ? 0 : adModel.g().c().size()));
    }
}
