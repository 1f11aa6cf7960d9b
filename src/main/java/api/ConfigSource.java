package api;

import org.json.JSONObject;

/**
 * 配置服务，通过 AccountManager.getConfigSource() 获取
 */
public interface ConfigSource {

    String getName();

    String getVersion();

    void loadConfig(JsonListener listener);

    void fetchConfig(int type, IConfigResponse listener);

    void fetchConfigByName(String name, IConfigResponse listener);

    void refreshConfig(JsonListener listener);

    void reloadAll();

    /** The user config (the home screen's load). */
    default void load(JsonListener listener) {
        // Same as refreshConfig: the user config, not the global one.
        refreshConfig(listener);
    }

    /** The global config (the home screen's fetchConfig). */
    default void fetchConfig(JsonListener listener) {
        // Unlike fetchConfig(int, ...), this overload loads the global config and answers with
        // JSON.
        loadConfig(listener);
    }

    interface JsonListener {
        void onResponse(JSONObject json);
    }

    interface IConfigResponse {
        void onResponse(String body);
    }
}
