/*
 * Keeps two separate in-memory collections of native feed items, primary and secondary, each keyed
 * by the item's group id, behind one lazily created process-wide instance. Callers add and remove
 * items one at a time and read each collection back as a new list. Both maps are concurrent hash
 * maps, so adds, removes and reads may happen from different threads without extra locking here.
 */
package app.feed.cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {

    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> primaryNativeData;
    private Map<Long, IDPNativeData> secondaryNativeData;

    private NativeDataCache() {
        primaryNativeData = new ConcurrentHashMap<>();
        secondaryNativeData = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * each creating one.
     */
    public static NativeDataCache getInstance() {
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        return instance;
    }

    /**
     * An item whose group id is already present replaces the stored one, so each group id holds at
     * most one item; null input is ignored.
     */
    public void addPrimaryNativeData(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        primaryNativeData.put(nativeData.getGroupId(), nativeData);
    }

    /**
     * Returns null, not an empty list, when nothing is stored, so callers must check for null;
     * otherwise a new list of the current values, in no defined order.
     */
    public List<IDPNativeData> getPrimaryNativeDataList() {
        if (primaryNativeData.isEmpty()) {
            return null;
        }
        List<IDPNativeData> nativeDataList = new ArrayList<>();
        for (IDPNativeData data : primaryNativeData.values()) {
            nativeDataList.add(data);
        }
        return nativeDataList;
    }

    public List<IDPNativeData> getSecondaryNativeDataList() {
        if (secondaryNativeData.isEmpty()) {
            return null;
        }
        List<IDPNativeData> nativeDataList = new ArrayList<>();
        for (IDPNativeData data : secondaryNativeData.values()) {
            nativeDataList.add(data);
        }
        return nativeDataList;
    }

    /**
     * Removal is by group id only, so any item sharing the stored item's group id removes it.
     */
    public void removePrimaryNativeData(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        primaryNativeData.remove(nativeData.getGroupId());
    }

    public void addSecondaryNativeData(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        secondaryNativeData.put(nativeData.getGroupId(), nativeData);
    }

    public void removeSecondaryNativeData(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        secondaryNativeData.remove(nativeData.getGroupId());
    }
}
