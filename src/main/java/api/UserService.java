/*
 * Declares the login and authorization service: authorizing by login type, querying auth info,
 * sending a request with a session and headers, and binding an account, each answering through a
 * callback.
 */
package api;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 登录授权服务
 */
public interface UserService {

    String getName();

    String getVersion();

    void authorize(Activity activity, int type, Callback callback);

    void queryAuthInfo(Activity activity, String adId, String authParams, Callback callback);

    void sendRequest(Activity activity, String url, JSONObject session, Map<String, String> headers, RequestCallback callback);

    void bindAccount(Activity activity, String authParams, Callback callback);

    /** Signs in with the login way (wechat, alipay, ...) to bind its account: bindAccount under the withdraw page's name. */
    default void authorize(Activity activity, String loginWay, Callback callback) {
        bindAccount(activity, loginWay, callback);
    }

    /**
     * 服务端地址
     */
    default String getBaseUrl() {
        return AccountManager.getConfig().getBaseUrl();
    }

    interface Callback {
        void onResult(boolean success, String msg);
    }

    /**
     * Unlike Callback, its answer also carries a code.
     */
    interface RequestCallback {
        void onResult(boolean success, String code, String msg);
    }
}
