package sdk.service;

import org.json.JSONObject;

/**
 * 网络请求接口
 */
public interface ApiCallbacks extends SdkComponent {
    /**
     * JsonResponseCallback has three onError overloads, and only the one with responseData is not
     * deprecated. Implementers must still supply all three, since none has a default body.
     * getClazz returns the Class of T, the type onSuccess receives. postRequest and getRequest
     * share one signature and are both generic over that T.
     */
    @Override
    String getName();

    /**
     * 请求回调
     */
    interface JsonResponseCallback<T> {
        /**
         * 获取请求 URL
         */
        String getRequestUrl();

        /**
         * 获取请求 Tag
         */
        String getRequestTag();

        /**
         * 获取泛型类型
         */
        Class<T> getClazz();

        /**
         * 响应回调
         */
        void onResponse(JSONObject response);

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
        void onError(int errorCode, String errorMsg);

        /**
         * 请求失败回调（带响应数据）
         * 
         * @param errorCode    错误码
         * @param errorMsg     错误信息
         * @param responseData 响应数据
         */
        void onError(int errorCode, String errorMsg, JSONObject responseData);

        /**
         * 请求失败回调（简化版）
         * 
         * @param errorMsg 错误信息
         * @deprecated 建议使用 {@link #onError(int, String)} 替代
         */
        @Deprecated
        void onError(String errorMsg);

        /**
         * 扩展响应回调
         * 
         * @param response 原始响应数据
         */
        void onExtResponse(JSONObject response);

        /**
         * 请求完成回调
         * 
         * @param success 是否成功
         */
        void onFinish(boolean success);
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
