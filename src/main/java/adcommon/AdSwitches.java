package adcommon;

/**
 * Which other ad kinds a mixed request may ask for, and whether their networks' request
 * parameters go with it. The networks of those kinds are not part of this project, so every
 * switch is off and a mixed request asks for the full-screen kind only.
 */
public final class AdSwitches {

    private AdSwitches() {
    }

    /**
     * These are constants, so any branch that is guarded by one of these switches never runs.
     */
    public static boolean isInterstitialEnabled() {
        return false;
    }

    public static boolean isBannerEnabled() {
        return false;
    }

    public static boolean isNativeEnabled() {
        return false;
    }

    /**
     * A params switch only matters for a kind whose own switch is on, and all of them are off
     * here.
     */
    public static boolean isInterstitialParamsEnabled() {
        return false;
    }

    public static boolean isBannerParamsEnabled() {
        return false;
    }

    public static boolean isNativeParamsEnabled() {
        return false;
    }
}
