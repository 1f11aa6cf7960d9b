package api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model3.SessionInfo;
import app.model3.UserInfo;
import app.support2.AdRouter;
import app.support2.AppConfig;
import app.text.PageConfig;

import app.util.RequestBuilder;

import sdk.service.ApiCallbacks;

/**
 * Service registry: each service interface maps to the implementation registered under it at
 * start (see BaseSplashApplication.initModules), plus the request config and the server address.
 */
public class AccountManager {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AccountManager INSTANCE = new AccountManager();

    private static final Initializer INITIALIZER = new Initializer();

    /**
     * Keyed by the interface class, and read and written only under this object's lock through
     * register and get.
     */
    private final Map<Class, Object> services = new HashMap<>();

    private RequestBuilder requestConfig;

    private Application application;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static Initializer getInitializer() {
        return INITIALIZER;
    }

    /**
     * A null service is skipped, so an earlier registration stays.
     */
    public synchronized <T> void register(Class<T> clazz, T service) {
        // A second registration under the same class replaces the first; a null class is ignored
        // too.
        if (clazz != null && service != null) {
            services.put(clazz, service);
        }
    }

    /**
     * Returns null for a null class or when nothing is registered under it. register pairs each
     * class with a value of that type, so the cast holds.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> clazz) {
        return clazz == null ? null : (T) services.get(clazz);
    }

    /**
     * The registry getters return null until the matching service is registered, so callers must
     * check.
     */
    public static SessionApi getSessionApi() {
        return getInstance().get(SessionApi.class);
    }

    public static ConfigSource getConfigSource() {
        return getInstance().get(ConfigSource.class);
    }

    public static DialogShower getDialogShower() {
        return getInstance().get(DialogShower.class);
    }

    public static ApiCallbacks getApi() {
        return getInstance().get(ApiCallbacks.class);
    }

    public static UserService getUserService() {
        return getInstance().get(UserService.class);
    }

    /** The sign-in service as the withdraw screens name it: binds the payout account of a login way. */
    public static UserService getAuthManager() {
        // These aliases all return the same registered UserService.
        return getUserService();
    }

    public static UserService getBindHelper() {
        return getUserService();
    }

    public static UserService getAccountBinder() {
        return getUserService();
    }

    public static VideoCacheApi getVideoCacheApi() {
        return getInstance().get(VideoCacheApi.class);
    }

    /**
     * The services under the names the drama unlock (RewardAdManager) uses: the remote config,
     * the ad cache by seat, the signed-in session.
     */
    public static ConfigSource getConfigService() {
        return getConfigSource();
    }

    public static VideoCacheApi getVideoService() {
        return getVideoCacheApi();
    }

    public static SessionApi getTokenProvider() {
        return getSessionApi();
    }

    public static BaseAdAdapter getSdkInfo() {
        return getInstance().get(BaseAdAdapter.class);
    }

    /**
     * The app server's address and pages under the names the callers use.
     */
    public static AppService getConfig() {
        // The AppService, AdPlayer and AppLoader names bypass the registry and work before
        // anything is registered.
        return AppService.getInstance();
    }

    public static AppService getApiConfig() {
        return AppService.getInstance();
    }

    public static AppService getServerConfig() {
        return AppService.getInstance();
    }

    public static AppService getNetwork() {
        return AppService.getInstance();
    }

    public static AppService getRouter() {
        return AppService.getInstance();
    }

    public static AppService getSession() {
        return AppService.getInstance();
    }

    public static AppService getService() {
        return AppService.getInstance();
    }

    /**
     * The signed-in user's session under the names the callers use.
     */
    public static SessionApi getUserSession() {
        return getSessionApi();
    }

    public static SessionApi getLoginInfo() {
        return getSessionApi();
    }

    public static SessionApi getUser() {
        return getSessionApi();
    }

    public static SessionApi getAccount() {
        return getSessionApi();
    }

    public static ClientInfo getClientInfo() {
        return getInstance().get(ClientInfo.class);
    }

    /**
     * The services under the names the home screens use: the signed-in user and its stored
     * session, the user config, the web pages, the SDK switches, the ads.
     */
    public static SessionApi user() {
        return getSessionApi();
    }

    public static SessionApi sessionStore() {
        return getSessionApi();
    }

    public static ConfigSource configLoader() {
        return getConfigSource();
    }

