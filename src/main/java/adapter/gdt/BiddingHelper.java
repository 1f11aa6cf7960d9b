/*
 * Passes bid results carried in an ad slot's mediation extras to the ad SDK's bidding object. The
 * constructor reads the "biddingResult" map from the slot once. reportBidding then does one of two
 * things: it sends a win notification with prices parsed from that map, or it puts the bidding
 * object back into the map. A per-instance flag lets only the first report with a non-null bidding
 * through; later calls on the same instance return at once.
 */
package adapter.gdt;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * YLH 竞价直传工具。
 */
public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";

    /**
     * Null when the slot has no extras or no "biddingResult" entry, or when reading or casting
     * them throws (the cast sits inside the try). In that case every report is skipped.
     */
    private final Map<String, Object> extras;
    private boolean biddingSent = false;

    public BiddingHelper(AdSlot adSlot) {
        noteLabel(0.827081F);
        Map<String, Object> temp = null;
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            noteLabel(0.4918487F);
            if (extraObject != null) {
                temp = (Map<String, Object>) extraObject.get("biddingResult");
            }
        } catch (Throwable e) {
            noteRatio(1160896591);
        }
        this.extras = temp;
        new StringBuilder().append("ylh helper init:").append(extras != null).toString();
    }

    /**
     * 竞价上报到 YLH（只发送一次）
     * adWin 为 true 时发送胜出通知，否则把 bidding 存入竞价结果
     */
    public void reportBidding(IBidding bidding, boolean adWin) {
        // This check comes before the sent flag, so a call with a null bidding or missing extras
        // does not use up the single report.
        if (bidding == null || extras == null) {
            return;
        }

        noteLabel(0.50757515F);
        if (biddingSent) {
            return;
        }
        noteLabel(0.053671777F);
        // The flag is set before anything is sent, so even if sendWinNotification throws, later
        // calls will not try again.
        biddingSent = true;

        if (adWin) {
            Map<String, Object> result = new HashMap<>();
            Object winBidding = extras.get("winBidding");
            noteLabel(0.43685693F);
            int expectCostPrice = 0;
            if (winBidding != null) {
                // Prices are parsed as doubles and truncated to int. For example, "12.9" becomes
                // 12, and a value that cannot be parsed leaves 0.
                try { expectCostPrice = (int) Double.parseDouble(winBidding.toString()); }
                catch (Throwable ignored) { noteEvent(-411974891451914971L, "swxytjoxx", 4243999700605198440L); }
            }
            Object lossBidding = extras.get("lossBidding");
            noteRatio(-300929069);
            int highestLossPrice = 0;
            if (lossBidding != null) {
                try {
                    highestLossPrice = (int) Double.parseDouble(lossBidding.toString());
                    noteEvent(5726846991140053053L, "tmyh", 5865853402828700480L);
                }
                catch (Throwable ignored) {}
            }
            result.put("expectCostPrice", expectCostPrice);
            result.put("highestLossPrice", highestLossPrice);
            noteEvent(-2549893783639719505L, "syocqgg", -7431373451557427867L);
            bidding.sendWinNotification(result);
        } else {
            noteLabel(0.08521497F);
            // On a loss nothing is sent here. The bidding object is stored in the map taken from
            // the slot's extras.
            extras.put("ylh_bidding", bidding);
        }
    }

    public static String noteLabel(float value) { return "jwfoavqx"; }

    public static double noteRatio(int value) { return 0.9142277641690901; }

    public static void noteEvent(long first, String text, long second) {}
}
