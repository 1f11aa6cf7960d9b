// Part of the stand-in for the app's own server (see AppServer): reading a request's fields,
// which come as query text (GET) or typed JSON (POST), and cutting a list into the requested page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Params {

    private Params() {
    }

    static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString().trim() : value.toString();
    }

    static int number(JsonObject request, String key, int fallback) {
        String text = text(request, key);
        try {
            return text.isEmpty() ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double decimal(JsonObject request, String key) throws AppServer.RouteException {
        try {
            return Double.parseDouble(text(request, key));
        } catch (NumberFormatException e) {
            throw new AppServer.RouteException(400, "bad " + key);
        }
    }

    /** The items of a field that holds a JSON array, or a JSON array as text. */
    static JsonArray array(JsonObject request, String key) throws AppServer.RouteException {
        JsonElement value = request.get(key);
        try {
            if (value != null && value.isJsonPrimitive()) {
                value = JsonParser.parseString(value.getAsString());
            }
        } catch (RuntimeException e) {
            throw new AppServer.RouteException(400, "bad " + key);
        }
        if (value == null || !value.isJsonArray()) {
            throw new AppServer.RouteException(400, "missing " + key);
        }
        return value.getAsJsonArray();
    }

    /** Page pn (from 1) of ps items; all of them when the request names no page size. */
    static <T> List<T> page(List<T> all, JsonObject request) {
        int size = number(request, "ps", 0);
        if (size <= 0) {
            return all;
        }
        int from = (Math.max(1, number(request, "pn", 1)) - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
