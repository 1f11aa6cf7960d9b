/*
 * Fills a JSON object of report parameters with four device facts: the SDK level, whether USB
 * debugging is on, whether a su binary exists at either of two system paths, and whether the build
 * fingerprint or hardware name looks like an emulator.
 */
package app.util3;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

import org.json.JSONObject;

import ad.reward.model.DeviceSecurityInfo;

/**
 * 设备安全信息（系统版本、USB 调试、root、模拟器），写入上报参数。
 */
public class DeviceSecurityChecker {

    public static void fillDeviceInfo(Context context, JSONObject props) {
        // A missing context or target leaves props unchanged; an exception later stops the filling
        // silently, so props can hold only the keys put before the failure.
        if (context == null || props == null) return;
        try {
            DeviceSecurityInfo info = new DeviceSecurityInfo();
            info.setOsVersion(Build.VERSION.SDK_INT);
            info.setUsbDebug(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
            info.setRoot(new File("/system/bin/su").exists() || new File("/system/xbin/su").exists());
            info.setSimulator(Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu"));
            props.put("osVersion", info.getOsVersion());
            props.put("isUsbDebug", info.isUsbDebug());
            props.put("isRoot", info.isRoot());
            props.put("isSimulator", info.isSimulator());
        } catch (Exception ignored) {
        }
    }
}
