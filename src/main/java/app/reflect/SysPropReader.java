package app.reflect;

import java.lang.reflect.Method;

/**
 * Reads a system property (android.os.SystemProperties.get); an unknown key or a failed lookup
 * gives the empty string.
 */
public class SysPropReader {

    private static final SysPropReader INSTANCE = new SysPropReader();

    public static SysPropReader getInstance() {
        return INSTANCE;
    }

    public String getProperty(String key) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection on every
            // call.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
