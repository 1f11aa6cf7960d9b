package app.initializer;

import android.app.Application;

import util.StatusListener;

/**
 * Starts an outside SDK and tells the listener when it is ready or has failed.
 */
public interface SdkInitializer {

    /**
     * Implementations tell the listener once the SDK is ready or has failed.
     */
    void init(Application application, StatusListener listener);
}
