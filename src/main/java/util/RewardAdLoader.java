package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.vivo.ad.model.b;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cache.ResourceCache;

/**
 * Helpers of the vivo ad views.
 */
public final class RewardAdLoader {

    private RewardAdLoader() {
    }

    /**
     * Loads the ad's source icon (b.f()) into the ResourceCache on a background thread, unless it
     * is already there. Does nothing for a null ad or an ad without an icon address.
     */
    public static void preload(b ad) {
        if (ad == null) {
            return;
        }
        final String url = ad.f();
        // Checked once, before the thread starts, so no thread is created for an icon that is
        // already cached.
        if (TextUtils.isEmpty(url) || ResourceCache.getInstance().get(url) != null) {
            return;
        }
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // try-with-resources closes the stream even when decoding throws; the finally
                // block then disconnects.
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    ResourceCache.getInstance().put(url, bitmap);
                }
            } catch (Exception e) {
                // The icon stays out of the cache; the view shows none.
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "ad-icon-preload").start();
    }

    /** The installed version code of the package, or -1 when it is not installed. */
    public static int getAppVersionCode(Context context, String packageName) {
        try {
            // Any exception maps to -1, not only a missing package, so -1 alone does not prove the
            // package is absent.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // This is the int versionCode, which Android deprecated from API 28 in favour of
            // getLongVersionCode.
            return info.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /** The screen's orientation: 1 for portrait, 2 for landscape. */
    public static int getOrientation() {
        // Uses the system configuration, not an activity's. Any value other than landscape,
        // undefined included, gives 1.
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }

    /** The device's system, as an ad request describes it: version, maker and model. */
    public static String getSystemInfo() {
        // For release 12, maker M and model N, this reads "Android 12; M N".
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Ad loads follow the app's activities on every Android version this app runs on. */
    public static boolean isLifecycleEnabled() {
        return true;
    }

    /**
     * Whether the name holds Chinese characters (CJK ideographs).
     */
    public static boolean isChineseName(String name) {
        if (name == null) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            // Each UTF-16 unit is checked alone, so ideographs outside the basic plane (surrogate
            // pairs) are not matched. An empty name gives false.
            if (Character.UnicodeScript.of(name.charAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }
}
