/*
 * AuthManager holds its single implementation, a ReportApi, and forwards each of its calls to one
 * method here. Calls that take an AuthResultCallback report their outcome through it.
 * fetchRemoteConfig, sign and buildUrl return their result directly, and the remaining calls
 * return nothing.
 */
package app.device;

import org.json.JSONObject;

import ad.reward.model.DeviceSecurityInfo;
import app.ad.report.AdEventReport;
import app.ad.report.DeviceInfoBridge;
import app.ad.report.JsEventBridge;
import app.authflow.AuthSession;
import net.security.device.api.SecurityToken;

/**
 * The ad SDK's backend calls (app.report.ReportApi is the one over OkHttp): logs, events, device
 * and security info, user id, stats, tags and placements up; remote config, flags and ad config down.
 */
public interface AdLoader {
    void uploadLog(String eventId, String eventName, JSONObject props);

    /**
     * AuthManager.getSession returns this value as it is, so a null here reaches its callers.
     */
    AuthSession fetchRemoteConfig();

    void reportEvent(String eventName, JSONObject props);

    void postJson(String baseUrl, JSONObject params, AuthResultCallback callback);

    void uploadDeviceModel(DeviceSecurityInfo deviceInfo, AuthResultCallback callback);

    /**
     * AuthManager.postRequest routes here, while AuthManager.postData goes to postData.
     */
    void putData(String url, String jsonParams, AuthResultCallback callback);

    void uploadDeviceInfo(JSONObject paras, AuthResultCallback callback);

    /**
     * AuthManager.post hands the url and body straight in and returns this String unchanged.
     */
    String sign(String url, String body);

    /**
     * AuthManager.get hands the url and params straight in and returns this String unchanged.
     */
    String buildUrl(String url, JSONObject params);

    void uploadEvent(JsEventBridge event);

    void uploadBody(JSONObject body, AuthResultCallback callback);

    void uploadToken(SecurityToken token, AuthResultCallback callback);

    void fetchSettings(AuthResultCallback callback);

    void fetchFlags(AuthResultCallback callback);

    void uploadAppInfo();

    void uploadUserId(String uid, AuthResultCallback callback);

    /**
     * AuthManager.updateAuthState passes a sign-in token as type and its expiry as count.
     */
    void uploadStat(String type, int count);

    void postData(String url, String jsonParams, AuthResultCallback callback);

    void uploadPending(JSONObject data, AuthResultCallback callback);

    void uploadBatch(JSONObject data, AuthResultCallback callback);

    void fetchRemoteFlags(AuthResultCallback callback);

    /**
     * AuthManager.fetchVerifyResult passes a sign-in token as the tag.
     */
    void uploadTag(String tag, AuthResultCallback callback);

    void fetchAdConfig(AuthResultCallback callback);

    void uploadPlacement(JSONObject jsonObject, AuthResultCallback callback);

    void uploadRecord(DeviceInfoBridge record, AuthResultCallback callback);

    void uploadNotice(AdEventReport result);
}
