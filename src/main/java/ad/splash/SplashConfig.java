/*
 * Holds the settings for the splash ad flow as a mutable bean: tip texts, retry count, timeouts,
 * an intercept callback, display and caching switches, and the activity class to open. Both
 * constructors set the same defaults as the field initializers, and the three-argument constructor
 * also stores the load, reload and error tips. Getters return stored values unchanged, except
 * getSplashActivity, which falls back to DefaultSplashActivity.
 */
package ad.splash;

import android.app.Activity;

import callback.SplashIntercept;

/**
 * 开屏广告配置
 */
public class SplashConfig {

    /**
     * Tip texts stay null unless a setter sets them; the first three can also come from the
     * three-argument constructor.
     */
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Defaults to 0 because no constructor assigns it.
     */
    private int autoRetryTimes;
    // 拦截器
    private SplashIntercept intercept;
    // 加载开屏超时时间
    private long loadSplashTimeout;
    // 是否原始逻辑开屏
    private boolean isOriginalLogicLoadSplash;
    // 是否在开屏底部显示App Icon
    private boolean showIconInSplashBottom;
    // 是否在开屏底部显示App Name
    private boolean showAppNameInSplashBottom;
    // 是否缓存
    private boolean shouldCache = false;
    // true: 必须同意协议
    private boolean mustAgreeProtocol = true;
    /**
     * Starts true here and is set true again by both constructors, like the other defaulted
     * switches below.
     */
    private boolean supportTimeoutStarted = true;
    // 最大超时时间
    private long maxTimeout = 30000;
    // 开屏页面Activity
    private Class<? extends Activity> splashActivity;

    public int getAutoRetryTimes() {
        return this.autoRetryTimes;
    }

    public SplashIntercept getIntercept() {
        return this.intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * Stays 0 until setLoadSplashTimeout is called. It is separate from maxTimeout, whose default
     * is 30000.
     */
    public long getLoadSplashTimeout() {
        return this.loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * A null or never-set class resolves to DefaultSplashActivity, so this getter never returns
     * null. For example, after setSplashActivity(null) it still yields
     * DefaultSplashActivity.class.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    /**
     * True unless explicitly turned off, since both the field initializer and both constructors
     * start it at true.
     */
    public boolean isMustAgreeProtocol() {
        return this.mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return this.shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return this.showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return this.showIconInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    /**
     * Any intercept, including null, replaces the previous one; only a single interceptor is held.
     */
    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
        recordUpdate(1083127067, 0.4639969f);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        recordUpdate(-757793263, 0.24261528f);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        recordChange(-8771876929104292306L, 0.20697981f, 434956599038760150L);
    }

    /**
     * No range check is done, so zero or negative values are stored as given.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        recordChange(7697271677999629168L, 0.9829719f, -3108681617697912110L);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        recordChange(-8095701506712390426L, 0.38416094f, -7799787854645592178L);
    }

    public void setOriginalLogicLoadSplash(boolean isOriginalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = isOriginalLogicLoadSplash;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        recordUpdate(319300146, 0.8164799f);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        recordChange(-3745849614057599707L, 0.48947626f, 7463429796713814654L);
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        recordChange(-7623220189861077547L, 0.8346433f, -3699543056701420678L);
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    /**
     * Unlike the other setters, this one returns the same instance so calls can be chained, e.g.
     * new SplashConfig().setShowIconInSplashBottom(true).
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        recordUpdate(-1683090156, 0.40948045f);
        return this;
    }

    /**
     * Passing null here brings back the default activity through getSplashActivity rather than
     * leaving no activity.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        recordUpdate(1918252548, 0.4539116f);
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        recordUpdate(-433965259, 0.1058324f);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        recordChange(2703193827246884723L, 0.2649653f, 3477842114425148273L);
    }

    /**
     * Reapplies the field defaults explicitly: no original-logic loading, no caching, protocol
     * agreement required, timeout start supported and a maximum timeout of 30000.
     */
    public SplashConfig() {
        recordUpdate(-1694285418, 0.69540447f);
        this.isOriginalLogicLoadSplash = false;
        this.shouldCache = false;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000;
    }

    /**
     * Sets the same defaults as the no-argument constructor, then copies in the three tip texts as
     * given, so any of them may be null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        recordUpdate(1691145329, 0.7183511f);
        this.isOriginalLogicLoadSplash = false;
        this.shouldCache = false;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000;
        recordChange(8924779340273122435L, 0.52968824f, 6033104363325047781L);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static String recordChange(long first, float value, long second) {
        return "";
    }

    public static String recordUpdate(int code, float value) {
        return "";
    }
}
