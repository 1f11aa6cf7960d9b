/*
 * Holds fixed build and SDK identity values as compile-time constants: build type, numeric and
 * dotted version, package and type strings, a debug switch and a configuration endpoint path.
 */
package ads.config;

public final class AdConstants {

	public static final String BUILD_TYPE = "release";
	/**
	 * Numeric form of SDK_VERSION with the dots removed.
	 */
	public static final int SDK_CODE = 5987;
	public static final String GATHER_MODE = "gather";
	public static final String SDK_VERSION = "5.9.8.7";
	public static final String SDK_PACKAGE = "com.vivo.mobad";
	@Deprecated
	public static final String LEGACY_PACKAGE = "com.vivo.mobad";
	public static final String SDK_TYPE = "3";
	public static final boolean DEBUG_ENABLED = false;

	public static final String CONFIG_PATH = "/api/v3/config";
}
