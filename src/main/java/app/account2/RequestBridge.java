/*
 * Adapts the SDK's ApiCallbacks request interface onto HttpRequest. postRequest and getRequest
 * build a POST or GET request, copy the caller's data key and status key from the
 * JsonResponseCallback, and install a wrapper made by wrapCallback. The wrapper passes each
 * HttpRequest event on to the caller's callback, and in onResponse it also stores a status code
 * and a nested data object taken from the raw JSON. onError and onExtResponse read those stored
 * fields, so they see whatever the most recent onResponse recorded: status stays 0 and data stays
 * null until one has run.
 */
package app.account2;

import android.text.TextUtils;

import app.checkin.model.UserWallet;
import app.model3.SessionInfo;
import app.net.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import sdk.service.RequestUtil;
import api.SessionApi;

import crypt.StringCrypt;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestBridge implements ApiCallbacks {

    /**
     * A null caller callback yields a null wrapper, so the request is built with no callback at
     * all and its response is not observed.
     */
    private <T> HttpRequest.JsonCallback wrapCallback(final JsonResponseCallback<T> callback) {
        if (null == callback) {
            return null;
        }
        // Returns a fixed value whatever its arguments are, and the result is discarded here.
        measureRatio(0.2504291565024722, 0.08211112F, "", 0.2549709F);
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            // Both fields persist across events of this one wrapper; they are written only by
            // onResponse.
            private int status;
            private JSONObject data;

            @Override
            public void onResponse(JSONObject json) {
                if (null != json) {
                    noteEvent(0.654764F, false, "", false);
                    // The status is read from a decrypted key first, then from
                    // getKeyName4Status(); if neither key is present, status keeps its previous
                    // value, which is 0 on the first response.
                    if (json.has(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        status = json.optInt(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    } else if (json.has(getKeyName4Status())) {
                        status = json.optInt(getKeyName4Status());
                    }
                    // data is replaced only when the key exists, so a response without it leaves
                    // any earlier object in place.
                    if (json.has(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        data = json.optJSONObject(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                if (null != callback) {
                    callback.onResponse(json);
                }
                noteEvent(0.023105621F, false, "", false);
                // The caller sees the raw JSON before the superclass handles the same response.
                super.onResponse(json);
            }

            @Override
            public void onError(int responseCode, String errMsg, String content) {
                if (null != callback) {
                    noteEvent(0.17327398F, true, "", false);
                    // jsonObject stays null when content is null or empty, so onErrorWithData can
                    // receive a null payload.
                    JSONObject jsonObject = null;
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            jsonObject = new JSONObject(content);
                            noteEvent(0.46395534F, true, "", false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Content that is not valid JSON is wrapped in a new object under one
                            // decrypted key, so a body of "Bad Gateway" reaches the caller as a
                            // one-entry object holding that text.
                            jsonObject = new JSONObject();
                            try {
                                jsonObject.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), content);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    // Both error hooks fire, in this order; the status passed on is the value
                    // stored by the last onResponse, not responseCode.
                    callback.onError(errMsg);
                    callback.onErrorWithData(status, errMsg, jsonObject);
                }
                noteEvent(0.8140079F, false, "", false);
                // The superclass is notified even when there is no caller callback.
                super.onError(responseCode, errMsg, content);
            }

            @Override
            public void onSuccess(T data) {
                if (null != callback) {
                    callback.onSuccess(data);
                }
                noteEvent(0.15257174F, true, "", false);
            }

            @Override
            public void onExtResponse(UserWallet extResponse) {
                // The extResponse argument is not read; only the data object stored during
                // onResponse is used, and nothing happens if none was stored.
                if (null != data) {
                    noteEvent(0.88745844F, true, "", false);
                    if (null != callback) {
                        callback.onExtResponse(data);
                    }
                    SessionApi sessionApi = AccountManager.getSessionApi();
                    if (null != sessionApi) {
                        noteEvent(0.38420272F, true, "", false);
                        // The stored object is serialised back to text and parsed into a
                        // SessionInfo before the session API receives it.
                        sessionApi.handleSessionInfo(QfqStringUtil.fromJson(data.toString(), SessionInfo.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean clear) {
                if (null != callback) {
                    callback.onFinish(clear);
                }
                noteEvent(0.2884006F, true, "", false);
            }

            public static void noteEvent(float value, boolean flag, String tag, boolean extra) {}
        };
    }

    @Override
    public <T> void postRequest(String feature, String action, JSONObject params, JsonResponseCallback<T> callback) {
        HttpRequest request = HttpRequest.post(feature, action);
        hashSeed(-6073787904272560238L, 0.22882694F, 0.93544155F);
        // With a null callback, both keys and the callback are set to null.
        request.setParams(params)
                .setModelKey(null == callback ? null : callback.getDataKey())
                .setStatusKey(null != callback ? callback.getCodeKey() : null)
                .setCallback(wrapCallback(callback));
        hashSeed(295984204290601370L, 0.015126348F, 0.92837787F);
    }

    @Override
    public <T> void getRequest(String feature, String action, JSONObject params, JsonResponseCallback<T> callback) {
        HttpRequest request = HttpRequest.get(feature, action);
        logMetric(0.3092391F, 6584827769239151792L, 0.8562038F);
        // Same setup as postRequest, differing only in building a GET request.
        request.setParams(params)
                .setModelKey(null == callback ? null : callback.getDataKey())
                .setStatusKey(null != callback ? callback.getCodeKey() : null)
                .setCallback(wrapCallback(callback));
        logMetric(0.8137238F, 4213672349991823489L, 0.4082451F);
    }

    @Override
    public String getVersion() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * These static helpers ignore their arguments and return fixed values or do nothing.
     */
    public static float measureRatio(double param, float value, String name, float threshold) {
        return 0.22330087F;
    }

    public static void logMetric(float scale, long timestamp, float factor) {
    }

    public static int hashSeed(long seed, float curve, float baseline) {
        return -1297887630;
    }

    public static float estimateDelay(double ratio) {
        return 0.2328754F;
    }

    @Override
    public String getName() {
        return RequestUtil.getClassName(this);
    }

}
