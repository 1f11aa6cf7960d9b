/*
 * Holds one request's method, base URL, path and JSON params, built through the static factories
 * and addParam/setParams, and sends it with execute through the ApiCallbacks instance that
 * AccountManager returns. The same object also stores a separate set of app settings through
 * chained setters and getters, which execute does not read.
 */
package app.util;

import org.json.JSONException;
import org.json.JSONObject;

import api.AccountManager;

import sdk.service.ApiCallbacks;

/**
 * Request to the app server: a base URL (from the server-address setting, see
 * AccountManager.getBaseUrl()), a path and parameters, sent through the ApiCallbacks service that
 * the Application registers. The same class carries the app's request config (app id, key,
 * channel, ...) that AccountManager.setRequestConfig keeps.
 */
public class RequestBuilder {

    /**
     * Fixed at construction: true sends through getRequest and false through postRequest; the
     * public constructor makes a POST.
     */
    private final boolean get;
    private String baseUrl;
    private String path;
    /**
     * Stays null until addParam or setParams runs; execute passes it on as it is.
     */
    private JSONObject params;

    private String appId;
    private String appName;
    private String appKey;
    private boolean debug;
    private boolean testMode;
    private String sdkVersion;
    private String channel;

    /**
     * A POST whose baseUrl and path stay null; only the setters fill it.
     */
    public RequestBuilder() {
        this(false);
    }

    private RequestBuilder(boolean get) {
        this.get = get;
    }

    public static RequestBuilder newPostWithPath(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newGetWithPath(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    /**
     * post and create both build a POST, and get builds a GET; all three simply delegate.
     */
    public static RequestBuilder post(String baseUrl, String path) {
        return newPostWithPath(baseUrl, path);
    }

    public static RequestBuilder get(String baseUrl, String path) {
        return newGetWithPath(baseUrl, path);
    }

    public static RequestBuilder create(String baseUrl, String path) {
        return newPostWithPath(baseUrl, path);
    }

    /**
     * The params object is created on first use. A null value removes the key instead of storing
     * it, and a JSONException, such as one from a non-finite number, is only printed, so that
     * param is dropped while the chain goes on.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Replaces the whole params object and drops earlier addParam values; later addParam calls
     * write into the object passed here.
     */
    public RequestBuilder setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    /**
     * With no registered service, a non-null callback still gets onFailure with code -1 and then
     * onFinish(false); otherwise the callback is handed to the service unchanged.
     */
    public <T> void execute(ApiCallbacks.JsonResponseCallback<T> callback) {
        ApiCallbacks api = AccountManager.getInstance().get(ApiCallbacks.class);
        if (api == null) {
            if (callback != null) {
                callback.onFailure(-1, "no request service registered", null);
                callback.onFinish(false);
            }
            return;
        }
        if (get) {
            api.getRequest(baseUrl, path, params, callback);
        } else {
            api.postRequest(baseUrl, path, params, callback);
        }
    }

    /**
     * The setters from here on only store a value and return this for chaining.
     */
    public RequestBuilder appId(String appId) {
        this.appId = appId;
        return this;
    }

    public RequestBuilder appName(String appName) {
        this.appName = appName;
        return this;
    }

    public RequestBuilder appKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public RequestBuilder debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RequestBuilder testMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public RequestBuilder sdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public RequestBuilder channel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getChannel() {
        return channel;
    }
}
