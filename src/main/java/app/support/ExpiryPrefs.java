/*
 * Stores an absolute expiry time in preferences as the current time plus a duration, and later
 * checks whether that time has passed.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import app.config.SdkBootstrap;

import vch.qqf.common.utils.QfqPreferencesUtil;

public   class ExpiryPrefs {

      public   static void saveExpiry(Context context, String key, long durationMillis) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        long expiryTime = System.currentTimeMillis() + durationMillis;
        QfqPreferencesUtil.putLong(context, key, expiryTime);
    }

    public   static void saveExpiryHours(Context context, String key, int hours) {
        // The hours are turned into milliseconds, so 2 hours gives 2 × 60 × 60 × 1000 = 7,200,000
        // ms.
        saveExpiry(context, key,  hours * 60 * 60 * 1000L);
    }

    /**
     * Reports not expired when the context is null or the SDK config is not yet loaded. Otherwise
     * it is expired once the current time is strictly past the saved time.
     */
    public   static boolean isExpired(Context context, String key) {
        if (context == null) {
            return false;
        }
        if (SdkBootstrap.getInstance().getSdkConfig() == null) {
            return false;
        }
        long savedExpiryTime = QfqPreferencesUtil.getLong(context, key);
        long currentTime = System.currentTimeMillis();
        return currentTime > savedExpiryTime;
    }
}
