package store;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A loader that keeps the JSON responses it has had, by request path, for the life of the process.
 */
public class CachedLoader {

    private final Map<String, JSONObject> cache = new ConcurrentHashMap<>();

    public JSONObject getCache(String key) {
        // A null key reads as absent.
        return key == null ? null : cache.get(key);
    }

    public void putCache(String key, JSONObject json) {
        // Null keys and responses are dropped, since the map takes no nulls; a new response for a
        // key replaces the old one.
        if (key != null && json != null) {
            cache.put(key, json);
        }
    }
}
