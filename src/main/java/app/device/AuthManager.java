package app.device;

import org.json.JSONObject;

import app.ad.report.AdEventReport;
import app.ad.report.DeviceInfoBridge;
import app.ad.report.JsEventBridge;
import app.authflow.AuthSession;
import app.report.ReportApi;

/**
 * The ad SDK's backend ({@link AdLoader}, over OkHttp in {@link ReportApi}) as the SDK's screens,
 * reporters and sign-in flow call it: each call here is the backend call with the same
 * parameters.
 */
public class AuthManager {

    /**
     * Created when the class loads, so every caller shares one backend.
     */
    private static final AuthManager instance = new AuthManager();

    /**
     * Fixed to ReportApi; no other backend can be set.
     */
    private final AdLoader backend = new ReportApi();

    public static AuthManager getInstance() {
        return instance;
    }

    /**
     * getInstance is the only way to get an instance.
     */
    private AuthManager() {
    }

    /** Posts the JSON text as a form (the ad bridge's event post). */
    public void postRequest(String url, String json, AuthResultCallback callback) {
        // Goes to putData, not postData; postData is the separate method below.
        backend.putData(url, json, callback);
    }

    public void postData(String url, String json, AuthResultCallback callback) {
        backend.postData(url, json, callback);
    }

    public void sendBatchRequest(String url, JSONObject batch, AuthResultCallback callback) {
        backend.postJson(url, batch, callback);
    }

    /** The signed-in user's info, asked with the device's ids added to the params. */
    public void fetchAuth(JSONObject params, AuthResultCallback callback) {
        // Goes to uploadDeviceInfo under this name.
        backend.uploadDeviceInfo(params, callback);
    }

    public void send(AdEventReport event) {
        // Goes to uploadNotice.
        backend.uploadNotice(event);
    }

    public void reportEvent(JsEventBridge event) {
        backend.uploadEvent(event);
    }

    public void reportEvent(String eventName, JSONObject props) {
        backend.reportEvent(eventName, props);
    }

    public void reportDeviceInfo(DeviceInfoBridge deviceInfo, AuthResultCallback callback) {
        backend.uploadRecord(deviceInfo, callback);
    }

    /** The SDK's settings (the announcement among them). */
    public void requestAuth(AuthResultCallback callback) {
        // Goes to fetchSettings.
        backend.fetchSettings(callback);
    }

    /** The ad configuration. */
    public void fetchConfig(AuthResultCallback callback) {
        backend.fetchAdConfig(callback);
    }

    /** The sign-in SDK's session (app id and token), fetched at once; null when it failed. */
    public AuthSession getSession() {
        return backend.fetchRemoteConfig();
    }

    /** GET of the url with the params, answering the response body (the web page's doGet). */
    public String get(String url, JSONObject params) {
        // Goes to buildUrl, whose result is returned.
        return backend.buildUrl(url, params);
    }

    /** POST of the body to the url, answering the response body (the web page's doPost). */
    public String post(String url, String body) {
        // Goes to sign, whose result is returned.
        return backend.sign(url, body);
    }

    /** Asks the backend for the result of the sign-in token; an empty token fails at once. */
    public void fetchVerifyResult(String token, AuthResultCallback callback) {
        // Goes to uploadTag with the token as the tag.
        backend.uploadTag(token, callback);
    }

    /** Reports the new sign-in token with its lifetime. */
    public void updateAuthState(String token, int expire) {
        // Goes to uploadStat; the token is the type and expire is the count.
        backend.uploadStat(token, expire);
    }
}
