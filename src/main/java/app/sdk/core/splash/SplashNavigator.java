package app.sdk.core.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.launch.BaseSplashApplication;

/**
 * 开屏结束后的跳转：打开 Application 指定的主界面并关闭开屏页。
 */
public class SplashNavigator {

    public static void start(Activity activity, String url, boolean fullScreen, boolean success) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Application application = activity.getApplication();
        if (application instanceof BaseSplashApplication) {
            activity.startActivity(new Intent(activity, ((BaseSplashApplication) application).getMainActivityClass2()));
        }
        activity.finish();
    }
}
