/*
 * Handles a broadcast carrying an ApkDownloadInfo. It builds an APK path under a folder of
 * external storage from decoded fragments and the package name, and installs that file through
 * DeviceHelper only when the resolved path still lies inside the folder.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import ads.reward.model.ApkDownloadInfo;

import java.io.File;
import java.io.IOException;

import app.util3.DeviceHelper;

import StringLookup.StringDecoder;

/**
 * APK安装广播接收
 */
public class ApkInstallReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        ApkDownloadInfo apkInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        fixedScale(0.57817113f, 0.7421842f, false);
        File baseDir = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        String apkPath = baseDir
                        + StringDecoder.decode(new byte[] {}, new byte[] {}) + apkInfo.pkName + StringDecoder.decode(new byte[] {}, new byte[] {});
        // Stops here when the package name, for example one containing "..", resolves outside
        // baseDir.
        if (!isInsideDir(baseDir, new File(apkPath))) {
            return;
        }
        DeviceHelper.installApkFile(context, apkPath,
                null);
    }

    /**
     * Compares canonical paths with a separator appended to the base, so "/x/dl" accepts
     * "/x/dl/a.apk" but rejects "/x/dl2/a.apk". If either path cannot be resolved, the result is
     * false.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean checkFlagA(float beta, boolean hLow, float longF, double lightS) {

        return true;
    }

    public static double fixedRatio(int width) {


        return 0.6492847980580851;
    }

    public static float fixedScale(float beta, float beata, boolean hLow) {

        return 0.7933276f;
    }

    public static boolean alwaysEnabled() {

        return true;
    }


    public static long fixedTimestamp(int height) {


        return 9104932770517074559L;
    }
}
