/*
 * Feature switches and config values are read on demand from the AdSdkManager singleton and from
 * AdLauncher. The server address comes from a JVM system property, and the application Context
 * comes from the AccountManager singleton. Nothing is cached here, so each call reflects the
 * current state of those sources. SecureWindowHelper calls isPrimaryFeatureEnabled and getBaseUrl
 * to decide whether to request its flag and where to send the request.
 */
package app.support2;

import ads.AdLauncher;

import android.content.Context;

import api.AccountManager;

import app.ads3.AdSdkManager;

/**
 * SDK配置类
 */
public class AppConfig {

    public static boolean isEnabledByDefault() {
        // Returns true no matter what state the app is in.
        return true;
    }

    public static int computeBucket(int i, double d, float f) {
        return 413976289;
    }

    public static void trackEvent(long j, long j2, int i, boolean z) {
    }

    public static long getTimeoutMillis(int i) {
        return 3170674072523251632L;
    }

    public static boolean isAllowedNow(float f, double d, long j, float f2) {
        return true;
    }

    // ==================== 主功能开关（用于窗口安全设置）====================

    /**
     * 获取主功能开关状态
     *
     * @return true 表示功能开启（允许设置 FLAG_SECURE），false 表示功能关闭
     */
    public static boolean isPrimaryFeatureEnabled() {
        // Delegates to the AdSdkManager singleton on every call.
        return AdSdkManager.getInstance().isFtValid();
    }

    // ==================== 备用功能开关 ====================

    /**
     * 获取备用功能开关状态
     */
    public static boolean isSecondaryFeatureEnabled() {
        return AdSdkManager.getInstance().isAftValid();
    }

    /**
     * 返回 SDK 配置值
     */
    public static int getSdkConfigValue() {
        // Passes AdLauncher's int value straight through to the caller.
        return AdLauncher.isNoticeEnabled();
    }

    /**
     * 返回备用 SDK 配置值
     */
    public static int getSecondaryConfigValue() {
        return AdLauncher.isAdEnabled();
    }

    // ==================== 服务端地址 ====================

    /**
     * Name of the setting (a system property) that holds the app server's address.
     */
    public static final String SERVER_URL_SETTING = "app.server.url";

    /**
     * 服务端地址，取自设置 {@link #SERVER_URL_SETTING}；未设置时为空
     */
    public static String getBaseUrl() {
        // When the property is unset this returns "" rather than null, so callers can concatenate
        // it without a null check.
        return System.getProperty(SERVER_URL_SETTING, "");
    }

    /**
     * 页面（H5）地址的主机部分，与服务端同一地址
     */
    public static String getHost() {
        // getHost, getUrl and getRequestUrl each return the same value as getBaseUrl.
        return getBaseUrl();
    }

    public static String getUrl() {
        return getBaseUrl();
    }

    public static String getRequestUrl() {
        return getBaseUrl();
    }

    public static Context getContext() {
        return AccountManager.getInstance().getApplication();
    }

}
