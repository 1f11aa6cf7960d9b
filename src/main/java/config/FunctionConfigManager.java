package config;

import org.json.JSONObject;

import api.AccountManager;

/**
 * The function switches' config, as AccountManager.requestFunctionConfig answers it (the global
 * config once loaded).
 */
public class FunctionConfigManager {

    public interface FunctionConfigResponseListener {
        void onResponse(JSONObject result);
    }

    /**
     * Eager singleton: it is built when the class loads.
     */
    private static final FunctionConfigManager INSTANCE = new FunctionConfigManager();

    public static FunctionConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(FunctionConfigResponseListener listener) {
        // Evaluating the method reference throws right away on a null listener.
        AccountManager.getInstance().requestFunctionConfig(listener::onResponse);
    }
}
