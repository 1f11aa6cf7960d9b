package app.adsdk.util;

import android.content.Context;

import app.util.ScreenUtils2;
import app.util3.DeviceHelper;

/**
 * Screen measures for the ad views.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    /**
     * The device's network: 0 none, 1 wifi, 2 to 5 the mobile generations 2G to 5G.
     */
    public static int getNetworkType(Context context) {
        // The match is on exact lowercase text. Any other value gives 0, the same as no network.
        switch (DeviceHelper.getNetworkType(context)) {
            case "wifi":
                return 1;
            case "2g":
                return 2;
            case "3g":
                return 3;
            case "4g":
                return 4;
            case "5g":
                return 5;
            default:
                return 0;
        }
    }
}
