package util;

import java.util.HashMap;

/**
 * A fresh, empty map of an ad loader's request parameters, keyed by parameter number.
 */
public final class ByteStrings {

    private ByteStrings() {
    }

    public static HashMap<Integer, String> newMap() {
        // A new map each call, so callers may fill it freely.
        return new HashMap<>();
    }
}
