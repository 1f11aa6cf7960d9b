/*
 * Declares a network request service with POST and GET calls that report back through
 * JsonResponseCallback, plus the callback types it uses. Apart from getClazz() and onSuccess(),
 * every callback method has a default body, mostly forwarding to CallbackDefaults, whose versions
 * do nothing or return null. Failures pass along a chain of defaults: onErrorWithData, onFailure,
 * onFail, onResult, onErrorResponse, then the three-argument onError. Overriding any one link
 * therefore catches every failure that enters above it.
 */
package sdk.service;

import org.json.JSONObject;

/**
 * 网络请求接口
 */
public interface ApiCallbacks extends SdkComponent {
    @Override
    String getName();

    /**
     * 请求回调
     */
    interface JsonResponseCallback<T> {
        /**
         * 获取请求 URL
         */
        default String getRequestUrl() {
            // Null by default, through CallbackDefaults.getResponseBody.
            return CallbackDefaults.getResponseBody(this);
        }

        /**
         * 获取请求 Tag
         */
        default String getRequestTag() {
            // Null by default, through CallbackDefaults.getErrorBody.
            return CallbackDefaults.getErrorBody(this);
        }

        /**
         * 获取泛型类型
         */
        Class<T> getClazz();

        /**
         * 响应中数据字段的键（null 时用请求层的默认键）
         */
        default String getDataKey() {
            return CallbackDefaults.getDataKey(this);
        }

        /**
         * 响应中状态码字段的键（null 时用请求层的默认键）
         */
        default String getCodeKey() {
            return CallbackDefaults.getCodeKey(this);
        }

        /**
         * 响应回调
         */
        default void onResponse(JSONObject response) {
            // Does nothing unless overridden, since CallbackDefaults.notifyResponse is empty.
            CallbackDefaults.notifyResponse(this, response);
        }

        /**
         * 请求成功回调
         * 
         * @param data 解析后的实体对象
         */
        void onSuccess(T data);

        /**
         * 请求失败回调
         * 
         * @param errorCode 错误码
         * @param errorMsg  错误信息
         * @deprecated 建议使用 {@link #onError(int, String, JSONObject)} 替代
         */
        @Deprecated
        default void onError(int errorCode, String errorMsg) {
            // Outside the failure chain: overriding only this legacy form receives nothing that
            // arrives through onErrorWithData.
            CallbackDefaults.notifyErrorLegacy(this, errorCode, errorMsg);
        }

        /**
         * 请求失败回调（带响应数据）
         * 
         * @param errorCode    错误码
         * @param errorMsg     错误信息
         * @param responseData 响应数据
         */
        default void onError(int errorCode, String errorMsg, JSONObject responseData) {
            // End of the failure chain; without an override the error is dropped by the empty
            // CallbackDefaults.notifyError.
            CallbackDefaults.notifyError(this, errorCode, errorMsg, responseData);
        }

        /**
         * 请求失败回调（简化版）
         * 
         * @param errorMsg 错误信息
         * @deprecated 建议使用 {@link #onError(int, String)} 替代
         */
        @Deprecated
        default void onError(String errorMsg) {
            // Also outside the failure chain, and a no-op by default.
            CallbackDefaults.notifyErrorText(this, errorMsg);
        }

        /**
         * 扩展响应回调
         * 
         * @param response 原始响应数据
         */
        default void onExtResponse(JSONObject response) {
            CallbackDefaults.notifyExtResponse(this, response);
        }

        /**
         * 请求完成回调
         * 
         * @param success 是否成功
         */
        default void onFinish(boolean success) {
            // A no-op by default, and nothing in the failure chain calls it.
            CallbackDefaults.notifyFinish(this, success);
        }

        /**
         * 请求失败回调（带状态码与响应数据）
         */
        default void onFailure(int errorCode, String errorMsg, JSONObject responseData) {
            // Each link from here on passes its arguments unchanged to the next; an override that
            // does not call the default stops the chain there.
            onFail(errorCode, errorMsg, responseData);
        }

        /**
         * 请求失败回调（新人红包领取的叫法）
         */
        default void onFail(int errorCode, String errorMsg, JSONObject responseData) {
            onResult(errorCode, errorMsg, responseData);
        }

        /**
         * 请求失败回调（会员、分类等请求的叫法）
         */
        default void onResult(int errorCode, String errorMsg, JSONObject responseData) {
            onErrorResponse(errorCode, errorMsg, responseData);
        }

        default void onErrorResponse(int errorCode, String errorMsg, JSONObject responseData) {
            onError(errorCode, errorMsg, responseData);
        }

        /**
         * 请求失败时由请求层调用
         */
        default void onErrorWithData(int errorCode, String errorMsg, JSONObject responseData) {
            // Entry point of the failure chain: for example, code 500 given here reaches
            // onFailure, onFail, onResult and onErrorResponse, and finally onError(500, msg,
            // data).
            onFailure(errorCode, errorMsg, responseData);
        }

        /**
         * 请求 Key，默认无
         */
        default String getRequestKey() {
            // Returns null directly, without going through CallbackDefaults.
            return null;
        }

        /**
         * 请求名与 Tag（红包轮次请求的叫法），默认无
         */
        default String requestName() {
            // This and the tag, key and label getters below all default to null through
            // CallbackDefaults.
            return CallbackDefaults.requestName(this);
        }

        default String requestTag() {
            return CallbackDefaults.requestTag(this);
        }

        /**
         * 请求的 Key、Tag 与标签（其他请求的叫法），默认无
         */
        default String requestKey() {
            return CallbackDefaults.requestKey(this);
        }

        default String requestLabel() {
            return CallbackDefaults.requestLabel(this);
        }

        default String getTag() {
            return CallbackDefaults.getTag(this);
        }

        default String getLabel() {
            return CallbackDefaults.getLabel(this);
        }
    }

    /**
     * 请求回调：成功时收到解析后的实体，失败时收到状态码、信息与响应数据
     */
    interface ResultCallback<T> extends JsonResponseCallback<T> {
    }

    /**
     * 请求回调（上传工具的叫法）
     */
    interface ApiCallback<T> extends JsonResponseCallback<T> {
    }

    /**
     * 收到响应中的 JSON 对象（无数据时为 null）
     */
    interface JsonObjectCallback {
        /**
         * A single abstract method, so a lambda can implement it.
         */
        void onResponse(JSONObject json);
    }

    /**
     * POST 请求
     * 
     * @param url      请求路径
     * @param callback JSON响应回调
     * @param <T>      返回数据类型
     */
    <T> void postRequest(String url, String errorMsg, JSONObject userInfo, JsonResponseCallback<T> callback);

    <T> void getRequest(String url, String errorMsg, JSONObject userInfo, JsonResponseCallback<T> callback);

}
