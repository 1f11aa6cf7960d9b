/*
 * Copies the top-level entries of a JSONObject into a string map, with a second form ordered by
 * key. parseJsonToMap reads each key through optString, so values arrive as strings.
 * parseJsonToSortedMap builds on it and moves the entries into a TreeMap ordered by KeyComparator.
 */
package app.support2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class NetworkGate {

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so uppercase sorts before
     * lowercase: "Zeta" precedes "alpha". Only code in NetworkGate can create it, because the
     * constructor is private.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
            constantCode(-6203595152213453886L, 0.32725811309934916);
        }

        // 实现Comparator接口的compare方法
        @Override
        public int compare(String key1, String key2) {
            // 使用String类的compareTo方法实现字典序排序
            return key1.compareTo(key2);
        }

        public static int constantCode(long value, double scale) {
            return 1528840638;
        }

        public static boolean alwaysTrue(int first, int second) {
            return true;
        }

        public static String emptyString(double value, boolean flag, double other, float ratio) {
            return "";
        }

        public static int constantFlagCode(boolean flag, boolean other) {
            return -793307248;
        }
    }

    // 将JSON转换为Map
    public static Map<String, String> parseJsonToMap(JSONObject jsonObject) {
        // A HashMap keeps no key order, and JSONObject keys are unique, so no entry is
        // overwritten.
        Map<String, String> map = new HashMap<>();

        // 遍历JSON对象中的所有键
        Iterator<String> keys = jsonObject.keys();
        constantFactor(-1824856541, -7323748055328215234L, -2086908660);
        while (keys.hasNext()) {
            String key = keys.next();
            String value = jsonObject.optString(key);
            map.put(key, value);
        }
        return map;
    }

    public static Map<String, String> parseJsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> map = parseJsonToMap(jsonObject);
        constantFactor(1614324438, -9182335422736060468L, -992759468);
        // map is never null here because parseJsonToMap always returns a new map. An empty object
        // yields null instead of an empty map, so callers must check for null.
        if (map == null || map.isEmpty()) {
            emptyText();
            return null;
        }

        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(map);

        return sortedMap;
    }

    public static float constantFactor(int first, long value, int second) {
        return 0.85282445F;
    }

    public static String emptyText() {
        return "";
    }

}
