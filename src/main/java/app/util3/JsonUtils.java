/*
 * Converts between JSON text and objects through one shared Gson instance, giving null for empty
 * input and malformed JSON instead of throwing.
 */
package app.util3;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * JSON 与对象互转；解析失败时返回 null
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Null and "" return null without calling Gson; only JsonSyntaxException is caught, so
        // other Gson failures still reach the caller.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        // A null object gives null rather than the text "null".
        return object == null ? null : GSON.toJson(object);
    }
}