    public static ConfigSource getConfigHelper() {
        return getConfigSource();
    }

    public static AppService webRouter() {
        return AppService.getInstance();
    }

    /** The app's state for the ad views: whether its ads are open (isAppOpen). */
    public static BaseAdAdapter getAppState() {
        return getSdkInfo();
    }

    public static BaseAdAdapter appConfig() {
        return getSdkInfo();
    }

    public static Initializer getHelper() {
        return getInitializer();
    }

    /**
     * Every AdPlayer alias returns the same AdPlayer.getInstance().
     */
    public static AdPlayer adPlayer() {
        return AdPlayer.getInstance();
    }

    public static AdPlayer adPreloader() {
        return AdPlayer.getInstance();
    }

    public static AdPlayer getAdHelper() {
        return AdPlayer.getInstance();
    }

    public static AdPlayer getAdPlayer() {
        return AdPlayer.getInstance();
    }

    public static AdPlayer getAdPreloader() {
        return AdPlayer.getInstance();
    }

    /**
     * The ads under the names the reward pages and ad views use (ad loader, ad manager, request
     * and task services, api).
     */
    public static AdPlayer getAdLoader() {
        return AdPlayer.getInstance();
    }

    public static AdPlayer getAdManager() {
        return AdPlayer.getInstance();
    }

    public static AdPlayer getRequestService() {
        return AdPlayer.getInstance();
    }

    public static AdPlayer getTaskService() {
        return AdPlayer.getInstance();
    }

    public static AdPlayer api() {
        return AdPlayer.getInstance();
    }

    /**
     * The app's config as the screens wait for it (loader, feed service, reward loader).
     */
    public static AppLoader getLoader() {
        // Every AppLoader name returns the same AppLoader.getInstance().
        return AppLoader.getInstance();
    }

    public static AppLoader getFeedService() {
        return AppLoader.getInstance();
    }

    public static AppLoader getRewardLoader() {
        return AppLoader.getInstance();
    }

    public static AppLoader getStore() {
        return AppLoader.getInstance();
    }

    /**
     * The config as the ringtone page listens for it, and the A/B test group of a key (the
     * call-show guide): the config value under that name.
     */
    public static AppLoader getConfigManager() {
        return AppLoader.getInstance();
    }

    public static AppLoader getAbTestHelper() {
        return AppLoader.getInstance();
    }

    /** The channel payment of the server's orders (membership purchase). */
    public static OrderChecker getOrderChecker() {
        return OrderChecker.getInstance();
    }

    /** The ads as the daily mission's reward dialog names them. */
    public static AdPlayer getManager() {
        return AdPlayer.getInstance();
    }

    /**
     * The reward video's result goes to the server through the user's session.
     */
    public static SessionApi getReportService() {
        return getSessionApi();
    }

    /** The user's profile as the withdraw dialog loads it (the server's user config). */
    public static AppService getProfileLoader() {
        return AppService.getInstance();
    }

    /**
     * The interaction ad as the reward loading page shows it once its reward is fetched (the ad
     * loaded ahead through load(activity, seat, callback)).
     */
    public static AdPlayer getLoginService() {
        return AdPlayer.getInstance();
    }

    /** The web page's mixed video (the reward seat's video bid against the interaction seat's full-screen one). */
    public static account.AdRequester getRequester() {
        return account.AdRequester.getInstance();
    }

    public static AccountManager getSharedInstance() {
        return getInstance();
    }

    public void showFullScreen(Activity activity, String adCode) {
        // The flag is the only difference from showReward: true here, false there.
        AdPlayer.getInstance().showVideo(activity, true, adCode);
    }

    public void showReward(Activity activity, String adCode) {
        AdPlayer.getInstance().showVideo(activity, false, adCode);
    }

    /**
     * The red packet's mixed videos: both cached ahead (the reward video of the exposure seat,
     * the full-screen one of the click seat); the full-screen one plays when the packet is closed.
     */
    public void cacheMixVideo(Activity activity, String exposureAdCode, String clickAdCode) {
        VideoCacheApi videoCacheApi = getVideoCacheApi();
        if (videoCacheApi != null) {
            // Without a registered VideoCacheApi nothing is cached and no error is raised.
            videoCacheApi.cacheMixVideo(activity, exposureAdCode, clickAdCode);
        }
    }

