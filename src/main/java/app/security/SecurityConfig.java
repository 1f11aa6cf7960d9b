/*
 * Holds fixed constants for the security module: an error code, a version name, disabled debug and
 * log switches, and property and key names.
 */
package app.security;

/** Build constants of the security module. */
public final class SecurityConfig {

    public static final int ERROR_CODE = 10025;
    public static final String VERSION_NAME = "1.0.2.5";
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean LOG_ENABLED =
            false;
    public static final String EMPTY_TOKEN = "";
    public static final String ANTI_AD_CHEAT_RELEASE = "antiADCheatRelease";
    public static final String DEVICE_PROPERTY = "net.security.device";

    /**
     * An alias of DEVICE_PROPERTY, so both resolve to the same string.
     */
    @Deprecated public static final String LEGACY_DEVICE_PROPERTY = DEVICE_PROPERTY;
}
