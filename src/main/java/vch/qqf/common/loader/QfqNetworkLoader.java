/*
 * Declares GET and POST requests built from a base URL, which getMainUrl can supply, plus a path
 * and JSON parameters; each result returns as JSON or as an error message.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 应用服务端请求：由应用提供实现
 */
public interface QfqNetworkLoader {

    String getMainUrl();

    void getQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String msg);
    }
}
