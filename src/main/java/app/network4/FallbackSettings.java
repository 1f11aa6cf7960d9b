/*
 * Eager singleton config store whose name and key come from ByteStrings.decrypt; its static
 * helpers ignore their arguments and return fixed values.
 */
package app.network4;

import app.build.ByteStrings;

public class FallbackSettings extends store.ConfigStore {

    /**
     * Built when the class loads, so getInstance returns this same object on every call.
     */
    private static final FallbackSettings INSTANCE = new FallbackSettings();

    public static FallbackSettings getInstance() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        return ByteStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getKey() {
        return ByteStrings.decrypt(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(
            int base, int factor, boolean flag, long seed) {
        return 0.9467400487932461d;
    }

    private void refresh() {
    }

    public static long computeTimestamp(String key, int size, double a, double b) {
        return -7470567883784024719L;
    }

    public static String buildKey(long seed, float t, float b, boolean flag) {
        return "";
    }

    public static boolean isEnabledFor(String key, boolean flag, float a, long seed) {
        return true;
    }

    public static void applyScale(double factor, boolean flag, double m) {
    }
}
