package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
        if (TextUtils.isEmpty(url) || ResourceCache.getInstance().get(url) != null) {
            return;
        }
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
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
}
