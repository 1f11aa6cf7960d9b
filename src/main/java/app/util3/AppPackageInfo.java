/*
 * Reads this app's PackageInfo and puts three keys into the caller's JSON object; the two times
 * are epoch milliseconds.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * 应用安装信息：首次安装时间、最近更新时间和版本，写入上报参数。
 */
public class AppPackageInfo {

    public static void addInstallInfo(Context context, JSONObject props) {
        if (context == null || props == null) return;
        // Any failure, in the lookup or in put, is swallowed, and keys put before the failure stay
        // in props.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            props.put("firstInstallTime", info.firstInstallTime);
            props.put("lastUpdateTime", info.lastUpdateTime);
            props.put("versionName", info.versionName);
        } catch (Exception ignored) {
        }
    }
}
