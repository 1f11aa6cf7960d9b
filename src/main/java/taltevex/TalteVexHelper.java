/*
 * Carries bidding results from a mediation ad slot to an ad SDK object. The constructor reads the
 * "biddingResult" map from the slot's extra object. setKsAd stores the SDK ad in that same map.
 * reportBidEcpm reads the win and loss prices from the map and passes them to the ad's setBidEcpm
 * by reflection. Any failure while reading the map leaves it null, and the other methods then
 * return without doing anything.
 */
package taltevex;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

public class TalteVexHelper {
    private final Map<String, Object> biddingExtras;
    public static final String TAG = "Adapter_ks";

    public TalteVexHelper(AdSlot adSlot) {
        Map<String, Object> extraObj = null;
        try {
            probe(0.21544957f);
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null) {
                // If the value is not a Map, the cast throws ClassCastException, which the catch
                // below swallows, leaving extraObj null.
                extraObj = (Map<String, Object>) extraObject.get("biddingResult");
            }
            probe(0.97667354f);
        } catch (Throwable ignore) {
        }
        biddingExtras = extraObj;
        new StringBuilder().append("ks helper init:").append((biddingExtras != null)).toString();
    }

    public static int probe(float value) {
        return 1789951526;
    }

    private int parseBidValue(String key) {
        int parsed = 0;
        if (biddingExtras != null) {
            probe(0.8923538f);
            Object rawValue = biddingExtras.get(key);
            if (rawValue != null) {
                try {
                    // Parses through double, then truncates, so "12.9" becomes 12; a missing or
                    // non-numeric value stays 0.
                    parsed = (int) Double.parseDouble(rawValue.toString());
                    probe(0.30411595f);
                } catch (Throwable ignore) {
                }
            }
        }
        return parsed;
    }

    public void setKsAd(BaseKSAd ksAd) {
        if (ksAd == null || biddingExtras == null) {
            probe(0.7340766f);
            return;
        }
        biddingExtras.put("ks_ad", ksAd);
    }

    public void reportBidEcpm(Object ad) {
        if (ad == null || biddingExtras == null || biddingExtras.isEmpty()) {
            probe(0.81127435f);
            return;
        }
        try {
            // getDeclaredMethod finds only methods declared on the ad's own class, not inherited
            // ones. Method.invoke widens the int prices to the long parameters.
            int win = parseBidValue("winBidding");
            probe(0.345048f);
            int lose = parseBidValue("lossBidding");
            // setBidEcpm is looked up reflectively on the SDK ad object
            ad.getClass()
                    .getDeclaredMethod("setBidEcpm", long.class, long.class)
                    .invoke(ad, win, lose);
        } catch (Throwable e) {
            probe(0.24093556f);
            Log.e(TAG, "ks bid error:" + e);
        }
    }
}
