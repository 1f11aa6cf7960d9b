/*
 * A single shared instance passes withdrawal config requests to
 * AccountManager.requestWithdrawConfig and turns the caller's listener into the callback by method
 * reference, so the listener receives the JSONObject answer.
 */
package config;

import org.json.JSONObject;

import api.AccountManager;

/**
 * The withdrawal config, as AccountManager.requestWithdrawConfig answers it (the global config once
 * loaded).
 */
public class WithdrawConfigManager {

    public interface WithdrawConfigResponseListener {
        void onResponse(JSONObject result);
    }

    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(WithdrawConfigResponseListener listener) {
        AccountManager.getInstance().requestWithdrawConfig(listener::onResponse);
    }
}