    public void playMixVideo(Activity activity, String adCode) {
        // This plays the full-screen video of the given seat and does not check that cacheMixVideo
        // ran.
        showFullScreen(activity, adCode);
    }

    /** The request's reward video (the unlock tips page); the callback hears how it ended. */
    public void showAd(app.reward.dialog.RequestBuilder request, adcallback.AdCallbacks.RewardCallback callback) {
        AdPlayer.getInstance().showAd(request, callback);
    }

    /**
     * Shows the requested interaction ad; the callback hears how it ended.
     */
    public void load(app.reward.dialog.RequestBuilder request, adcallback.AdCallbacks.AdCallback callback) {
        AdPlayer.getInstance().load(request, callback);
    }

    /**
     * Loads the seat's interaction ad ahead (the reward loading page); the callback hears when it
     * is ready, or the error code.
     */
    public void load(Activity activity, String adCode, adcallback.AdCallbacks.LoadCallback callback) {
        // A null callback is passed on as null; otherwise each result is handed on unchanged.
        AdPlayer.getInstance().requestAd(activity, adCode, callback == null ? null
                : new adcallback.AdCallbacks.AdStateCallback() {
                    @Override
                    public void onReady(String ticket, String rewardTimes, String normalTimes) {
                        callback.onAdLoaded(ticket, rewardTimes, normalTimes);
                    }

                    @Override
                    public void onFailed(int code) {
                        callback.onAdFailed(code);
                    }
                });
    }

    /**
     * Starts the account layer (same as the initializer after consent).
     */
    public static void init() {
        // This runs the initializer, so repeated calls load the config only once.
        getInitializer().start();
    }

    public void setRequestConfig(RequestBuilder requestConfig) {
        this.requestConfig = requestConfig;
    }

    public RequestBuilder getRequestConfig() {
        return requestConfig;
    }

