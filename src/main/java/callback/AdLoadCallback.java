package callback;

import error.AdError;

/**
 * Hears how the download of an ad's material ended.
 */
public interface AdLoadCallback {

    /**
     * Carries nothing; the details of a failure travel only through onError.
     */
    void onSuccess();

    void onError(AdError error);
}
