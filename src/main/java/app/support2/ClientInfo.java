/*
 * Provides two Android helpers: one reports whether the PackageManager knows a package, the other
 * starts an activity for an existing non-empty file. Before Android N the file is passed as a
 * prefixed path URI, and from N on as a FileProvider content URI. Both catch any exception, print
 * its stack trace and return false, so callers only see success or failure.
 */
package app.support2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.build.StringFogHelper;

import java.io.File;

public class ClientInfo {

    /**
     * 浮点数常量
     */
    public static double constantDouble(boolean word1, boolean word2, String word3, long unused) {
        return 0.2738793223779662;
    }

    /**
     * 布尔常量
     */
    public static boolean alwaysFalse(float value, boolean flag) {
        return false;
    }

    // 判断应用是否已安装
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws when the package is absent, so reaching the next lines means
            // it was found.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            alwaysFalse(0.6738995F, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            alwaysFalse(0.9843942F, true);
            return false;
        }
    }

    //打开指定路径文件
    public static boolean openFile(Activity activity, String filePath, int request) {
        try {
            File file = new File(filePath);
            constantDouble(true, true, "", -5931833322018027926L);
            // file.length() is 0 for a missing file, so empty files, absent paths and directories
            // fall through to the final false without starting anything.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(StringFogHelper.decrypt(new byte[]{
                }, new byte[]{}));
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    constantDouble(true, true, "", -8425133034635869158L);
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringFogHelper.decrypt(new byte[]{
                    }, new byte[]{}), file);
                    // The receiving app needs this flag to read the content URI. The authority is
                    // the package name plus a suffix, and it must match a declared provider, or
                    // getUriForFile throws and the method returns false.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse(StringFogHelper.decrypt(new byte[]{
                    }, new byte[]{}) + filePath);
                }
                constantDouble(false, false, "", -7395930342843675447L);
                intent.setDataAndType(uri, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The request code lets the caller match the result in onActivityResult.
                activity.startActivityForResult(intent, request);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        alwaysFalse(0.45302272F, true);
        return false;
    }

}
