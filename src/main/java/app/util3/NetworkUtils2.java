package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The active network: whether there is one that reaches the internet, and its link (interface and
 * addresses) for the device info the web pages read.
 */
public class NetworkUtils2 {

    private static ConnectivityManager manager(Context context) {
        // A null context gives null, which both callers treat as having no network.
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = manager(context);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        // Only the active network counts. One that exists but lacks the internet capability gives
        // false.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Adds the active network's interface name and addresses; nothing without a network. */
    public static void putLinkProperties(Context context, JSONObject json) {
        ConnectivityManager cm = manager(context);
        if (cm == null || json == null) {
            return;
        }
        Network network = cm.getActiveNetwork();
        LinkProperties link = network == null ? null : cm.getLinkProperties(network);
        if (link == null) {
            return;
        }
        // A failure after interfaceName is put leaves the JSON without linkAddresses.
        try {
            json.put("interfaceName", link.getInterfaceName());
            JSONArray addresses = new JSONArray();
            for (LinkAddress address : link.getLinkAddresses()) {
                // Each address is put as text, in the order the link lists them.
                addresses.put(address.getAddress().getHostAddress());
            }
            json.put("linkAddresses", addresses);
        } catch (Exception ignored) {
        }
    }
}
