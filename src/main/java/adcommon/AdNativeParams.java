package adcommon;

import java.util.HashMap;
import java.util.Map;

/**
 * The request parameters that the native ads' network SDK gives for a slot. That SDK is not part
 * of this project, so the map has no entries.
 */
public final class AdNativeParams {

    private AdNativeParams() {
    }

    public static Map<String, String> parse(String posId) {
        // posId is ignored; every call returns a new, empty, mutable map.
        return new HashMap<>();
    }
}
