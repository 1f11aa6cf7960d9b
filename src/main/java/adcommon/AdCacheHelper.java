package adcommon;

import java.util.HashMap;
import java.util.Map;

import adcore.AdPool;

/**
 * Keeps the pool of the latest mixed request under its key.
 */
public final class AdCacheHelper {

    /**
     * Guarded by the class lock. A store under an existing key replaces the earlier pool.
     */
    private static final Map<String, AdPool> pools = new HashMap<>();

    private AdCacheHelper() {
    }

    public static synchronized void store(AdPool pool, String key) {
        pools.put(key, pool);
    }
}
