/*
 * Holds mutable ad-loading state in public fields that callers read and write directly. These
 * fields are pending and loaded AdItem lists, AdSlot2 lists keyed by string, expiry times keyed by
 * int, string extras, nested AdConfig2 maps and named Entry records. Only putExtra, putEntry and
 * the Entry add methods filter their input.
 */
package sdk.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.AdConfig2;
import ad.AdItem;
import ad.AdSlot2;

public class AdCache {

    /**
     * A boxed Long, so it unboxes to 3000 wherever a long is needed.
     */
    public final static Long DEFAULT_TIMEOUT_MS = 3000L;

    public long expireTime;
    public long lastLoadTime;

    public int pageCount;

    public List<AdItem> pendingItems = new ArrayList<>();
    public List<AdItem> loadedItems = new ArrayList<>();
    public HashMap<String, List<AdSlot2>> pendingRecords = new HashMap<>();
    public HashMap<String, List<AdSlot2>> loadedRecords = new HashMap<>();

    public HashMap<Integer, Long> expireTimes = new HashMap<>();

    public HashMap<String, String> extras = new HashMap<>();

    public HashMap<Integer, HashMap<String, AdConfig2>> configs = new HashMap<>();

    /**
     * A null or empty key or value is dropped, so extras never holds empty strings. A repeated key
     * replaces the earlier value.
     */
    public void putExtra(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            extras.put(key, value);
        }
    }

    public HashMap<String, Entry> entries = new HashMap<>();

    /**
     * Entries are stored under their own key field, so a later entry with the same key replaces
     * the earlier one.
     */
    public void putEntry(Entry entryTemp) {
        if (entryTemp != null) {
            entries.put(entryTemp.key, entryTemp);
        }
    }

    public static class Entry {

        public String key;

        public HashMap<String, String> params = new HashMap<>();
        public HashMap<String, Integer> intParams = new HashMap<>();

        public void addParam(String key, String value) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                params.put(key, value);
            }
        }

        /**
         * Unlike addParam, only the key is checked, so a null value is stored.
         */
        public void addIntParam(String key, Integer value) {
            if (!TextUtils.isEmpty(key)) {
                intParams.put(key, value);
            }
        }
    }
}
