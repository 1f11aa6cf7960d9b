/*
 * Reads manifest meta-data, the current process name and the version name. Lookup failures become
 * an empty string rather than an exception. isMainProcess builds on getProcessName, and isAtLeastQ
 * is a plain SDK check.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

/**
 * 系统信息：meta-data、进程、版本
 */
public final class QfqSystemUtil {

    private QfqSystemUtil() {
    }

    /**
     * 读取 AndroidManifest 中 application 的 meta-data，没有时返回 ""
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || TextUtils.isEmpty(key)) {
                return "";
            }
            Object value = metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getProcessName(Context context) {
        // API 28 and above read the name directly. Older versions scan the running processes for
        // this pid and return "" when none matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return "";
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // An empty name counts as the main process, so a failed lookup never excludes it; a
        // process declared with a suffix, such as package:remote, fails the equality.
        return TextUtils.isEmpty(processName) || processName.equals(context.getPackageName());
    }

    public static String getVersionName(Context context) {
        try {
            // versionName itself can be null when the manifest sets none; only exceptions map to
            // "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
