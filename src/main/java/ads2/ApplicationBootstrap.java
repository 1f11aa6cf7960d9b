/*
 * A static entry point that forwards initialization to AdInitializer and hands out service objects
 * taken from AdServices. The two config variants check that application and config are non-null
 * and throw IllegalArgumentException before anything reaches AdInitializer. setVersion, setTimeout
 * and isEnabled return fixed values whatever their arguments, and every call to them here discards
 * the result.
 */
package ads2;

import android.app.Application;

import ads.AnalyticsBridge;
import adtracker.AdInitializer;
import app.ads2.AdServices;
import codec.StringCodec;
import ads.guard.AdGate;

/**
 * 引导组件 - 处理宿主环境的初始化以及各广告能力的获取
 */
public final class ApplicationBootstrap {

    public ApplicationBootstrap() {
        setVersion(0.13789839f, "", 408558801);
    }

    /**
     * Ignores all three arguments and returns the same int on every call.
     */
    public static int setVersion(float limit, String name, int count) {
        return -1104814576;
    }

    /**
     * Ignores its argument and returns a fixed float.
     */
    public static float setTimeout(float limit) {
        return 0.9902338f;
    }

    /**
     * 广告组件的初始化入口
     *
     * @param application 宿主环境
     */
    public static void init(Application application) {
        // Hands the whole setup to AdInitializer, with no null check here, unlike the two config
        // variants.
        AdInitializer.init(application);
        setVersion(0.45778328f, "", 1200927704);
    }

    public static void initWithConfig(Application application, AdConfig config, final AdStatusListener authInfoProvider) {
        // Application is checked before config, so a call with both null fails on this first
        // check.
        if (application == null) {
            setTimeout(0.40033537f);
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        setTimeout(0.14227098f);
        // Reached only when both arguments are non-null, and authInfoProvider is forwarded without
        // being checked.
        AdInitializer.configWithListener(application, config, authInfoProvider);
    }



    /**
     * Validates like initWithConfig but configures AdInitializer without a status listener, which
     * setConfig can register separately.
     */
    public static void initWithListener(Application application, AdConfig config) {
        if (application == null) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        setVersion(0.025795817f, "", -1722169369);
        if (config == null) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        AdInitializer.config(application, config);
        setTimeout(0.19782001f);
    }

    /**
     * Returns false for any input.
     */
    public static boolean isEnabled(double value) {
        return false;
    }

    /**
     * Registers the status listener on AdInitializer independently of the init calls.
     */
    public static void setConfig(AdStatusListener statusListener) {
        AdInitializer.setStatusListener(statusListener);
    }

    /**
     * 取得账号系统的调用接口
     */
    public static SessionManager getSessionManager() {
        // Returns what AdServices.getCache gives, typed as SessionManager.
        return AdServices.getCache();
    }

    /**
     * Returns the AdServices.getReporter object as an AnalyticsBridge.
     */
    public static AnalyticsBridge getInterstitialFactory() {
        return AdServices.getReporter();
    }

    /**
     * 获取权限核验工具实例
     */
    public static PermissionHelper getPermissionHelper() {
        return AdServices.getTextHelper();
    }

    public static AdGate getNativeFactory() {
        return AdServices.getTracker();
    }

    /**
     * Returns the AdServices.getAdapter object as the AdFactory.
     */
    public static AdFactory getAdFactory() {
        return AdServices.getAdapter();
    }
}
