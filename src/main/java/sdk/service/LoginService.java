/*
 * Contract for the login service returned by AccountManager.getLoginService(), which calls
 * LogUtil.showMessage when none is registered. The PLATFORM constants are implicitly public static
 * final platform strings for authorize and requestAuth. Results come back through AuthCallback
 * (success and platform), or, for requestAuth, through LoginCallback (success, message and data).
 */
package sdk.service;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginService extends SdkComponent {

    String PLATFORM_ALIPAY = "alipay";
    String PLATFORM_WECHAT = "wechat";
    String PLATFORM_XCX = "xcx";
    void authorize(Activity activity, String platform, AuthCallback callback);

    void bindAccount(Activity activity, String account, String userInfo, AuthCallback callback);

    void requestAuth(Activity activity, String platform, JSONObject platformData, Map<String, String> headers, LoginCallback callback);


    void login(Activity activity, int loginType, AuthCallback authCallback);

    @Override
    String getName();


    interface LoginCallback {

        void onResult(boolean success, String message, String data);
    }
    interface AuthCallback {

        void onResult(boolean success, String platform);
    }
}
