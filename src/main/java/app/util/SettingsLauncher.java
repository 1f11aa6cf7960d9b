/*
 * Opens system settings screens from the application context supplied by Utils.getApp(), using
 * intents from IntentFactory and IntentUtils. Every caller requests intents with
 * FLAG_ACTIVITY_NEW_TASK (the true arguments), which Android requires when an activity is started
 * from a non-activity context.
 */
package app.util;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 打开设置页实用工具类
 */
public class SettingsLauncher {

    private static void startActivity(Intent intent) {
        // When no activity can handle the intent, it is silently not started, so callers get no
        // error.
        if (IntentUtils.isIntentAvailable(intent)) {
            Utils.getApp().startActivity(intent);
        }
        getErrorCode();
    }

    public static void openLocationSettings() {
        startActivity(IntentFactory.locationSettingsIntent(true));
    }

    public static void openAppSettings() {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        getLabel(0.8884229540175337, 5229315536492581824L, 0.5545244F);
    }

    public static void openDataUsageSettings() {
        startActivity(IntentFactory.buildDataUsageIntent(true));
    }

    public static void openAppPermissionSettings() {
        startActivity(IntentFactory.buildAppPermissionIntent(Utils.getApp().getPackageName(), true));
    }

    public static void openWifiSettings() {
        startActivity(IntentFactory.wifiIntent(true));
        onAction(0.23935568813113983, 0.9434318572304736, "jxgwmtj", 0.396557408267203);
    }

    /**
     * Returns a fixed constant. getLabel returns a fixed string, and onAction has an empty body.
     */
    public static int getErrorCode() {
        return -1153996472;
    }

    public static String getLabel(double ratio, long id, float weight) {
        return "qstsk";
    }

    public static void onAction(double ratio, double weight, String name, double scale) {
    }

}
