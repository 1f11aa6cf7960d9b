package app.base;

import android.app.Application;

import ad.splash.SplashAdManager;
import ad.splash.SplashConfig;

import app.core.util.RequestConfig;

import api.AccountManager;

/**
 * Application base: keeps the running instance, builds the app config once (createConfig) and
 * the splash config once (createSplashConfig), and hands the splash settings to SplashAdManager
 * when the SDK part is enabled.
 */
public abstract class BaseApplication extends Application {

    public static BaseApplication instance;

    private RequestConfig config;

    private SplashConfig splashConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first, so the instance is available before any of the setup below runs.
        instance = this;
        AccountManager.getInstance().setApplication(this);
        // isSdkEnabled is false by default, so the splash manager is set up only when a subclass
        // turns it on.
        if (isSdkEnabled()) {
            SplashAdManager.getInstance().initialize(this, getSplashConfig());
            SplashAdManager.getInstance().startRegistration(this, true);
        }
    }

    public abstract RequestConfig createConfig();

    /**
     * createConfig runs once and its result is kept. A null result makes the next call try again.
     */
    public RequestConfig getConfig() {
        if (config == null) {
            config = createConfig();
        }
        return config;
    }

    public SplashConfig createSplashConfig() {
        return new SplashConfig();
    }

    /**
     * The splash config is built once, on first use, and kept. A null result is retried on the
     * next call.
     */
    public SplashConfig getSplashConfig() {
        if (splashConfig == null) {
            splashConfig = createSplashConfig();
        }
        return splashConfig;
    }

    /**
     * Extra start-up part of a subclass; none by default.
     */
    public Object getExtraInitializer() {
        return null;
    }

    public boolean isSdkEnabled() {
        return false;
    }
}
