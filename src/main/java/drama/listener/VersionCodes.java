/*
 * Supplies a version code as a fixed integer that takes no input.
 */
package drama.listener;

public final class VersionCodes {

    public static int getVersionCode() {
        return 1701936382;
    }

}
