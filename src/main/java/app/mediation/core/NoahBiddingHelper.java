/*
 * Reads a bidding-result map from the AdSlot's mediation extra object under "biddingResult", then
 * uses it to send a win notice with the "winBidding" price to a NoahAd and to store an ad in that
 * map. Any failure while reading leaves biddingResults null. sendWinNotice and registerAd then
 * return without doing anything, so no exception reaches the caller.
 */
package app.mediation.core;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahBiddingHelper {
    public static final String TAG = "Adapter_noah";

    private final Map<String, Object> biddingResults;

    public NoahBiddingHelper(AdSlot slot) {
        junkString(true, 0.6906837f, false, 0.3543549966837497);

        Map<String, Object> result = null;
        // Catching Throwable covers a null mediation slot, a null extra lookup chain, and a value
        // that is not a Map, so construction never fails.
        try {
            Map<String, Object> extra = slot.getMediationAdSlot().getExtraObject();
            junkVoid(0.6677290005388327, false);

            if (extra != null) {
                result = (Map<String, Object>) extra.get("biddingResult");
            }
            junkLongFromLong(4848799581990596751L);
        } catch (Throwable t) {
            // ignore
        }

        this.biddingResults = result;
        new StringBuilder().append("noah helper init:").append(biddingResults != null).toString();
    }

    /**
     * Requires biddingResults to be non-null; sendWinNotice checks this before calling. The value
     * is parsed as a double and truncated toward zero, so "12.9" gives 12, while a missing or
     * unparsable value gives 0.
     */
    private int getBidInt(String key) {
        int bid = 0;
        Object val = biddingResults.get(key);
        junkString(true, 0.36954755f, false, 0.15437659149568594);
        if (val != null) {
            try {
                bid = (int) Double.parseDouble(val.toString());
            } catch (Throwable ignored) {
            }
        }
        junkString(true, 0.96132946f, false, 0.9330590080776444);
        return bid;
    }

    public void sendWinNotice(NoahAd ad) {
        // Exits early when there is no ad, no map, or an empty map, so no notice is sent.
        if (ad == null || biddingResults == null || biddingResults.isEmpty()) {
            junkLongFromLong(-1637943221116924954L);
            return;
        }
        try {
            int price = getBidInt("winBidding");

            junkString(true, 0.79160047f, true, 0.95241939081841);
            // When "winBidding" is absent or unparsable, the price sent is 0.
            ad.sendWinNotification(price);
        } catch (Throwable e) {
            // A failure in the notification is logged and swallowed, so the caller is never told.
            Log.e(TAG, "" + e);
            return;
        }
        junkVoid(0.7311197268071503, true);
    }

    public void registerAd(NoahAd ad) {
        if (ad != null && biddingResults != null) {
            // Stores the ad under the empty-string key, which replaces any ad stored there before.
            // The map is the one read from the slot's extra object in the constructor.
            biddingResults.put("", ad);
            junkVoid(0.09290411655761499, true);
        } else {
            junkVoid(0.36436579993776175, false);
        }
    }

    public static String junkString(boolean x, float y, boolean z, double w) {
        return "";
    }

    public static void junkVoid(double a, boolean b) {
    }

    public static long junkLongFromLong(long seed) {
        return -1906178826664917473L;
    }
}
