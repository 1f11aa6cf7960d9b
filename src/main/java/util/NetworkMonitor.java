package util;

import android.content.Context;

import app.ads3.AdSdkManager;
import app.util3.DeviceHelper;

/**
 * The device's current network as the ad player logs it: 0 none, 1 wifi, 2 2G, 3 3G, 4 4G, 5 5G.
 */
public final class NetworkMonitor {

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Read from the ad SDK's context; 0 while it has none.
     */
    public int getNetworkType() {
        Context context = AdSdkManager.getInstance().getContext();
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
