package adcommon;

import java.util.HashMap;

import adconfig.AdConstants.AdTypes;
import admodel.AdSlot2;

/**
 * Slot settings of mixed requests.
 */
public final class ByteStrings {

    private ByteStrings() {
    }

    /**
     * The slots of a mixed request by ad kind: the full-screen kind is asked under the position id
     * itself; no other kind has a slot here.
     */
    public static HashMap<Integer, AdSlot2> parseConfigs(String posId) {
        HashMap<Integer, AdSlot2> slots = new HashMap<>();
        // The key is AdTypes.FULL_SCREEN (9); posId is stored as given, null included.
        slots.put(AdTypes.FULL_SCREEN, new AdSlot2(posId));
        return slots;
    }

    /** The key under which the pool of requests of the category is kept. */
    public static String keyOf(int category) {
        // For example, category 9 gives "ad_pool_9". One category always gives the same key, so
        // pools stored under it replace one another.
        return "ad_pool_" + category;
    }
}
