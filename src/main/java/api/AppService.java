package api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.support2.AppConfig;
import app.text.PageConfig;
import app.util.RequestBuilder;

/**
 * The app server's address and its pages, as the callers reach them through AccountManager
 * (getConfig, getApiConfig, getServerConfig, getNetwork, getRouter, getSession, getService).
 * The address comes from the setting read by AppConfig; pages open through the registered
 * DialogShower, the user config comes through the registered ConfigSource.
 */
public class AppService {

    private static final AppService INSTANCE = new AppService();

    public static AppService getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        // Read through AppConfig on each call. getServerUrl returns the same address.
        return AppConfig.getBaseUrl();
    }

    public String getServerUrl() {
        return getBaseUrl();
    }

    /**
     * 红包群入口：服务端配置没有打开它，保持关闭
     */
    public boolean isRedPacketGroupEnabled() {
        return false;
    }

    /**
     * 配置的类型，未配置时为空
     */
    public String getType() {
        return "";
    }

    /**
     * 页面地址加上公共参数
     */
    public String buildUrl(String url) {
        DialogShower shower = AccountManager.getDialogShower();
        // Without a DialogShower the address comes back unchanged, without the common parameters.
        return shower == null ? url : shower.appendParams(url);
    }

    public void open(Context context, PageConfig config) {
        openWebPage(context, config);
    }

    public void openWebPage(Context context, PageConfig config) {
        DialogShower shower = AccountManager.getDialogShower();
        // Opens nothing, and reports nothing, when the shower, context or config is missing.
        if (shower != null && context != null && config != null) {
            shower.openPage(context, config);
        }
    }

    /**
     * 打开帮助页
     */
    public void openHelp(Activity activity) {
        DialogShower shower = AccountManager.getDialogShower();
        // An empty help address opens no page. The help page gets the common parameters like any
        // other page.
        if (shower != null && !TextUtils.isEmpty(shower.getHelpUrl())) {
            openWebPage(activity, new PageConfig().setUrl(buildUrl(shower.getHelpUrl())));
        }
    }

    /**
     * 用户配置（服务端返回的 JSON），没有配置服务时不回调
     */
    public void fetchUserInfo(ConfigSource.JsonListener listener) {
        ConfigSource configSource = AccountManager.getConfigSource();
        if (configSource != null) {
            configSource.refreshConfig(listener);
        }
    }

    /** The user's profile (loginWay, ...): the user config under the withdraw dialog's name. */
    public void fetchProfile(ConfigSource.JsonListener listener) {
        fetchUserInfo(listener);
    }

    /**
     * 请求配置（appId、渠道等）
     */
    public RequestBuilder getConfig() {
        RequestBuilder config = AccountManager.getInstance().getRequestConfig();
        // Never null. Without a request config, each call gets a new empty builder, and changes to
        // it are not kept.
        return config == null ? new RequestBuilder() : config;
    }
}
