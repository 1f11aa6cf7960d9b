/*
 * Declares the service that supplies page addresses, opens pages and receives activity lifecycle
 * hooks; callers reach it through AccountManager.getDialogShower(), and AppService uses its
 * appendParams, openPage and getHelpUrl.
 */
package api;

import android.app.Activity;
import android.content.Context;

import app.support2.AppConfig;
import app.text.PageConfig;

/**
 * 页面地址与页面跳转服务，通过 AccountManager.getDialogShower() 获取
 */
public interface DialogShower {

    String getName();

    String getVersion();

    String getHomeUrl();

    String getHelpUrl();

    String getTokenUrl();

    String getShareUrl();

    String getFeedbackUrl();

    String getContactUrl();

    String getPolicyUrl();

    String getAboutUrl();

    boolean isDebugMode();

    void login(Activity activity);

    String getDomain();

    void onStart(Activity activity);

    void onResume(Activity activity);

    void pause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onFinish(Activity activity);

    void onBackPressed(Activity activity);

    void initialize(Activity activity);

    /**
     * AppService.buildUrl passes every page address through here, and keeps the bare address when
     * no shower is registered.
     */
    String appendParams(String url);

    Class getTargetClass();

    void openPage(Context context, PageConfig config);

    /**
     * 页面（H5）地址的主机部分
     */
    default String getHost() {
        // The host comes from AppConfig unless an implementation overrides this default.
        return AppConfig.getHost();
    }
}
