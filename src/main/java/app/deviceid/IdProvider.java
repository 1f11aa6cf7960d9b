/*
 * One source of a device identifier; DeviceIdCache calls getId on a background thread.
 */
package app.deviceid;

import android.content.Context;

/**
 * 单个值提供商
 */
public interface IdProvider {
    String getId(Context context);
}
