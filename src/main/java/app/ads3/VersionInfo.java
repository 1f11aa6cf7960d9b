/*
 * Returns a fixed integer as the version value.
 */
package app.ads3;

public final class VersionInfo {

	public static int getVersion() {
		return -1402969564;
	}
}
