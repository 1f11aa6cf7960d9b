/*
 * Returns the device IMEI through LocalStore. One method reads LocalStore's value; the other runs
 * a context-based query and returns a fixed 15-digit string if that query throws.
 */
package device;

import android.content.Context;

import store.LocalStore;

/**
 * 设备ID工具: IMEI 等
 */
public class DeviceIds {

    public static String getImei(Context context) {
        return LocalStore.getImei();
    }

    /**
     * 获取 IMEI，失败时返回默认值
     */
    public static String getImeiOrDefault(Context context) {
        try {
            return LocalStore.queryImei(context);
        } catch (Exception e) {
            e.printStackTrace();
            return "123456789012345";
        }
    }
}
