package adloader;

import android.content.Context;

import adcallback.AdCallbacks;
import adtarget.AdTarget;
import api.AccountManager;
import api.AdPlayer;
import api.ConfigSource;
import bidding.AdBidResponse;

/**
 * The ad entry points of the call-show pages: whether ads run (the services started after privacy
 * consent), the interaction ad shown for a target, and an AB test's group read from the remote
 * config under the test's name. A loader of its own (a subclass, such as the native ad provider)
 * asks for one kind of ad (getAdType) for a target, with the ad id, app id and bid response set.
 */
public class AdLoader {

    /**
     * Built with a null context and target. getCallbackInstance and getAbTestInstance both return
     * this one object, so its context and adTarget stay null.
     */
    private static final AdLoader INSTANCE = new AdLoader();

    /** The group of an AB test. */
    public interface GroupCallback {
        void onGroup(String group);
    }

    protected final Context context;
    protected final AdTarget adTarget;
    protected long adId;
    protected String appId;
    protected AdBidResponse bidResponse;

    private AdLoader() {
        this(null, null);
    }

    public AdLoader(Context context, AdTarget adTarget) {
        this.context = context;
        this.adTarget = adTarget;
    }

    /** The kind of ad the loader asks for, as the ad network numbers it; none here. */
    public String getAdType() {
        return "";
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBidResponse(AdBidResponse bidResponse) {
        this.bidResponse = bidResponse;
    }

    /**
     * Returns AccountManager's helper, not an AdLoader.
     */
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
        // Without a config service, the callback is answered at once on the caller's thread.
        if (source == null) {
            callback.onGroup("");
            return;
        }
        // With a source, fetchConfigByName decides when, and on which thread, the group arrives.
        source.fetchConfigByName(testName, callback::onGroup);
    }
}
