package settings;

import app.support2.AppConfig;

/**
 * Addresses of the app server's sign-in and settings requests; both are the server address
 * from the app's setting.
 */
public final class ApiHosts {

    private ApiHosts() {
    }

    /**
     * Sign-in and settings share one address, so changing AppConfig's base URL moves both.
     */
    public static String getLoginBaseUrl() {
        return AppConfig.getBaseUrl();
    }

    public static String getSettingsBaseUrl() {
        return AppConfig.getBaseUrl();
    }
}
