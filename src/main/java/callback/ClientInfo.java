package callback;

import com.vivo.ad.model.b;

import error.AdError;

/**
 * Hears how the download of an ad's materials ended.
 */
public interface ClientInfo {

    /**
     * Gets the ad model whose materials finished; a failure carries only its cause, not the model.
     */
    void onMaterialLoaded(b adModel);

    void onMaterialFailed(AdError cause);
}
