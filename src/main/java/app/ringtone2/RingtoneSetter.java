/*
 * Stores a ringtone Uri under system setting keys chosen by comparing Build.BRAND
 * case-insensitively against a list of brands. The key from getSlotSettingKey is used as a
 * fallback when no brand branch marked success.
 */
package app.ringtone2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

    /**
     * Each matching branch writes the Uri string, which is empty for a null Uri, and marks
     * success; write errors are swallowed. Returns false only when the fallback write throws, and
     * true otherwise, even if no key was written.
     */
    public static boolean setRingtoneForDevice(Context context, Uri uri, final String path) {
        final ContentResolver resolver = context.getContentResolver();
        boolean success = false;
        final String strUri = (uri == null ? "" : uri.toString());
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2",
                        strUri);
                success = true;
            } catch (final Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2",
                        strUri);
                success = true;
            } catch (final Exception e) {
            }
        }
        // Here success is set outside the try, so Huawei and Honor count as handled even if a
        // write fails. This branch also stores the file path next to the Uri.
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2",
                        strUri);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path",
                        path);
            } catch (final Exception e) {
            }
            success = true;
        }
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2",
                        strUri);
                success = true;
            } catch (final Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2",
                        strUri);
                success = true;
            } catch (final Exception e) {
            }
        }
        // Samsung receives the Uri through RingtoneManager rather than a settings key, so a null
        // uri is passed as null rather than as an empty string.
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                // 128 不是 RingtoneManager 公开的类型常量
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                success = true;
            } catch (Exception e) {
            }
        }
        // Both Xiaomi slot keys get the same Uri.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) { // 适配miui手机
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1",
                        strUri);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2",
                        strUri);
                success = true;
            } catch (Exception e) {
            }
        }

        // Runs only when no brand branch marked success, either because the brand is not listed or
        // because its write threw. A null or empty key skips the write.
        if (!success) {
            try {
                final String keyString = getSlotSettingKey(context);
                if (!TextUtils.isEmpty(keyString)) {
                    Settings.System.putString(context.getContentResolver(),
                            keyString, strUri);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private static String getSlotSettingKey(Context context) {
        return null;
    }

}
