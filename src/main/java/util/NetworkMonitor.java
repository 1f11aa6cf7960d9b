package util;

import android.content.Context;

import app.ads3.AdSdkManager;
import app.adsdk.util.DisplayUtil;

/**
 * The device's current network as the ad player logs it: 0 none, 1 wifi, 2 2G, 3 3G, 4 4G, 5 5G.
 */
public final class NetworkMonitor {

    /**
     * Created eagerly; it holds no state.
     */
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
        // Read again on every call, so a network change shows on the next call.
        return DisplayUtil.getNetworkType(context);
    }
}
