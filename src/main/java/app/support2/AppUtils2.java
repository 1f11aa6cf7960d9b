/*
 * Static Android helpers that read manifest metadata, version info, tasks, clipboard text, the
 * process name, foreground state, screen width, Wi-Fi state and a channel value. Version name,
 * channel and screen width are loaded lazily into static fields and reused. Calls to
 * computeFiller, noOp, buildEmptyLabel and computeNoiseInt return fixed values and do not change
 * any result. isMainProcess chooses between two process-name lookups depending on
 * PrivacyActivity.isAgreed, and getValidClipboardText filters the output of getClipboardText.
 */
package app.support2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ad.splash.PrivacyActivity;

import ads.AdLauncher;

import app.build.StringFogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

public class AppUtils2 {
    private static final String EMPTY_STRING = "";
    /**
     * Filled by getChannelName and fetched again while it is null or empty.
     */
    private static String cachedChannel;
    /**
     * Set by getVersionName; it stays null if the package lookup fails, so the next call tries
     * again.
     */
    private static String cachedVersionName;
    /**
     * Zero means not yet measured. The first measured width is kept for the life of the process
     * and is not refreshed.
     */
    private static int cachedScreenWidth = 0;

    static {
        computeFiller(0.7372302532515367d, "", true, false);
    }

