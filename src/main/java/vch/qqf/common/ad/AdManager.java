/*
 * Holds the process-wide set of ad unit codes to skip. Every method is synchronized on the one
 * instance, so callers on different threads see the set consistently.
 */
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

/**
 * 广告开关：被加入忽略列表的广告位不展示
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> ignoreAdCodes = new HashSet<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isIgnoreAd(String adCode) {
        // A null code is never added, so null answers false instead of reaching the set.
        return adCode != null && ignoreAdCodes.contains(adCode);
    }

    public synchronized void addIgnoreAdCode(String adCode) {
        if (adCode != null) {
            // Adding a code that is already present changes nothing.
            ignoreAdCodes.add(adCode);
        }
    }

    public synchronized void resetIgnoreAdList() {
        ignoreAdCodes.clear();
    }
}
