/*
 * Holds the static default bodies behind JsonResponseCallback's optional methods, plus a few
 * standalone helpers. Each notify and on method has an empty body and each key or name getter
 * returns null, so a callback that overrides nothing ignores responses and errors. The interface
 * calls pass this, typed as JsonResponseCallback, which binds to a JsonResponseCallback overload
 * where one exists and to an Object overload otherwise.
 */
package sdk.service;

import org.json.JSONObject;

public final class CallbackDefaults {

    public static void notifyResponse(ApiCallbacks.JsonResponseCallback callback, JSONObject response) {
        // 默认空实现
    }

    /**
     * Returns the same string whatever the inputs.
     */
    public static String getErrorMsg(double confidence, long timestamp, double ratio, double sampleRate) {

        return "sjtlrnha";
    }

    public static String getResponseBody(ApiCallbacks.JsonResponseCallback callback) {

        return null;
    }

    /**
     * Where the failure chain of JsonResponseCallback ends by default; the error is discarded
     * here.
     */
    public static void notifyError(ApiCallbacks.JsonResponseCallback callback, int code, String tag, JSONObject data) {

    }

    @Deprecated
    public static void notifyErrorLegacy(ApiCallbacks.JsonResponseCallback callback, int code, String errorMsg) {
        // 默认空实现
    }

    @Deprecated
    public static void notifyErrorText(ApiCallbacks.JsonResponseCallback callback, String errorMsg) {
        // 默认空实现
    }

    /**
     * Always false, whatever the arguments.
     */
    public static boolean checkAdValid(boolean isClosed, float elapsed) {

        return false;
    }

    /**
     * Does nothing with the code or tag.
     */
    public static void logError(int code, String tag) {

    }

    public static String getErrorBody(ApiCallbacks.JsonResponseCallback callback) {

        return null;
    }

    public static void notifyExtResponse(ApiCallbacks.JsonResponseCallback callback, JSONObject data) {

    }

    /**
     * Always false, whatever the arguments.
     */
    public static boolean isReady(double confidence, float elapsed, long windowMs, String tag) {

        return false;
    }

    public static void notifyFinish(ApiCallbacks.JsonResponseCallback callback, boolean success) {
        // 默认空实现
    }

    // Default bodies of the callbacks' optional methods, called from overrides that keep them.

    public static void onResponse(Object callback, Object response) {
    }

    /**
     * The interface's legacy onError forms do not reach these overloads; they call
     * notifyErrorLegacy and notifyErrorText instead.
     */
    public static void onError(Object callback, int code, String errorMsg) {
    }

    public static void onError(Object callback, String errorMsg) {
    }

    public static void onErrorResponse(Object callback, int code, String errorMsg, JSONObject data) {
    }

    public static void onErrorWithData(Object callback, int code, String errorMsg, JSONObject data) {
    }

    public static void onFailure(Object callback, int code, String errorMsg, JSONObject data) {
    }

    public static void onResult(Object callback, int code, String errorMsg, JSONObject data) {
    }

    public static void onExtResponse(Object callback, Object data) {
    }

    public static void onFinish(Object callback, boolean success) {
    }

    /**
     * The key getters below default to null, so the request layer uses its own default keys.
     */
    public static String getCodeKey(Object callback) {
        return null;
    }

    public static String getDataKey(Object callback) {
        return null;
    }

    public static String getLabel(Object callback) {
        return null;
    }

    public static String getRequestKey(Object callback) {
        return null;
    }

    public static String getRequestTag(Object callback) {
        return null;
    }

    public static String getTag(Object callback) {
        return null;
    }

    public static String requestKey(Object callback) {
        return null;
    }

    public static String requestLabel(Object callback) {
        return null;
    }

    public static String requestName(Object callback) {
        return null;
    }

    public static String requestTag(Object callback) {
        return null;
    }
}
