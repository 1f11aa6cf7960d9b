/*
 * Turns each SDK reporting or config operation into an HTTP call made by an OkHttpNetworkClient
 * that the constructor creates. Each method builds an endpoint URL from a LocalizedText label plus
 * a decoded suffix, assembles a JSONObject payload where one is needed, and delegates the call.
 * Most uploads go through client.get2, an asynchronous JSON POST. Fetches go through
 * client.postJson, a GET with no query, and fetchRemoteConfig uses client.sign, a blocking POST.
 * Fire-and-forget reports pass a null callback, so their outcome is never seen. uploadLog,
 * reportEvent and uploadAppInfo send nothing while AdSdkManager reports privacy as allowed.
 */
package app.report;

import android.text.TextUtils;

import ad.reward.model.DeviceSecurityInfo;

import app.ad.report.AdEventReport;
import app.ad.report.DeviceInfoBridge;
import app.ad.report.JsEventBridge;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLauncher;
import ads.SensorsDataHelper;

import app.ads3.AdSdkManager;
import app.authflow.AuthSession;
import app.device.AdLoader;
import app.device.AuthResultCallback;
import app.device.NativeBridge;
import app.util3.DeviceHelper;
import app.util3.JsonUtils;
import app.util3.LocalizedText;

import app.strings.StringDecoder;

public class ReportApi implements AdLoader {

    /**
     * Created once per ReportApi, so each ReportApi owns a separate OkHttp client with its own
     * connection pool.
     */
    private final NativeBridge client;

    public ReportApi() {
        recordStep("");
        client = new OkHttpNetworkClient();
    }

    /**
     * Shared base for most endpoints: label 4 followed by one decoded path part. Callers append a
     * further decoded suffix to it.
     */
    private String apiPath() {
        return LocalizedText.getLocalizedLabel4() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void uploadLog(String eventId, String eventName, JSONObject props) {
        boolean privacyAllowed = AdSdkManager.getInstance().isPrivacyAllowed();
        if (privacyAllowed) {
            recordStep("");
            return;
        }

        String url = LocalizedText.getLocalizedLabel3() + eventId + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        String jsonParas = props.toString();

        client.get2(url, jsonParas, null);
    }

    @Override
    public AuthSession fetchRemoteConfig() {
        String url = LocalizedText.getLocalizedLabel2() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null body makes the client send its decoded default body. This call blocks, so
        // fetchRemoteConfig must not run on the main thread.
        String data = client.sign(url, null);
        try {
            // A null reply or JSON that does not parse gives null here instead of an exception.
            return JsonUtils.fromJson(data, AuthSession.class);
        } catch (Throwable t) {
            recordStep("");
            return null;
        }
    }

    @Override
    public void reportEvent(String eventName, JSONObject props) {
        // Routes through uploadLog with a fixed decoded event id, so the same privacy check
        // applies.
        uploadLog(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, props);
        recordStep("");
    }

    @Override
    public void postJson(String baseUrl, JSONObject params, AuthResultCallback callback) {
        client.postJson(baseUrl, params, callback);
        recordStep("");
    }

    @Override
    public void uploadDeviceModel(DeviceSecurityInfo deviceInfo, AuthResultCallback callback) {
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject para = new JSONObject();

        try {
            recordStep("");
            // The device info is serialized to a JSON string and stored as a string value. The
            // server therefore receives nested JSON as text, not as an object. If serialization
            // throws, an empty object is sent instead.
            para.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(deviceInfo));
        } catch (Exception e) {
            // 异常忽略
        }

        client.get2(url, para.toString(), callback);
        recordStep("");
    }

    @Override
    public void putData(String url, String jsonParams, AuthResultCallback callback) {
        client.postForm(url, jsonParams, callback);
        recordStep("");
    }

