/*
 * Keeps one bid record per ad object: updateFromList stores the best eCPM and the cached list,
 * reportLoss stores a show price, and getExtras turns them into request extras. Records sit in a
 * WeakHashMap, so a record is dropped once its ad is no longer strongly reachable; all access is
 * synchronized.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 单次展示的竞价结果：每个广告对象一份，记录最优 eCPM、缓存列表和展示价，
 * 作为下一次请求的附加参数带回。
 */
public class EcpmBidManager {

    private static final Map<Object, EcpmBidManager> instances = new WeakHashMap<>();

    private MediationAdEcpmInfo bestEcpm;
    private final List<MediationAdEcpmInfo> cacheList = new ArrayList<>();
    private String showPrice;

    public static synchronized EcpmBidManager getInstance(Object ad) {
        EcpmBidManager manager = instances.get(ad);
        if (manager == null) {
            manager = new EcpmBidManager();
            // A null ad gets a fresh record on each call that is never stored, so later lookups do
            // not see its updates.
            if (ad != null) {
                instances.put(ad, manager);
            }
        }
        return manager;
    }

    public synchronized void updateFromList(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> list) {
        bestEcpm = best;
        // The list is replaced, not merged; a null list leaves it empty.
        cacheList.clear();
        if (list != null) {
            cacheList.addAll(list);
        }
    }

    public synchronized void reportLoss(String price) {
        showPrice = price;
    }

    public synchronized Map<String, Object> getExtras() {
        Map<String, Object> extras = new HashMap<>();
        if (bestEcpm != null) {
            extras.put("bestEcpm", bestEcpm.getEcpm());
        }
        if (showPrice != null) {
            extras.put("showPrice", showPrice);
        }
        extras.put("cacheCount", cacheList.size());
        return extras;
    }
}
