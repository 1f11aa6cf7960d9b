/*
 * Build constants: a release build with DEBUG false, an empty flavor, and the version name,
 * version code and package name.
 */
package app.indicator;

public final class BuildInfo {

	public static final String VERSION_NAME = "2.1.3";

	public static final String PACKAGE_NAME = "com.wang.avi";

	public static final String FLAVOR = "";

	public static final String BUILD_TYPE = "release";

	public static final int VERSION_CODE = 33;

	public static final boolean DEBUG = false;
}
