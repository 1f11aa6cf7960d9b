package adcommon;

import java.util.HashMap;
import java.util.Map;

/**
 * The request parameters that an ad network's SDK gives for a slot of the kind. Those SDKs are
 * not part of this project, so the map has no entries.
 */
public final class AdParamsUtil {

    private AdParamsUtil() {
    }

    public static Map<String, String> parseParams(String posId, int type) {
        // posId and type are ignored; every call returns a new, empty, mutable map.
        return new HashMap<>();
    }
}
