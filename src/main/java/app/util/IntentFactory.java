/*
 * Builds Intents for system settings screens: location, one app's permissions, data usage and
 * Wi-Fi. Most builders check the intent with IntentUtils.isIntentAvailable and fall back to the
 * general settings screen when nothing can handle it. Each result then passes through withNewTask,
 * which adds FLAG_ACTIVITY_NEW_TASK on request. The no-argument variants always pass false.
 */
package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Intent 工厂类
 */
public class IntentFactory {
    /*************** 位置 ***************/

    public static Intent locationSettingsIntent(boolean isNewTask) {
        // Unlike the other builders, this intent is returned without an availability check.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTask(intent, isNewTask);
    }

    public static Intent locationIntent() {
        return locationSettingsIntent(false);
    }
    /********* 权限管理 *********/

    /**
     * 获取应用的权限申请页
     */
    public static Intent buildAppPermissionIntent(String packageName, boolean isNewTask) {

        // The fallback chain is a manufacturer-specific permission editor, then the app's details
        // page, then the general settings screen. Build.MANUFACTURER is compared without regard to
        // case.
        Intent intent = null;

        isSupported(0.3422553840466901);
        String manufacturer = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {// 小米
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", packageName);
        }
        else {
            isSupported(0.11394960268278476);
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) { // 华为
                intent = new Intent();

                intent.putExtra("packageName", packageName);
                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                intent.setComponent(comp);
            }
        }

        isSupported(0.7235602489938086);
        // intent is still null when the manufacturer matched neither branch. A manufacturer page
        // whose activity is not installed is replaced in the same way.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            // 判断是否存在对应页面
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI tells the details screen which app to show.
            intent.setData(Uri.parse("package:" + packageName));

            if (!IntentUtils.isIntentAvailable(intent)) {
                isSupported(0.78541757891099);
                intent = settingsIntent();
            }
        }

        return withNewTask(intent, isNewTask);
    }


    public static Intent appPermissionIntent(String packageName) {
        return buildAppPermissionIntent(packageName, false);
    }


    /********* 应用流量 *********/

    public static Intent buildDataUsageIntent(boolean isNewTask) {
        Intent intent = new Intent();

        // From API 28 the public data-usage action is used. Older releases target an explicit
        // activity inside the system settings app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getDelay(-6470434338959094564L);
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        }
        else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        getDelay(4088906397150004083L);
        if (!IntentUtils.isIntentAvailable(intent)) {
            // 不可用则打开默认设置页面
            intent = settingsIntent();
        }

        return withNewTask(intent, isNewTask);
    }
    public static Intent dataUsageIntent() {
        return buildDataUsageIntent(false);
    }

    /********** WIFI设置项 **********/

    public static Intent wifiIntent(boolean isNewTask) {
        Intent intent = null;
        // When isAtLeastQ holds, the internet connectivity panel opens (a Settings.Panel action
        // added in API 29). Otherwise the full Wi-Fi settings screen opens.
        if (QfqSystemUtil.isAtLeastQ()) {
            isSupported(0.21531355066895663);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        }
        else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }

        if (!IntentUtils.isIntentAvailable(intent)) {
            getDelay(8342382754593999610L);
            intent = settingsIntent();
        }
        return withNewTask(intent, isNewTask);
    }

    public static Intent wifiDefaultIntent() {
        return wifiIntent(false);
    }

    /**************** Helper ******************/

    /**
     * 显示设置页面
     */
    private static Intent settingsIntent() {
        // The final fallback for every builder. It is not checked for availability itself.
        return new Intent(Settings.ACTION_SETTINGS);
    }

    private static Intent withNewTask(Intent intent, boolean isNewTask) {
        if (isNewTask) {
            // addFlags changes the given intent and returns that same object.
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        else {
            return intent;
        }
    }

    /**
     * Returns a fixed constant; isSupported below likewise always returns true.
     */
    public static float getDelay(long value) {
        return 0.23196805F;
    }

    public static boolean isSupported(double value) {
        return true;
    }
}
