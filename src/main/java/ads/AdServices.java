/*
 * Holds one shared AdBridge as the AnalyticsBridge and one ConfigLoader as the ListenerRegistry,
 * both created when the class loads, so each getter returns the same instance on every call.
 */
package ads;

public class AdServices {
    private static AnalyticsBridge adBridge = new AdBridge();
    private static ListenerRegistry configLoader;

    static {
        computeRatio(true, 0.9089919095144654, 0.8275818F);
        configLoader = new ConfigLoader();
    }

    public static ListenerRegistry getConfigLoader() {
        return configLoader;
    }

    public static AnalyticsBridge getAdBridge() {
        return adBridge;
    }

    /**
     * Returns a fixed empty string whatever arguments are passed.
     */
    public static String buildKey(long version, String module, String target, boolean debug) {
        return "";
    }

    public static String getVersion(boolean withPatch) {
        return "";
    }

    public static double computeRatio(boolean enabled, double base, float delta) {
        return 0.03517607492419661;
    }
}
