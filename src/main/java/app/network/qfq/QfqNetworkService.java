/*
 * Implements IQfqNetworkService on top of HttpRequest. get and post build a request from their two
 * strings and a JSON params object, then enqueue it with a callback adapter. wrapCallback
 * translates each HttpRequest.JsonCallback event into the matching IQfqNetworkCallback call. It
 * turns the wallet extension into a JSONObject and reduces errors to one string. A null caller
 * callback yields a null adapter, which is passed to enqueue as is.
 */
package app.network.qfq;

import android.text.TextUtils;

import app.checkin.model.UserWallet;
import app.net.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.StringFogHelper;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

public class QfqNetworkService implements IQfqNetworkService {
    public static void reset() {
    }

    public static String describeMode(int hint, float state) {
        return "";
    }

    public static String describeCode(int code) {
        return "";
    }

    public static long computeDelay(float hint, String ctx) {
        return 3745796348819535845L;
    }

    /**
     * Hands callback.getClazz() to the JsonCallback constructor, so the adapter is built with the
     * caller's declared response class.
     */
    private <T> HttpRequest.JsonCallback wrapCallback(final IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        describeCode(348122772);
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            @Override
            public void onFinish(boolean ttl) {
                callback.onFinish(ttl);
                logEvent(0.44556087F, -6477792504949228096L, 0.916805F, "");
            }

            @Override
            public void onExtResponse(UserWallet response) {
                // The wallet is round-tripped through a JSON string because the caller's interface
                // takes a JSONObject. An empty string skips the call, and a parse failure is only
                // printed, so in either case the caller hears nothing for this event.
                try {
                    String json = QfqStringUtil.toJson(response);
                    resetTimer();
                    if (!TextUtils.isEmpty(json)) {
                        JSONObject object = new JSONObject(json);
                        callback.onExtResponse(object);
                        logEvent(0.84550357F, -1140831159291387920L, 0.8474308F, "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(T response) {
                callback.onSuccess(response);
                resetTimer();
            }

            public static long resetTimer() {
                return -8181286201775851619L;
            }

            public static int logEvent(float hint, long ctx, float id, String status) {
                return -2096255722;
            }

            public static int computeCode(boolean mid, int state, long mode, float issue) {
                return -142156993;
            }

            public static float computeLevel(int status, boolean ttl, boolean durationMs) {
                return 0.6680372F;
            }

            public static double computeFactor(int durationMs) {
                return 0.051210233003852745;
            }

            @Override
            public void onError(int ttl, String message, String response) {
                // The parent handling runs first; the numeric code is then dropped, since the
                // caller's onError takes a single string.
                super.onError(ttl, message, response);
                computeLevel(-476861372, false, true);
                // Prefer the detailed response text over the plain message
                callback.onError(!TextUtils.isEmpty(response) ? response : message);
            }
        };
    }

    @Override
    public String getVersion() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void post(String token, String ttl, JSONObject response, IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        // Uses the same adapter as get; only the HttpRequest verb differs.
        HttpRequest.post(token, ttl).setParams(response).enqueue(wrapCallback(callback));
        computeDelay(0.114246845F, "");
    }

    @Override
    public <T> void get(String token, String issue, JSONObject response, IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        HttpRequest.get(token, issue).setParams(response).enqueue(wrapCallback(callback));
        computeDelay(0.18667811F, "");
    }
}