    /**
     * Returns null when the key is missing, when the manifest has no metadata bundle, or when any
     * exception is thrown.
     */
    public static String getMetaDataString(Context context, String key) {
        String value = null;
        try {
            buildEmptyLabel(false, true, -1726491944, 279419611353559464L);
            // 128 is PackageManager.GET_META_DATA; without it info.metaData would be null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object obj = metaData.get(key);
                buildEmptyLabel(false, true, -1637723210, -6872738547154319405L);
                if (obj != null) {
                    // Values that are not strings are converted with toString, so an integer entry
                    // 5 comes back as "5".
                    value = obj.toString();
                }
            }
        } catch (Exception e) {
            noOp();
        }
        return value;
    }

    public static String getVersionName(Context context) {
        try {
            // TextUtils.isEmpty covers both null and "", so an empty versionName is looked up
            // again on every call.
            if (TextUtils.isEmpty(cachedVersionName)) {
                computeNoiseInt(-78431239953829318L, false, 0.27615488f);
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns whatever was cached before, which may be null.
            return cachedVersionName;
        }
        computeFiller(0.42050793780132745d, "", false, true);
        return cachedVersionName;
    }

    /**
     * Checks only this app's own tasks, as returned by getAppTasks, and reports whether any of
     * them counts as live.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            noOp();
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (activityManager == null) {
            buildEmptyLabel(false, true, -1191652385, -2901979227072458252L);
            return false;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            computeFiller(0.3259986290853454d, "", true, false);
            return false;
        }
        boolean hasTask = false;
        Iterator it = appTasks.iterator();
        while (it.hasNext()) {
            ActivityManager.RecentTaskInfo recentTaskInfo = ((ActivityManager.AppTask) it.next()).getTaskInfo();
            computeNoiseInt(-5705938464896135386L, false, 0.10672468f);
            if (recentTaskInfo != null) {
                // From API 29 a task counts only if it is running and has at least one activity;
                // on older versions any task whose id is not -1 counts.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (recentTaskInfo.isRunning && recentTaskInfo.numActivities > 0) {
                        hasTask = true;
                    }
                } else if (recentTaskInfo.id != -1) {
                    noOp();
                    hasTask = true;
                }
            }
            computeFiller(0.8018593614448648d, "", false, false);
        }
        return hasTask;
    }

    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= 11) {
            noOp();
            // The service name comes from StringFogHelper.decrypt, and a null manager is handled
            // on the next line.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            ClipData clipData = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
            // Only the first clip item is read. An empty clip, or an item with no text, yields "".
            if (clipData == null || clipData.getItemCount() <= 0) {
                return "";
            }
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
            return "";
        }
        computeFiller(0.31699957953478297d, "", false, false);
        ClipboardManager clipboardManager2 = (ClipboardManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (clipboardManager2 == null || clipboardManager2.getText() == null) {
            return "";
        }
        return clipboardManager2.getText().toString();
    }

    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            computeFiller(0.5622514521968657d, "", true, true);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            computeFiller(0.5010440298712976d, "", true, false);
            // Returns null on failure rather than a default icon, so callers must check for null.
            return null;
        }
    }

    private static String getCurrentProcessNameFromProc(Context context) {
        BufferedReader bufferedReader;
        try {
            // The path is built from two decrypted pieces placed around the current pid.
            File file = new File(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            bufferedReader = new BufferedReader(new FileReader(file));
            // readLine returns null on an empty file; the resulting exception is caught and the
            // method falls back to the package name.
            String string = bufferedReader.readLine().trim();
            noOp();
            bufferedReader.close();
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeFiller(0.3776634937496438d, "", true, false);
        return context.getPackageName();
    }

    /**
     * The main process is the one whose name equals the package name, so a process named like
     * "pkg:remote" gives false.
     */
    public static boolean isMainProcess(Context context) {
        String processName;
        if (context == null) {
            computeFiller(0.22887832243295614d, "", false, true);
            return false;
        }
        // Before privacy consent the name is read from the file; after consent the ActivityManager
        // process list is used.
        if (PrivacyActivity.isAgreed(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = getCurrentProcessNameFromProc(context);
        }
        // getCurrentProcessName returns "" when nothing matches, which makes this false instead of
        // throwing.
        return processName.equals(context.getPackageName());
    }

    public static boolean isAppRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        noOp();
        String packageName = context.getPackageName();
        noOp();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            buildEmptyLabel(false, true, -2019890504, 199812767716155269L);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so a process that is only
            // visible (200) gives false.
            if (appProcess != null && appProcess.processName.equals(packageName) && appProcess.importance == 100) {
                return true;
            }
            computeNoiseInt(4899318623436891020L, true, 0.83252937f);
        }
        return false;
    }

    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            computeNoiseInt(-7857940029631524240L, true, 0.10415566f);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            // Measures the default display once; later calls return the cached width.
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            buildEmptyLabel(true, true, -479558798, -371911852280352565L);
            cachedScreenWidth = displayMetrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            buildEmptyLabel(false, false, -1875347129, -8548786511127209965L);
            return false;
        }
        try {
            computeNoiseInt(-4749386769021326313L, true, 0.8703525f);
            // Network type 1 is ConnectivityManager.TYPE_WIFI. Any exception from the lookup is
            // treated as "no Wi-Fi".
            networkInfo = connectivityManager.getNetworkInfo(1);
        } catch (Exception e) {
            networkInfo = null;
        }
        if (networkInfo != null) {
            computeFiller(0.18625109674334328d, "", true, true);
            return networkInfo.isConnected();
        }
        return false;
    }

    public static String getChannelName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                // The value comes from AdLauncher.getRequestToken; a null or empty result is
                // fetched again on the next call.
                cachedChannel = AdLauncher.getRequestToken();
            }
        } catch (Exception e) {
            noOp();
            e.printStackTrace();
        }
        return cachedChannel;
    }

    public static boolean isPreviewSdk() {
        // True for any SDK above 28, or for a one-letter preview codename from 'Q' to 'Z'. For
        // example, "R" gives true, while "REL" has three letters and gives false.
        return Build.VERSION.SDK_INT > 28 || (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            computeNoiseInt(3771070612501034214L, true, 0.067076206f);
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            buildEmptyLabel(false, false, 925490082, -227800294468145984L);
            // A failed package lookup reports version code 0.
            return 0;
        }
    }

    /**
     * Matches the current pid against the running processes. Returns "" when the service is null,
     * no process matches, or an exception is thrown, including one caused by a null process list.
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcName = "";
        int pid = android.os.Process.myPid();
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (am != null) {
                computeFiller(0.1070191543073532d, "", true, false);
                List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
                Iterator it = runningApps.iterator();
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo procInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                    if (procInfo.pid == pid) {
                        return procInfo.processName;
                    }
                    computeFiller(0.5101316978696182d, "", false, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentProcName;
    }

    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        buildEmptyLabel(false, false, -369912569, -5135024614085771395L);
        // String.matches needs the whole text to match the decrypted pattern; a partial match
        // returns "".
        if (clipboardText.matches(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return clipboardText;
        }
        return "";
    }

    /**
     * Returns a fixed value and ignores its arguments, as do noOp, buildEmptyLabel and
     * computeNoiseInt.
     */
    public static double computeFiller(double d, String str, boolean z, boolean z2) {
        return 0.5394399698404367d;
    }

    public static void noOp() {
    }

    public static String buildEmptyLabel(boolean z, boolean z2, int i, long j) {
        return "";
    }

    public static int computeNoiseInt(long j, boolean z, float f) {
        return -1980164621;
    }
}
