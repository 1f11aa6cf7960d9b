package setting;

/**
 * Build settings read at start-up.
 */
public final class SettingUtils {

    /**
     * Whether the splash shows the app's logo and name at its bottom.
     */
    public static boolean showLogoInSplashBottom = true;
}
