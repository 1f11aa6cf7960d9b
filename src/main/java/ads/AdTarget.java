package ads;

import com.bytedance.sdk.dp.IDPAdListener;

import app.support2.AppConfig;

/**
 * Under this one name the files use: the content widgets' ad listener (the drama and news pages
 * hand a new one to their params), the app server's address for the dialer requests, and the
 * red packet status that the server answers (valid while the farm may go on).
 */
public class AdTarget extends IDPAdListener {
    /**
     * Starts true; it is public, so any holder of the object can change it.
     */
    public boolean valid = true;

    public static String serverUrl() {
        // Read from AppConfig on every call, not kept here.
        return AppConfig.getBaseUrl();
    }

    public boolean isValid() {
        return valid;
    }
}
