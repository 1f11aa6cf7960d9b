package app.adsdk.json;

import org.json.JSONObject;

/**
 * Reads a value of a JSON object by key, with a default (empty text, 0) when it is missing.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static String getString(String key, JSONObject object) {
        // A null object also gives the default.
        return object == null ? "" : object.optString(key, "");
    }

    public static int getInt(String key, JSONObject object) {
        return object == null ? 0 : object.optInt(key, 0);
    }

    public static float getFloat(String key, JSONObject object) {
        // The value is read as a double and narrowed to float. A missing or non-numeric value
        // gives 0.
        return object == null ? 0F : (float) object.optDouble(key, 0);
    }
}
