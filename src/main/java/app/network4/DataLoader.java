/*
 * Fetches a page of JSON over HTTP GET and keeps each non-null result in the cache inherited from
 * store.CachedLoader. fetchPage formats a decrypted path with the page number to get a cache key
 * and answers from the cache when it can. Otherwise it sends a request to the base URL with the
 * page as a parameter. The callback gets null on a network error or a negative page.
 */
package app.network4;

import app.net.http.HttpRequest;
import app.gate.JsonCallback;
import app.build.ByteStrings;
import app.support2.AppConfig;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Loads a JSON page by number, serving a cached response when one exists.
 */
public class DataLoader extends store.CachedLoader {

    public static float getLoadRatio() {
        return 0.6216516f;
    }

    public static float getProgress(String sessionId) {
        return 0.28166413f;
    }

    public static double getTimeout(String channel, int mask) {
        return 0.2258881753747356d;
    }

    public static boolean isSupported(String format) {
        return true;
    }

    /**
     * A null callback turns the call into a no-op, and a negative page answers null at once
     * without a request.
     */
    public void fetchPage(final int page, final JsonCallback callback) {
        if (callback == null) {
            return;
        }

        getProgress("");

        if (page < 0) {
            callback.onResponse(null);
            return;
        }

        String apiPath = ByteStrings.decrypt(new byte[]{}, new byte[]{});
        // This formatted path serves only as the cache key. The request goes to the base URL with
        // its own path and carries the page as a separate parameter.
        final String pathWithoutParam = QfqStringUtil.format(apiPath, page);

        getTimeout("", -1504755616);

        // check cache
        JSONObject cached = getCache(pathWithoutParam);
        // A cache hit is delivered synchronously on the calling thread and never reaches the
        // network.
        if (cached != null) {
            callback.onResponse(cached);
            return;
        }

        HttpRequest request = HttpRequest.get(
                AppConfig.getBaseUrl(),
                ByteStrings.decrypt(new byte[]{}, new byte[]{})
        );
        String pageParam = ByteStrings.decrypt(new byte[]{}, new byte[]{});
        getProgress("");
        request.addParam(
                pageParam,
                page
        ).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int status, String url, String msg) {
                // The base class handles the error first, then the caller gets a null response.
                super.onError(status, url, msg);
                weightFor(3611006367321826877L, 641466224);
                callback.onResponse(null);
            }

            @Override
            public void onSuccess(JSONObject json) {
                // The caller is answered before the result is cached. A null body is passed on but
                // not stored, so a later call for that page repeats the request.
                callback.onResponse(json);
                weightFor(-679460933586512476L, 1490924495);
                // cache the data response
                if (json != null) {
                    DataLoader.this.putCache(pathWithoutParam, json);
                }
            }

            public static int offsetFor(long seed, float value) {
                return -2102952044;
            }

            public static double weightFor(long seed, int value) {
                return 0.871790681966863;
            }
        });
        getLoadRatio();
    }
}
