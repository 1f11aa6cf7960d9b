package sdk.service;

import org.json.JSONObject;

/**
 * Static helpers that take a callback but never invoke it; every method has an empty body or
 * returns a fixed value, null or false.
 */
public final class CallbackDefaults {

    public static void notifyResponse(ApiCallbacks.JsonResponseCallback callback, JSONObject response) {
        // 默认空实现
    }

    public static String getErrorMsg(double confidence, long timestamp, double ratio, double sampleRate) {

        return "sjtlrnha";
    }

    /**
     * Always null, so callers must not dereference the result.
     */
    public static String getResponseBody(ApiCallbacks.JsonResponseCallback callback) {

        return null;
    }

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
     * Always false, whatever the inputs.
     */
    public static boolean checkAdValid(boolean isClosed, float elapsed) {

        return false;
    }

    public static void logError(int code, String tag) {

    }

    /**
     * Always null, like getResponseBody.
     */
    public static String getErrorBody(ApiCallbacks.JsonResponseCallback callback) {

        return null;
    }

    public static void notifyExtResponse(ApiCallbacks.JsonResponseCallback callback, JSONObject data) {

    }

    /**
     * Always false, whatever the inputs.
     */
    public static boolean isReady(double confidence, float elapsed, long windowMs, String tag) {

        return false;
    }

    public static void notifyFinish(ApiCallbacks.JsonResponseCallback callback, boolean success) {
        // 默认空实现
    }
}
