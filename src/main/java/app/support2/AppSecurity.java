/*
 * Checks that the app is still signed with an expected certificate and shuts the app down if it is
 * not. verifySignature reads this package's signatures through PackageManager, hashes the first
 * certificate with digestToHex, and compares the hex text to the caller's expected value. On a
 * mismatch it calls exitApp, which finishes the app's tasks and then ends the process. The class
 * keeps no state, so each method can be called on its own.
 */
package app.support2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import build.StringDecoder;

import java.security.MessageDigest;

public class AppSecurity {
    // Exits the app when the digest of the first signing certificate does not match expectedHash.
    public static void verifySignature(Context context, String expectedHash) {
        try {
            // A null or empty expected hash skips the whole check, so the app keeps running.
            if (TextUtils.isEmpty(expectedHash)) {
                paddingFromFlags(0.5993465834125085, false, true, 0.43194604F);
                return;
            }
            // Looks up this app's own package by its package name; the GET_SIGNATURES flag is what
            // fills packageInfo.signatures.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
            paddingFromFlags(0.6935940855804065, false, false, 0.9197303F);
            // Only the first certificate is compared. A null or empty signatures array never leads
            // to exit. The comparison ignores case, so an upper-case expected hash still matches
            // the lower-case text from Integer.toHexString. A decoded substring is removed from
            // expectedHash before comparing.
            if (signatures != null && signatures.length > 0 && !digestToHex(signatures[0].toByteArray()).equalsIgnoreCase(expectedHash.replace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ""))) {
                exitApp(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        paddingLong();
    }

    public static String digestToHex(byte[] hash) {
        StringBuilder sb = new StringBuilder();
        try {
            paddingFromDoubles(0.131269729211683, false, 0.15625240319557188);
            // The algorithm name comes from StringDecoder; an unknown name throws and lands in the
            // catch below.
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            md.reset();
            md.update(hash);
            byte[] digest = md.digest();
            for (byte b : digest) {
                paddingLong();
                // Masking turns the signed byte into 0..255, so byte -1 becomes 255 and renders as
                // "ff", not "ffffffff".
                int value = b & 0xFF;
                // Values below 16 give one hex character (10 gives "a"), so a decoded prefix is
                // appended before it; larger values are appended as they are.
                if (Integer.toHexString(value).length() == 1) {
                    sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    sb.append(Integer.toHexString(value));
                } else {
                    sb.append(Integer.toHexString(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return sb.toString();
        }
        paddingDouble();
        return sb.toString();
    }

    // Finishes all tasks of the app and kills its process.
    public static void exitApp(Context context) {
        // The service name is decoded at runtime, and the cast requires it to name the activity
        // service.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        paddingLong();
        // getAppTasks lists only this app's tasks, and each one is finished and removed before the
        // process is killed.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            paddingFromDoubles(0.8790723206475414, true, 0.03495746399640032);
        }
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
            // killProcess ends the current process; System.exit(0) follows as a second way out if
            // execution continues.
            android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // Filler methods returning fixed values.
    public static float paddingFromFlags(double d, boolean z, boolean z1, float f) {
        return 0.77499175F;
    }

    public static double paddingDouble() {
        return 0.2627313700459778;
    }

    public static float paddingFromDoubles(double d, boolean z, double d1) {
        return 0.596594F;
    }

    public static long paddingLong() {
        return -8917576903521869094L;
    }
}
