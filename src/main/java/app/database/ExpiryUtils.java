/*
 * Keeps expiry deadlines in MMKV: writers store an absolute time in milliseconds under a key, and
 * isExpired compares the clock against it.
 */
package app.database;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.config.SdkBootstrap;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExpiryUtils  {

    /**
     * Stores now plus expiry, not the duration itself; a null context or empty key stores nothing.
     */
    public static void putExpiry(Context context, String key, final long expiry){
        if(context == null || TextUtils.isEmpty(key)){
            return;
        }
        long currentTime = System.currentTimeMillis();
        MMKV.defaultMMKV().encode(key, currentTime + expiry);
    }

    /**
     * Formats the current moment as yyyy-MM-dd in the default time zone.
     */
    public static String todayDate(){
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(currentTime);
    }

    public static void putExpiryHours(Context context, String key, final int hours){
        // For example, 3 hours gives 10,800,000 ms; hours*60*60 is computed as int before the long
        // factor applies.
        final long hoursToMillis = hours * 60 * 60 * 1000L;
        ExpiryUtils.putExpiry(context, key, hoursToMillis);
    }

    public static boolean isExpired(Context context, final String key){
        // Reports not expired when the context or the SDK config is missing.
        if(context == null){
            return false;
        }
        if(SdkBootstrap.getInstance().getSdkConfig() == null){
            return false;
        }
        final long defaultValue = 0L;
        // A key never stored reads as 0 and so counts as expired; because the comparison is
        // strict, a deadline equal to now is not yet expired.
        long expiryTime = MMKV.defaultMMKV().decodeLong(key, defaultValue);
        long currentTime = System.currentTimeMillis();
        if(currentTime > expiryTime){
            return true;
        }
        return false;
    }

}
