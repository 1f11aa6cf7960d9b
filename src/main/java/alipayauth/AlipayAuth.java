/*
 * Runs Alipay account authorization and reports one outcome through a stored AuthCallback. login
 * and authorize first make sure an Alipay app id is cached; if it is not, they fetch it (with pid)
 * through the network loader and re-enter via prepareLogin and handleAuthResult, where useFullFlow
 * picks which of the two resumes. The login path builds sorted, URL-encoded auth parameters, has
 * the server sign them, runs AuthTask on a worker thread and hands its result to a main-looper
 * Handler. The authorize path uses OpenAuthTask instead. Both paths end by posting the auth code
 * to the server to bind the account, and setSdkInfo must be called before either path.
 */
package alipayauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AuthProvider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Keeps the state of one flow in instance fields, so a second login or authorize call replaces the
 * pending callback and the path choice of the first.
 */
public class AlipayAuth implements AuthProvider {
    private final String tag = AlipayAuth.class.getSimpleName();

    /**
     * Source of the network loader and host app id; while null, every flow stops early.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Pending caller for the current flow; notifyCallback clears it, so at most one result reaches
     * each stored callback.
     */
    private AuthProvider.AuthCallback callback;

    /**
     * Cached Alipay app id; once non-empty, fetchAppId answers at once and login and authorize
     * skip the fetch.
     */
    private String appId;

    private String pid;

    /**
     * Unsigned sign content built by startZfbAuth2, later extended with the server signature and
     * read by the worker thread that runs AuthTask.
     */
    private String authInfo;

    /**
     * Set by login (true) and authorize (false) so handleAuthResult knows which flow to resume
     * after the app id arrives.
     */
    private boolean useFullFlow;

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void prepareLogin(Activity activity, String appId, int requestCode) {
        // The resumed call finds this.appId already set, so it proceeds instead of fetching again;
        // a failed fetch never re-enters.
        fetchAppId(activity, appId, requestCode, (success, message) -> {
            handleAuthResult(activity, appId, requestCode, success, message);
        });
    }

    /**
     * Resumes with this.callback rather than a new one, so the callback stored by the original
     * login or authorize call still receives the final result.
     */
    private void handleAuthResult(Activity activity, String appId, int requestCode,
                                  boolean success, String message) {
        if (success) {
            if (useFullFlow) {
                login(activity, appId, requestCode, callback);
            } else {
                authorize(activity, appId, requestCode, callback);
            }
        } else {
            notifyCallback(false, message);
        }
    }

