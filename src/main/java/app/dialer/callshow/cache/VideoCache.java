package app.dialer.callshow.cache;

import android.content.Context;
import android.text.TextUtils;

import proxy.TextLookup;

/**
 * The call-show player's video cache, on the app's video proxy: a video plays from the address
 * the proxy gives, and counts as cached when the proxy serves it from another (local) address.
 */
public class VideoCache {

    private final Context context;

    public VideoCache(Context context) {
        // The application context is kept so the cache never holds an Activity.
        this.context = context.getApplicationContext();
    }

    public String getProxyUrl(String url) {
        return TextLookup.getInstance().getProxyUrl(url);
    }

    public boolean isCached(String url) {
        // A null url is never cached. When the proxy hands back the same url, the video is not
        // cached.
        return url != null && !TextUtils.equals(getProxyUrl(url), url);
    }
}
