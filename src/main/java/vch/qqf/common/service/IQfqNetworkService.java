/*
 * Declares GET and POST over a base URL and a path with JSON parameters. The callback names its
 * response class through getClazz, so the implementation can produce the typed value handed to
 * onSuccess. Only getClazz and onSuccess are required; error, finish and extra-data callbacks
 * default to doing nothing.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * 网络服务：由应用提供实现
 */
public interface IQfqNetworkService {

    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    <T> void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    interface IQfqNetworkCallback<T> {
        /** 响应数据的类型 */
        Class<T> getClazz();

        void onSuccess(T response);

        default void onError(String msg) {
        }

        default void onFinish(boolean success) {
        }

        default void onExtResponse(JSONObject ext) {
        }
    }
}
