/*
 * Eager singleton config store whose name and key come from ByteStrings.decrypt; its static
 * helpers return fixed values whatever their arguments.
 */
package app.network4;

import app.build.ByteStrings;

public class SettingsProvider extends store.ConfigStore {

    private static final SettingsProvider INSTANCE = new SettingsProvider();

    /**
     * Private, so INSTANCE is the only object and callers reach it through getInstance.
     */
    private SettingsProvider() {
        getDefaultValue();
    }

    public static SettingsProvider getInstance() {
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

    public static boolean isEnabled(long seed, int count, long maxVal) {
        return false;
    }

    public static float computeLimit(boolean flag, double m, float base, float max) {
        return 0.7653888f;
    }

    public static float getDelay(boolean active, double power, long ts) {
        return 0.6864986f;
    }

    public static String getDefaultValue() {
        return "";
    }
}