    public void setApplication(Application application) {
        // A null application is ignored, so the earlier one stays.
        if (application != null) {
            this.application = application;
        }
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The app server's address; it comes from the setting read by AppConfig.getBaseUrl().
     */
    public String getBaseUrl() {
        return AppConfig.getBaseUrl();
    }

    public String getHost() {
        return AppConfig.getHost();
    }

    public boolean isLoggedIn() {
        SessionApi sessionApi = getSessionApi();
        // False when no SessionApi is registered.
        return sessionApi != null && sessionApi.isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public UserInfo getUserInfo() {
        SessionApi sessionApi = getSessionApi();
        // Gives an empty UserInfo, not null, when no SessionApi is registered.
        return sessionApi == null ? new UserInfo() : sessionApi.getUserInfo();
    }

    /**
     * 当前用户 ID，未登录或无效时为 0
     */
    public long getUserId() {
        String userId = getUserInfo().userId;
        // Example: " 42 " gives 42, while "", "abc" or a number past the long range gives 0.
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        try {
            return Long.parseLong(userId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 广告解锁是否可用：广告开启时可用
     */
    public boolean isAdUnlockEnabled() {
        BaseAdAdapter sdkInfo = getSdkInfo();
        // False when no BaseAdAdapter is registered.
        return sdkInfo != null && sdkInfo.isAdEnabled();
    }

    /**
     * 被拦下的广告请求回调的结果：未展示，不算成功
     */
    public boolean isDefaultSuccess() {
        // Always false, whatever the ad state.
        return false;
    }

    public Context getContext() {
        return application;
    }

    /**
     * 当前金币数（文案）
     */
    public String getCoins() {
        SessionApi sessionApi = getSessionApi();
        SessionInfo info = sessionApi == null ? null : sessionApi.getLatestInfo();
        // Example: without a session or its info this gives "0".
        return String.valueOf(info == null ? 0 : info.coins);
    }

    public void openHelp(Activity activity) {
        // This goes to AppService, never to a registered service.
        getService().openHelp(activity);
    }

    public void openCustomerService(Activity activity) {
        if (activity != null) {
            AdRouter.openCustomerService(activity);
        }
    }

    /**
     * 打开页面
     */
    public void show(Activity activity, PageConfig config) {
        getRouter().openWebPage(activity, config);
    }

    /**
     * Follows the user's session with the owner's lifecycle; unobserveUser / removeListener end it.
     */
    public void observeUser(LifecycleOwner owner, Observer<? super SessionInfo> observer) {
        // Without a SessionApi the observer is never added and never hears anything.
        SessionApi sessionApi = getSessionApi();
        if (sessionApi != null) {
            sessionApi.observeUser(owner, observer);
        }
    }

    /**
     * This detaches by owner, not by observer, and does nothing without a SessionApi.
     */
    public void unobserveUser(LifecycleOwner owner) {
        SessionApi sessionApi = getSessionApi();
        if (sessionApi != null) {
            sessionApi.detach(owner);
        }
    }

    /** The same under the names the withdraw entry (DramaWithdrawView) uses for the coin count. */
    public void addListener(LifecycleOwner owner, Observer<? super SessionInfo> observer) {
        observeUser(owner, observer);
    }

    public void removeListener(LifecycleOwner owner) {
        unobserveUser(owner);
    }

    /**
     * 服务端的用户配置
     */
    public void loadLoginConfig(ConfigSource.JsonListener listener) {
        // This goes to AppService, while fetchUserInfo(int, ...) below goes to AppLoader.
        getNetwork().fetchUserInfo(listener);
    }

    /**
     * The value of the server config with the id (the notification guide's switch).
     */
    public void fetchUserInfo(int id, ConfigSource.IConfigResponse listener) {
        AppLoader.getInstance().fetchRecord(id, listener);
    }

    /**
     * 以指定平台登录 / 绑定账号
     */
    public void login(Activity activity, String platform, UserService.Callback callback) {
        UserService userService = getUserService();
        if (userService != null) {
            userService.bindAccount(activity, platform, callback);
        } else if (callback != null) {
            // Without a UserService the callback fails at once, on the caller's thread, with an
            // empty message; a null callback hears nothing.
            callback.onResult(false, "");
        }
    }

    /**
     * Same failure path as login when no UserService is registered.
     */
    public void loginWithType(Activity activity, int type, UserService.Callback callback) {
        UserService userService = getUserService();
        if (userService != null) {
            userService.authorize(activity, type, callback);
        } else if (callback != null) {
            callback.onResult(false, "");
        }
    }

    /**
     * 提现前绑定提现账号（1/10 微信，2 支付宝）
     */
    public void requestWithdraw(Activity activity, int type, UserService.Callback callback) {
        loginWithType(activity, type, callback);
    }

    /**
     * 提现、功能开关等配置：全局配置加载后回调
     */
    public void requestWithdrawConfig(ConfigSource.JsonListener listener) {
        // All three config requests hand the listener to the same AppLoader.onReady.
        AppLoader.getInstance().onReady(listener);
    }

    public void requestFunctionConfig(ConfigSource.JsonListener listener) {
        AppLoader.getInstance().onReady(listener);
    }

    /**
     * 签到页信息流的配置：全局配置加载后回调
     */
    public void requestFeed(ConfigSource.JsonListener listener) {
        AppLoader.getInstance().onReady(listener);
    }

    /**
     * 已签到天数与累计奖励（签到结果页的说明）
     */
    public int getDays() {
        // Both values come from the SDK's check-in stats, not from the session.
        return sdk.SdkManager.getCheckInStats().getCheckInDays();
    }

    public int getRate() {
        return sdk.SdkManager.getCheckInStats().getTotalAmount();
    }

    public String getToken() {
        SessionApi sessionApi = getSessionApi();
        SessionInfo info = sessionApi == null ? null : sessionApi.getLatestInfo();
        // Empty, never null, when there is no session, info or token.
        return info == null || info.accessToken == null ? "" : info.accessToken;
    }

    /**
     * Started after privacy consent: loads the remote config through the registered ConfigSource.
     */
    public static class Initializer {

        /**
         * Set before the reload, so a later start never retries, even if no ConfigSource was
         * registered yet or the reload threw.
         */
        private boolean started;

        public synchronized void start() {
            // Checked and set under the initializer's lock, so two threads calling start trigger a
            // single reload.
            if (started) {
                return;
            }
            started = true;
            ConfigSource configSource = getConfigSource();
            if (configSource != null) {
                configSource.reloadAll();
            }
        }

        public boolean isStarted() {
            return started;
        }

        /**
         * True once start has run, not once the config has loaded.
         */
        public boolean isReady() {
            return isStarted();
        }
    }
}
