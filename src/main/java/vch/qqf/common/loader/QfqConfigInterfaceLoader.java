/*
 * Declares three configuration fetches for the application to implement; each hands its result to
 * an IConfigResponseListener as a JSONObject instead of returning it.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 配置接口：由应用提供实现
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int taskType, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject result);
    }
}