    /**
     * Clearing after the call makes later notifications no-ops until a new flow stores a callback.
     */
    private void notifyCallback(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
            callback = null;
        }
    }

    @Override
    public void login(Activity activity, String appId, int requestCode, AuthProvider.AuthCallback callback) {
        // Set before the fetch branch, because handleAuthResult reads this flag once the app id
        // arrives.
        useFullFlow = true;
        this.callback = callback;

        // Without a cached app id, the flow detours through prepareLogin, which calls login again
        // after a successful fetch.
        if (TextUtils.isEmpty(this.appId)) {
            prepareLogin(activity, appId, requestCode);
        } else {
            startZfbAuth2(activity, callback);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String appId, int requestCode, AuthProvider.AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            return;
        }

        // Only asks the server when no app id is cached; otherwise success is reported
        // synchronously with the cached value.
        if (TextUtils.isEmpty(this.appId)) {
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("_appid", appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null,
                    "AlipayPrivateKeyGet",
                    requestJson,
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onResponse(JSONObject response) {
                            String logMessage = "getThirdAppId onResponse()>> " + response;
                            JSONObject model = null;
                            if (response != null) {
                                // A missing response, a non-zero status or a missing model all
                                // fall through to the same failure message.
                                if (response.optInt("status") == 0) {
                                    model = response.optJSONObject("model");
                                }
                            }

                            if (model != null) {
                                // Both fields are stored even when aliPayId is empty, but only a
                                // non-empty id counts as success, so the next call fetches again.
                                AlipayAuth.this.appId = model.optString("aliPayId");
                                AlipayAuth.this.pid = model.optString("pid");
                                if (!TextUtils.isEmpty(AlipayAuth.this.appId)) {
                                    if (callback != null) {
                                        callback.onResult(true, AlipayAuth.this.appId);
                                    }
                                } else {
                                    Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    if (callback != null) {
                                        callback.onResult(false, "支付宝平台应用id为空");
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(false, "获取支付宝平台应用id失败");
                                }
                            }
                        }

                        @Override
                        public void onErrorResponse(String msg) {
                            Log.e(tag, "getThirdAppId 支付宝授权失败：" + msg);
                            if (callback != null) {
                                callback.onResult(false, "获取支付宝平台应用id失败");
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onResult(true, this.appId);
            }
        }
    }

    /**
     * Ten date digits plus a random int, cut to 15 characters: for example "0312143005" plus
     * "1234567890" gives "031214300512345"; a negative int contributes its minus sign.
     */
    private static String buildRequestId() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String id = simpleDateFormat.format(new Date()) + new Random().nextInt();
        return id.substring(0, 15);
    }

    /**
     * Always produces the same 12 keys; target_id carries the request id and sign_type follows
     * isRsa2.
     */
    private Map<String, String> buildAuthParams(String requestId, boolean isRsa2) {
        Map<String, String> orderMap = new HashMap<>();

        orderMap.put("app_id", appId);
        // An empty pid is replaced by a fixed literal, so the key is never empty.
        orderMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        orderMap.put("apiname", "com.alipay.account.auth");
        orderMap.put("method", "alipay.open.auth.sdk.code.get");
        orderMap.put("app_name", "mc");
        orderMap.put("biz_type", "openservice");
        orderMap.put("product_id", "APP_FAST_LOGIN");
        orderMap.put("scope", "kuaijie");
        orderMap.put("target_id", requestId);
        orderMap.put("halfScreenAuth", "true");
        orderMap.put("auth_type", "AUTHACCOUNT");
        orderMap.put("sign_type", isRsa2 ? "RSA2" : "RSA");
        return orderMap;
    }

    /**
     * With rsa2 true the value is URL-encoded as UTF-8, so a space becomes "+"; if the encoding is
     * refused the raw value is kept.
     */
    private String buildParam(String key, String value, boolean rsa2) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (rsa2) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Joins entries in ascending key order with "&", encoding every value, and expects at least
     * one entry. For the map from buildAuthParams it begins
     * "apiname=com.alipay.account.auth&app_id=..." and ends with "target_id=...".
     */
    private String buildSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        // The loop stops one short so that the last pair is appended without a trailing "&".
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            content.append(buildParam(key, params.get(key), true)).append("&");
        }
        String tailKey = keys.get(keys.size() - 1);
        content.append(buildParam(tailKey, params.get(tailKey), true));
        return content.toString();
    }

    @Override
    public void authorize(Activity activity, String appId, int requestCode, AuthProvider.AuthCallback callback) {
        this.callback = callback;
        useFullFlow = false;
        // As in login, a missing app id sends the call through prepareLogin, which returns here
        // with useFullFlow false.
        if (TextUtils.isEmpty(this.appId)) {
            prepareLogin(activity, appId, requestCode);
        } else {

            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.appId + "&scope=auth_user&state=init");


            // Built from the appId parameter, while the URL above uses the cached this.appId.
            String zdId = "qfq_alipay_" + appId;
            boolean isShowLoading = false;
            OpenAuthTask oat = new OpenAuthTask(activity);
            oat.execute(zdId, OpenAuthTask.BizType.AccountAuth, paramsMap,
                    (resultCode, resultString, bundle) -> onAlipayResult(activity, resultCode, resultString, bundle), isShowLoading);
        }
    }

    /**
     * Runs when OpenAuthTask reports back. 9000 counts as success and passes the bundle's
     * auth_code on for binding; 4001 and every other code end the flow with distinct failure
     * messages.
     */
    private void onAlipayResult(Activity activity, int resultCode,
                                String resultStr, Bundle bundle) {
        String logMessage = " onResult()>> " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultStr, bundleToString(bundle));

        if (resultCode == 9000) {
            String authCode = bundle.getString("auth_code");
            bindAlipay2(activity, authCode);
        } else if (resultCode == 4001) {
            notifyCallback(false, "未安装支付宝");
        } else {
            notifyCallback(false, "支付宝授权失败！");
        }
    }

    /**
     * Posts the auth code to the server. Missing SDK info or loader only logs and returns, so the
     * stored callback is left without a result.
     */
    private void bindAlipay2(Activity activity, String authCode) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(),
                "Share/BindAlipay", requestJson, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String logMessage = "bindAlipay onResponse()>> " + response;
                        try {
                            if (response != null) {
                                // With no stored callback, a successful response is ignored
                                // silently.
                                if (callback != null) {
                                    int status = response.optInt("status");
                                    if (status == 0) {
                                        notifyCallback(true, "支付宝绑定成功");
                                    } else {
                                        // A non-zero status reports "status：msg", so a status of 3
                                        // with msg "x" becomes "3：x".
                                        notifyCallback(false, status + "：" + response.optString("msg"));
                                    }
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        Log.e(tag, "bindAlipay 支付宝授权失败: " + msg);
                        notifyCallback(false, "绑定支付宝失败！");
                    }
                });
    }

    /**
     * Login path: the sign content is sent to the server for signing, the signature is appended as
     * "&sign=...", and then the blocking AuthTask.authV2 call runs on a new thread. Its result map
     * travels as message 0 to resultHandler on the main looper.
     */
    public void startZfbAuth2(Activity activity, AuthProvider.AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // Each call builds a fresh request id and overwrites authInfo, so the signature always
        // matches the current content.
        Map<String, String> paramsMap = buildAuthParams(buildRequestId(), true);
        authInfo = buildSignContent(paramsMap);

        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("_appid", sdkInfo.getAppId());
            requestJson.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + requestJson.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(),
                "Share/AlipayRsaSign", requestJson, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(tag, "onResponse: sign" + response.toString());
                        try {
                            // Inside the try, a missing model or response raises an exception that
                            // is routed to onErrorResponse, the same as a non-zero status.
                            if (response.optInt("status") == 0) {
                                JSONObject model = response.optJSONObject("model");
                                String sign = model.optString("sign");
                                if (!TextUtils.isEmpty(sign)) {
                                    authInfo = authInfo + "&sign=" + sign;
                                    Log.e(tag, "startZfbAuth()>> sign:" + authInfo);
                                    // signRunnable is made for each call, so AuthTask runs on
                                    // this call's activity.
                                    signRunnable = () -> {
                                        Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result;
                                        resultHandler.sendMessage(msg);
                                    };
                                    new Thread(signRunnable).start();
                                } else {
                                    Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                                    notifyCallback(false, "支付宝签名为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        Log.e(tag, "getThirdAppId 支付宝签名为空：" + msg);
                        notifyCallback(false, "获取支付宝签名为空");
                    }
                });

        // Created after the request is sent. That is fine, because the handler is only used from
        // the response path. It is made for each call, so it holds this call's activity.
        resultHandler = new Handler(Looper.getMainLooper()) {
            // Runs on the main thread with the map returned by authV2. An empty resultStatus
            // reports nothing. "9000" leads to parsing result, "6001" reports a cancellation, and
            // any other status reports a system error.
            @Override

            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                Map<String, String> resultMap = (Map<String, String>) msg.obj;
                String resultStatus = resultMap.get("resultStatus");

                for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                    String logMessage = " onResult()>> " + "key:" + entry.getKey() + "  value:" + entry.getValue();
                }

                if (!TextUtils.isEmpty(resultStatus)) {
                    String result_code = "";
                    String auth_code = "";
                    String result = resultMap.get("result");
                    // For result "result_code=200&auth_code=XY;" splitResultParams gives
                    // "result_code=200" and "auth_code=XY", so result_code is "200" and binding
                    // runs with "XY".
                    if (resultStatus.equals("9000")) {
                        String[] resultMapArr = splitResultParams(result);
                        for (String temp : resultMapArr) {
                            // result_code is tested first. Each value is only the text between the
                            // first and second "=" of its pair.
                            if (temp.contains("result_code")) {
                                result_code = temp.split("=")[1];
                            } else if (temp.contains("auth_code")) {
                                auth_code = temp.split("=")[1];
                            }
                        }

                        // Any code other than "200", including an empty one when no pair matched,
                        // ends the flow with a system-error result.
                        if (result_code.equals("200")) {
                            bindAlipay2(activity, auth_code);
                        } else {
                            notifyCallback(false, "系统异常");
                        }

                    } else {
                        if (resultStatus.equals("6001")) {
                            notifyCallback(false, "用户中途取消");
                        } else {
                            notifyCallback(false, "系统异常");
                        }
                    }
                }
            }
        };
    }

    // Drops the last character, then splits the result into key=value pairs
    private String[] splitResultParams(String result) {
        String noNeedParamsString = result.substring(0, result.length() - 1);
        return noNeedParamsString.split("&");
    }

    /**
     * Replaced by each startZfbAuth2 call; the worker thread posts the authV2 result here.
     */
    private static Handler resultHandler;

    private static Runnable signRunnable;

    /**
     * Renders one "key=>value" line per entry, for example "auth_code=>XY\n", or the text "null"
     * for a missing bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        Set<String> set = bundle.keySet();
        for (String s : set) {
            sb.append(s).append("=>").append(bundle.get(s)).append("\n");
        }
        return sb.toString();
    }
}
