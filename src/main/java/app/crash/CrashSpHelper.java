/*
 * Stores crash-related strings in the private "crashSp" SharedPreferences file through a lazily
 * created singleton. Every operation does nothing if the SDK had no Context when the instance was
 * built.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.ads3.AdSdkManager;

/**
 * @desc: Exception information local caching
 */

public class CrashSpHelper {
    /**
     * Volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private volatile static CrashSpHelper instance;

    private SharedPreferences preferences;

    private CrashSpHelper() {
        /**
         * Get the internal Context object of SDK
         */
        Context context = AdSdkManager.getInstance().getContext();
        // Without a Context, preferences stays null for the life of the cached singleton, even if
        // a Context becomes available later.
        if (context != null) {
            // Use Android local data storage to cache data
            preferences = context.getSharedPreferences("crashSp", Context.MODE_PRIVATE);
        }
    }

    public static CrashSpHelper getInstance() {
        if (instance == null) {
            synchronized (CrashSpHelper.class) {
                if (instance == null) {
                    instance = new CrashSpHelper();
                }
            }
        }
        return instance;
    }

    public void putValue(String key, String value) {
        if (preferences == null) {
            return;
        }
        // commit writes synchronously on the calling thread, and its success result is ignored.
        preferences.edit().putString(key, value).commit();
    }

    /**
     * 清理异常信息
     */
    public void clearExceptionInfo() {
        if (preferences == null) {
            return;
        }
        String exceptionInfo = preferences.getString("exceptionInfo", "");
        // Writes only when a non-empty value is stored, which avoids a disk write when nothing is
        // cached.
        if (!TextUtils.isEmpty(exceptionInfo)) {
            preferences.edit().putString("exceptionInfo", "").commit();
        }
    }
}
