/*
 * String, formatting and Gson helpers that turn null, empty or unparsable input into an empty
 * string or null instead of throwing.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * 字符串与 JSON 工具
 */
public final class QfqStringUtil {

    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    public static boolean isStringEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        // Uses the device locale, so "%.1f" of 1.5 prints "1,5" where the comma is the decimal
        // separator; mismatched arguments still throw.
        return String.format(Locale.getDefault(), format, args);
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        try {
            return GSON.toJson(obj);
        } catch (Exception e) {
            return "";
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Empty text, a null class or a parse failure all give null, so callers cannot tell
        // malformed JSON from absent input.
        if (TextUtils.isEmpty(json) || clazz == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json) || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 缩进格式化 JSON；字符串按 JSON 文本解析，其他对象先序列化
     */
    public static String prettyFormatJson(Object obj) {
        if (obj == null) {
            return "";
        }
        // Builds a pretty-printing Gson on each call, so the shared GSON stays compact.
        Gson pretty = new GsonBuilder().setPrettyPrinting().create();
        try {
            // Strings are used as JSON text; JSONObject and JSONArray supply JSON text through
            // toString; any other object is serialized by GSON first.
            String json = obj instanceof String ? (String) obj : obj.toString();
            if (!(obj instanceof String) && !(obj instanceof org.json.JSONObject) && !(obj instanceof org.json.JSONArray)) {
                json = GSON.toJson(obj);
            }
            return pretty.toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            // Any failure, such as a plain string that is not JSON, falls back to
            // String.valueOf(obj) without formatting.
            return String.valueOf(obj);
        }
    }
}
