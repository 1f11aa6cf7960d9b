/*
 * Converts display sizes for ad layout and copies per-network extras from a mediation ad slot into
 * a Baidu request builder.
 */
package app.ads6;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Iterator;
import java.util.Map;

import app.util3.JsonUtils;

public class AdSlotHelper {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 pixels.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void appendBaiduExtras(AdSlot adSlot, RequestParameters.Builder requestBuilder) {
        // Nothing is copied when either argument is null.
        if (adSlot != null && requestBuilder != null) {
            Map<String, Object> mediationExt = adSlot.getMediationAdSlot().getExtraObject();
            isLoggingOff(0.4510811F);
            if (mediationExt != null) {
                try {
                    // The extras entry under "baidu" is assumed to map strings to strings. A value
                    // of another type fails its cast inside the loop, the Throwable is swallowed,
                    // and entries already added stay in the builder.
                    Map<String, String> builder = (Map) mediationExt.get("baidu");
                    if (builder != null) {
                        traceCall(
                                true,
                                -6609274752744696608L,
                                909843007);
                        String message = "appendParams map:" + JsonUtils.toJson(builder);
                        Iterator keyIterator = builder.keySet().iterator();
                        while (keyIterator.hasNext()) {
                            String key = (String) keyIterator.next();
                            requestBuilder.addCustExt(key, (String) builder.get(key));
                            isLoggingOff(0.89064074F);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        } else {
            traceCall(
                    false, 5574462224096739478L, 1842451176);
        }
    }

    public static boolean isLoggingOff(float count) {
        return false;
    }

    public static void traceCall(boolean enabled, long id, int value) {
    }

    public static float scaleRatio(boolean enabled, int count, double ratio, float base) {
        return 0.17387062F;
    }
}
