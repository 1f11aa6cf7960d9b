package adloader;

import adcallback.AdCallbacks;
import adtarget.AdTarget;
import api.AccountManager;
import api.AdPlayer;
import api.ConfigSource;

/**
 * The ad entry points of the call-show pages: whether ads run (the services started after privacy
 * consent), the interaction ad shown for a target, and an AB test's group read from the remote
 * config under the test's name.
 */
public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    /** The group of an AB test. */
    public interface GroupCallback {
        void onGroup(String group);
    }

    public static AccountManager.Initializer getInstance() {
        return AccountManager.getHelper();
    }

    public static AdLoader getCallbackInstance() {
        return INSTANCE;
    }

    public static AdLoader getAbTestInstance() {
        return INSTANCE;
    }

    /** Shows the interaction ad of the target's slot; the callback hears how it ended. */
    public void showAd(AdTarget target, AdCallbacks.AdCallback callback) {
        AdPlayer.getInstance().load(target, callback);
    }

    /** Reads the test's group; without a config service the group is empty. */
    public void fetchGroup(String testName, GroupCallback callback) {
        ConfigSource source = AccountManager.getConfigSource();
        if (source == null) {
            callback.onGroup("");
            return;
        }
        source.fetchConfigByName(testName, callback::onGroup);
    }
}
