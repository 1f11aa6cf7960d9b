/*
 * Sets up the app at start-up. After the base class and the subclass's initSettings have run,
 * binder hooks are installed in test or debug mode. Only in the main process does it register one
 * implementation per API interface with AccountManager, set the screen provider and logger, and
 * add a SplashCallback to SdkBootstrap. Ad, initializer and tracking services start later, and
 * only when updatePrivacy(true) is called. Subclasses supply the settings, the logger and the main
 * activity class.
 */
package app.launch;

import com.alipay.sdk.app.AlipayResultActivity;

import ad.splash.SplashConfig;
import app.base.BaseApplication;
import app.wxapi.WXEntryActivity;
import app.config.SdkBootstrap;

import java.util.Set;

import app.floating.FloatingBaseActivity;

import sdk.service.ApiCallbacks;
import api.BaseAdAdapter;
import api.ClientInfo;
import api.ConfigSource;
import api.AccountManager;
import api.DialogShower;
import api.SessionApi;
import api.UserService;
import api.VideoCacheApi;

import app.tracking.ActivityTracker;
import app.util.ScreenUtils2;

import app.support2.BinderHook;
import app.support2.AppUtils2;

import app.activity.util.ActivityChecker;

import app.account2.ConfigLoader;
import app.account2.AppUrlProvider;
import app.account2.RequestBridge;
import app.account2.SdkInfoProvider;
import app.account2.UserSession;
import app.account2.VideoCacheBridge;

import app.util.RequestBuilder;

import app.core.util.RequestConfig;

import ads.AdLauncher;

import splash.SplashCallback;

import support.StartupHelper;

import vch.qqf.common.module.IQfqModule;

import sdk.core.module.login.AuthFlow;
import app.module.core.service.ClientInfoImpl;

public abstract class BaseSplashApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before getConfig() is read for the test and debug checks below.
        initSettings();
        if (getConfig().isTestMode() || getConfig().isDebug()) {
            BinderHook.installHooks(this);
        }
        // Other processes of the app skip module registration, the logger and the splash callback.
        // They only get the base onCreate, the settings and any hooks.
        if (AppUtils2.isMainProcess(this)) {
            initModules();
            ScreenUtils2.setProvider(new ActivityChecker());
            initLogger();
            SdkBootstrap.getInstance().addCallback(new SplashCallback(this));
        }

    }

    public abstract void initSettings();

    public abstract void initLogger();

    /**
     * initHttpConfig runs first, so AccountManager holds the request configuration before any of
     * the service implementations below is registered.
     */
    public void initModules() {
        initHttpConfig();
        registerNetworkModule();
        registerBaseServices();
        registerMiscServices();
        registerUiModule();
        registerDeviceModule();
        registerSystemModule();
        registerPlugin();
        registerRouteModule();
    }

    public void registerBaseServices() {
        AccountManager.getInstance().register(BaseAdAdapter.class, new SdkInfoProvider());
    }

    /**
     * In this class it is reached only through updatePrivacy(true), so these SDKs stay unstarted
     * in onCreate until consent is given.
     */
    public void initSdkServices() {
        AdLauncher.init(this);
        AccountManager.getInitializer().start();
        StartupHelper.init();
        addSplashWhiteList();
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public void registerSystemModule() {
        AccountManager.getInstance().register(VideoCacheApi.class, new VideoCacheBridge());
    }

    public void registerDeviceModule() {
        AccountManager.getInstance().register(ClientInfo.class, new ClientInfoImpl());
    }

    public void registerUiModule() {
        AccountManager.getInstance().register(ApiCallbacks.class, new RequestBridge());
    }

    public void registerNetworkModule() {
        AccountManager.getInstance().register(SessionApi.class, new UserSession());
    }

    /**
     * getMainActivityClass2 is read here, during initModules in onCreate, so the subclass must
     * already be able to return its class at that point.
     */
    public void registerPlugin() {
        AppUrlProvider appUrlProvider = new AppUrlProvider();
        appUrlProvider.setTargetClass(getMainActivityClass2());
        AccountManager.getInstance().register(DialogShower.class, appUrlProvider);
    }


    public void registerMiscServices() {
        AccountManager.getInstance().register(ConfigSource.class, new ConfigLoader());
    }

    public void registerRouteModule() {
        AccountManager.getInstance().register(UserService.class, new AuthFlow());
    }


    /**
     * Copies each config field into one RequestBuilder and gives the builder to AccountManager as
     * its request configuration.
     */
    public void initHttpConfig() {
        RequestConfig config = getConfig();
        AccountManager.getInstance().setRequestConfig(new RequestBuilder()
                .appId(config.getAppId())
                .appName(config.getAppName())
                .appKey(config.getAppKey())
                .debug(config.isDebug())
                .testMode(config.isTestMode())
                .sdkVersion(config.getSdkVersion())
                .channel(config.getChannel()));
    }

    @Override
    public SplashConfig createSplashConfig() {
        SplashConfig config = new SplashConfig();
        config.setShowAppNameInSplashBottom(true);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    @Override
    public FloatingBaseActivity getExtraInitializer() {
        return new FloatingBaseActivity();
    }

    public abstract Class getMainActivityClass2();

    public void addSplashWhiteList() {
        // Activities exempt from the splash screen
        Set<String> whiteList = IQfqModule.splashWhiteList;
        // The whitelist is a shared static set, so calling this more than once adds no duplicates.
        whiteList.add(WXEntryActivity.class.getName());
        whiteList.add(AlipayResultActivity.class.getName());
    }

    public void updatePrivacy(boolean agree) {
        applyPrivacy(agree);
    }

    /**
     * With agree false nothing is done. Services that were started earlier are not stopped.
     */
    private void applyPrivacy(boolean agree) {
        if (agree) {
            initSdkServices();
        }
    }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }
}