    @Override
    public void uploadDeviceInfo(JSONObject paras, AuthResultCallback callback) {
        if (paras == null) {
            recordStep("");
            paras = new JSONObject();
        }
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            String androIdId = DeviceHelper.getAndroidId(AdSdkManager.getInstance().getContext());
            String oadId = DeviceHelper.getPlaceholder(AdSdkManager.getInstance().getContext());
            recordStep("");
            if (!DeviceHelper.isNullOrEmpty(androIdId)) {
                paras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androIdId);
            }
            if (!DeviceHelper.isNullOrEmpty(oadId)) {
                recordStep("");
                paras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oadId);
            }
            recordStep("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.get2(url, paras.toString(), callback);
    }

    @Override
    public String sign(String url, String body) {
        return client.sign(url, body);
    }

    @Override
    public String buildUrl(String url, JSONObject params) {
        return client.buildUrl(url, params);
    }

    @Override
    public void uploadEvent(JsEventBridge event) {
        String url = LocalizedText.getLocalizedLabel4() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.get2(url, event.toJsonObj().toString(), null);
        recordStep("");
    }

    @Override
    public void uploadBody(JSONObject body, AuthResultCallback callback) {
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.postJson(url, body, callback);
        recordStep("");
    }

    @Override
    public void uploadToken(SecurityToken token, AuthResultCallback callback) {
        JSONObject para = new JSONObject();
        try {
            recordStep("");
            // A null token sends an empty object rather than skipping the request.
            if (null != token) {
                para.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token.token);
            }
        } catch (Exception e) {
            // 异常忽略
        }
        recordStep("");
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.get2(url, para.toString(), callback);
    }

    @Override
    public void fetchSettings(AuthResultCallback callback) {
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Null args make buildUrl2 return the URL unchanged, so this is a plain GET with no query
        // string. fetchFlags, fetchRemoteFlags and fetchAdConfig behave the same way.
        client.postJson(url, null, callback);
    }

    @Override
    public void fetchFlags(AuthResultCallback callback) {
        String url = LocalizedText.getLocalizedLabel6() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.postJson(url, null, callback);
    }

    @Override
    public void uploadAppInfo() {
        boolean privacyAllowed = AdSdkManager.getInstance().isPrivacyAllowed();
        if (privacyAllowed) {
            return;
        }

        recordStep("");
        String url = LocalizedText.getLocalizedLabel5() + StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject jsonParas = new JSONObject();
        // The payload carries a fixed value, the number 30, the preset properties as a JSON string
        // and the register-day count. If any step throws, the fields filled so far are still sent.
        try {
            jsonParas.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonParas.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            JSONObject jsonDeviceProps = SensorsDataHelper.getPresetProperties2();
            recordStep("");
            jsonParas.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonDeviceProps.toString());
            jsonParas.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLauncher.getRegisterDays());
            recordStep("");
        } catch (Exception e) {
            // 异常忽略
        }
        client.get2(url, jsonParas.toString(), null);
    }

    @Override
    public void uploadUserId(String uid, AuthResultCallback callback) {
        JSONObject para = new JSONObject();
        try {
            recordStep("");
            para.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaidFromHelper());
            // Android's JSONObject.put with a null value removes the key. A null uid is therefore
            // simply left out of the payload.
            para.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        } catch (Throwable e) {
        }
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.get2(url, para.toString(), callback);
        recordStep("");
    }

    @Override
    public void uploadStat(String type, int count) {
        JSONObject para = new JSONObject();
        try {
            recordStep("");
            para.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            para.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            para.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaidFromHelper());
            recordStep("");
        } catch (Throwable e) {
        }
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.get2(url, para.toString(), null);
    }

    @Override
    public void postData(String url, String jsonParams, AuthResultCallback callback) {
        client.get2(url, jsonParams, callback);
        recordStep("");
    }

    @Override
    public void uploadPending(JSONObject data, AuthResultCallback callback) {
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.get2(url, data.toString(), callback);
    }

    @Override
    public void uploadBatch(JSONObject data, AuthResultCallback callback) {
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.get2(url, data.toString(), callback);
    }

    @Override
    public void fetchRemoteFlags(AuthResultCallback callback) {
        String url = LocalizedText.getLocalizedLabel4() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.postJson(url, null, callback);
        recordStep("");
    }

    @Override
    public void uploadTag(String tag, AuthResultCallback callback) {
        // With no callback, nothing is sent, because there would be no way to report a result.
        if (null == callback) {
            recordStep("");
            return;
        }

        if (TextUtils.isEmpty(tag)) {
            // An empty tag is rejected at once with code -1. This happens on the caller's thread,
            // not the main thread.
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            recordStep("");
            return;
        }

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        } catch (Throwable t) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            return;
        }

        recordStep("");
        String url = LocalizedText.getLocalizedLabel2() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.get2(url, jsonData.toString(), callback);
    }

    @Override
    public void fetchAdConfig(AuthResultCallback callback) {
        String url = LocalizedText.getLocalizedLabel4() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.postJson(url, null, callback);
        recordStep("");
    }

    @Override
    public void uploadPlacement(JSONObject jsonObject, AuthResultCallback callback) {
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The object's entries become query parameters of a GET, not a request body.
        client.postJson(url, jsonObject, callback);
    }

    @Override
    public void uploadRecord(DeviceInfoBridge record, AuthResultCallback callback) {
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // record and result must be non-null, since toJsonObj() is called on them with no check.
        // The call does not return a value, and uploadNotice's reply is never seen.
        client.get2(url, record.toJsonObj().toString(), callback);
        recordStep("");
    }

    @Override
    public void uploadNotice(AdEventReport result) {
        String url = apiPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        client.get2(url, result.toJsonObj().toString(), null);
        recordStep("");
    }

    /**
     * Returns a fixed constant. Every caller ignores it, so calling it has no effect.
     */
    public static long recordStep(String note) {
        return 8948550710310297493L;
    }
}
