/*
 * Writes a ringtone URI into system settings using device-brand-specific setting keys, with a
 * generic fallback when no brand branch marked success. Each brand check runs on its own, and a
 * failed write inside a branch is caught so later branches still run. The method returns false
 * only if the fallback throws; because getRingtoneKey returns null, the fallback writes nothing
 * and true is returned.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

    public static boolean setRingtone(Context context, Uri ringUri, String ringPath) {
        ContentResolver resolver = context.getContentResolver();
        // A null ringUri becomes an empty string for the string-based keys, while the
        // RingtoneManager branch passes ringUri itself.
        String uriStr = (ringUri == null) ? "" : ringUri.toString();
        
        boolean result = false;

        // Brand names are matched ignoring case. Settings.System writes need write-settings
        // access, and a refused write is swallowed here.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriStr);
                result = true;
            } catch (Exception e) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriStr);
                result = true;
            } catch (Exception e) {

            }
        }

        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriStr);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", ringPath);
            } catch (Exception e) {
            }
            // Set outside the try, so this brand skips the fallback even if either write threw.
            result = true;
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriStr);
                result = true;
            } catch (Exception e) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriStr);
                result = true;
            } catch (Exception e) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, ringUri);
                result = true;
            } catch (Exception e) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriStr);
                // Both slot keys receive the same URI.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriStr);
                result = true;
            } catch (Exception e) {
            }
        }

        // The fallback runs only when no brand branch set result.
        if (!result) {
            try {
                String settingKey = getRingtoneKey(context);

                //键为空时跳过
                if (!TextUtils.isEmpty(settingKey)) {
                    Settings.System.putString(context.getContentResolver(), settingKey, uriStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private static String getRingtoneKey(Context context) {
        // Always null, so the fallback in setRingtone never writes a key.
        return null;
    }
}
