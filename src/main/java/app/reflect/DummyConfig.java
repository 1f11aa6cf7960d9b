/*
 * Both methods return fixed constants: the flag is always false and the value never changes.
 */
package app.reflect;

public final class DummyConfig {
    public static boolean isDummyEnabled() {
        return false;
    }

    public static double getDummyValue() {
        return 0.31414393131195184;
    }
}
