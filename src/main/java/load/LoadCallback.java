package load;

import error.ErrorInfo;

/**
 * Hears a material load end: loaded, or failed with why.
 */
public interface LoadCallback {

    void onLoaded();

    /**
     * error carries the reason for the failure; onLoaded takes no argument.
     */
    void onFailed(ErrorInfo error);
}
