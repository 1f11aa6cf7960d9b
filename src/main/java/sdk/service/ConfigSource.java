package sdk.service;

import org.json.JSONObject;

/**
 * Configuration lookups delivered through callbacks, either as parsed JSON or as raw text. It is
 * reached through AccountManager.getConfigService().
 */
public interface ConfigSource extends SdkComponent {
    @Override
    String getName();

    /**
     * 获取配置
     * @param cb 回调接口
     */
    void fetchConfig(ConfigJsonCallback cb);

    /**
     * 按ID获取配置
     * @param id 配置ID
     * @param cb 回调接口
     */
    void fetchConfigById(int id, ConfigTextCallback cb);

    /**
     * 按编码获取配置
     * @param code 编码
     * @param cb 回调接口
     */
    void fetchConfigByKey(String code, ConfigTextCallback cb);

    /**
     * 获取用户配置
     * @param cb 回调接口
     */
    void fetchUserConfig(ConfigJsonCallback cb);

    /**
     * 刷新配置
     */
    void refreshConfig();

    /**
     * Receives the raw response body as text.
     */
    interface ConfigTextCallback {
        void onResponse(String body);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject json);
    }
}
