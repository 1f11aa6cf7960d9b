/*
 * Leaves the splash screen: it opens a page with the given url through the account manager's
 * dialog shower, then finishes the splash activity.
 */
package app.sdk.core.splash;

import android.app.Activity;

import api.AccountManager;
import api.DialogShower;
import app.text.PageConfig;

/**
 * 开屏结束后的跳转：打开主界面（Application 指定的页面）并关闭开屏页。
 */
public class SplashNavigator {

    public static void start(Activity activity, String url, boolean fullScreen, boolean success) {
        // A missing or closing activity does nothing: no page is opened.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogShower pages = AccountManager.getDialogShower();
        // Without a shower no page opens, but the splash activity still finishes.
        if (pages != null) {
            pages.openPage(activity, new PageConfig().setUrl(url));
        }
        activity.finish();
    }
}
