/*
 * Process-wide singleton map from string keys to weakly held objects, created on first use through
 * a holder class.
 */
package app.support;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakObjectCache {
    private Map<String, WeakReference<Object>> cache;

    public static WeakObjectCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void put(String key, Object object) {
        // Only a weak reference is kept, so get returns null once the object has been collected; a
        // repeated key replaces the earlier entry.
        cache.put(key, new WeakReference<Object>(object));
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            cache.remove(key);
        }

    }

    public Object get(String key) {
        // Entries whose objects were collected stay in the map until removed.
        WeakReference<Object> weakRef = cache.get(key);
        if (weakRef != null) {
            return weakRef.get();
        }
        return null;
    }

    private WeakObjectCache() {
        cache = new HashMap<>();
    }

    public static class InstanceHolder {
        public static WeakObjectCache INSTANCE = new WeakObjectCache();
    }
}
