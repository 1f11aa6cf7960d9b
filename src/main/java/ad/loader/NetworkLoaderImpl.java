/*
 * Adapts the loader's GET and POST requests to HttpRequest, sending params and parsing the
 * response body as a JSONObject. Each method wraps the caller's QfqNetworkCallback in a
 * JsonCallback. That wrapper forwards the parsed object on success and a single message on
 * failure, preferring the custom message over the raw one.
 */
package ad.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.http.HttpRequest;

import org.json.JSONObject;

import app.support2.AppConfig;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Nullable
    @Override
    public String getMainUrl() {
        // The main URL is read from AppConfig on each call rather than kept here.
        return AppConfig.getBaseUrl();
    }

    @Override
    public void getQfqDataWithPath( @Nullable String mainUrl, @Nullable String path, @Nullable JSONObject params, @NonNull QfqNetworkCallback callback) {
        // For GET, params are attached after the request is created, in the same chain that
        // executes it.
        HttpRequest request = HttpRequest.get(mainUrl, path);
        long requestDelay = NetworkLoaderImpl.getRequestDelay(0.14662147f);
        request.setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject entity) {
                        // The null check keeps a caller that ignores the NonNull annotation from
                        // causing an exception inside the response handler.
                        if (callback != null) {
                            isActive();
                            callback.onResponse(entity);
                        }
                    }

                    @Override
                    public void onError(int httpCode, final String msg, @Nullable String customMsg) {
                        // The parent's error handling runs first, before the caller is told.
                        super.onError(httpCode, msg, customMsg);
                        isActive();
                        if (callback != null) {
                            // customMsg is used only when it is non-empty. A null or empty
                            // customMsg falls back to msg, so the caller always gets exactly one
                            // message string.
                            callback.onErrorResponse(!TextUtils.isEmpty(customMsg) ? customMsg : msg);
                        }
                    }

                    public static boolean isCached(boolean z, String str, double d, boolean z1) {return false;}
                    public static boolean isActive() {return true;}
                });
        boolean queued = NetworkLoaderImpl.isRequestQueued(0.7670455257614297d, 0.16990081865770013d);
    }

    @Override
    public void postQfqDataWithPath(@Nullable String mainUrl, @Nullable String path, @Nullable JSONObject params, @NonNull QfqNetworkCallback callback) {
        // Unlike the GET path, params are set while building the request, and the callback is
        // created separately before execute is called last.
        HttpRequest request = HttpRequest.post(mainUrl, path)
                .setParams(params);
        HttpRequest.JsonCallback<JSONObject> responseCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject entity) {
                        // Same null guard as the GET path, so a missing callback silently drops
                        // the parsed response.
                        if (callback != null) {
                            getNetVersionVal(0.5002094849705397d, false);
                            callback.onResponse(entity);
                        }
                    }

                    @Override
                    public void onError(int httpCode, final String msg, @Nullable String customMsg) {
                        // As with GET, the parent handles the error before customMsg or msg is
                        // chosen for the caller.
                        super.onError(httpCode, msg, customMsg);
                        getNetVersionVal(0.3306346829712373d, false);
                        if (callback != null) {
                            callback.onErrorResponse(!TextUtils.isEmpty(customMsg) ? customMsg : msg);
                        }
                    }

                    public static long getRequestId(boolean z, String str) {return -6067271216873447194L;}
                    public static void logStatus(int i, String str, int i1) {}
                    public static double getNetVersionVal(double d, boolean z) {return 0.3969558469290029d;}
                };
        boolean queued = NetworkLoaderImpl.isRequestQueued(0.7536938662264859d, 0.36557217062741654d);
        // The request is sent only here, once the callback is fully built.
        request.execute(responseCallback);
    }
    public static boolean isRequestQueued(double d, double d1) {return true;}
    public static long getRequestDelay(float f) {return -5645537388316166023L;}
}
