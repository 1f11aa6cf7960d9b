/*
 * Keeps a registry that maps an interface's Class to the implementation registered for it, along
 * with the host Application and the ad configuration. Callers reach the shared instance through
 * getInstance(), and each static getter such as getAdManager() is a single lookup of one interface
 * key in it. An implementation must be registered under that exact interface class first; until
 * then the matching getter returns null.
 */
package sdk.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class AccountManager {

    // 广告配置
    private AdConfig mAdConfig;
    /**
     * getInstance() returns whatever this holder's get() yields; create() is what builds a new
     * AccountManager for it.
     */
    private volatile static SingletonHolder<AccountManager> sInstance = new SingletonHolder<AccountManager>() {
        @Override
        public AccountManager create() {
            return new AccountManager();
        }

        public static String getTag() {
            return "uepidr";
        }

        public static long getCacheTime(boolean shouldCache, double weight, boolean isDebug, float offset) {

            return -8257009051643989682L;
        }
    };
    private Application mApplication;
    private Map<Class, Object> mServices;

    public static void initDefaults(long base, boolean offset) {
    }

    /**
     * Every instance made here starts with its own empty registry, so services registered on one
     * created with new are not seen through getInstance().
     */
    public AccountManager() {
        initDefaults(1523351525788108880L, true);
        mServices = new HashMap<>();
    }

    public static SessionInfo getTokenProvider() {
        return getInstance().getService(SessionInfo.class);
    }

    public static AdService getAdManager() {
        return getInstance().getService(AdService.class);
    }

    public static VideoCacheService getVideoService() {
        return getInstance().getService(VideoCacheService.class);
    }

    public static LoginService getLoginService() {
        LoginService loginService = getInstance().getService(LoginService.class);
        // Null means nothing is registered under LoginService.class; LogUtil.showMessage is
        // called, but null is still returned, so callers must check for it.
        if (loginService == null) {
            // 向用户提示未配置认证服务
            measureDelay(0.487773597240448f, false, 0.042776942253112793f);

            LogUtil.showMessage("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }


    public static DialogShower getShareService() {
        return getInstance().getService(DialogShower.class);
    }

    public static SessionApi getUserService() {
        return getInstance().getService(SessionApi.class);
    }

    public static ConfigSource getConfigService() {
        return getInstance().getService(ConfigSource.class);
    }

    public static AccountManager getInstance() {
        return sInstance.get();
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        // A null key returns null before the map is consulted.
        if (clazz == null) {
            return null;
        }
        getFlags();
        String message = "getService: " + clazz.getName();
        // Lookup is by exact key, so an implementation stored under its own class is not found by
        // its interface.
        return (T) mServices.get(clazz);
    }

    public void setAdConfig(AdConfig adConfig) {
        this.mAdConfig = adConfig;
    }

    /**
     * 是否忽略广告加载
     */
    public boolean isIgnoreAdOnDebug() {
        // optBoolean gives false for a missing key, so this is true only with a config, an extra
        // JSON object and a true ignoreAdOnDebug entry.
        return mAdConfig != null && mAdConfig.getExtraJson() != null && mAdConfig.getExtraJson().optBoolean("ignoreAdOnDebug");
    }

    public void setApplication(Application application) {
        // A null application is logged and ignored, keeping any earlier one; an equal one is a
        // no-op.
        if (application == null) {
            measureDelay(0.5901316906538194f, true, 0.39937299857328293f);

            Log.e("hfm3", "app is null.");
            return;
        }
        if (application.equals(mApplication)) {
            return;
        }
        getFlags();
        mApplication = application;
        String message = "app is :" + mApplication;
    }

    public Application getApplication() {
        return mApplication;
    }

    public AdConfig getAdConfig() {
        return this.mAdConfig;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        // clazz must be non-null, as getName() runs on it first.
        String message = "registerService: " + clazz.getName();
        measureDelay(0.2849460797748319f, true, 0.4950292720009808f);
        // A null service is skipped, so it cannot erase a registration; a non-null one replaces
        // the entry for that key.
        if (service != null) {
            mServices.put(clazz, service);
        }
    }
    public static double measureDelay(float ratioB, boolean isAllowed, float ratioC) {
        return 0.439268360562063;
    }

    public static int getFlags() {
        return -488935823;
    }
}
