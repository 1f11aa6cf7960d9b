package remoteconfig;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.net.http.HttpRequest;

/**
 * A JSON config fetched from the app server at getConfigUrl(); the last one fetched is kept under
 * getConfigKey() and answered when the server cannot be reached.
 */
public abstract class BaseConfigManager {

    public interface ConfigCallback {
        void onConfig(JSONObject data);
    }

    public abstract String getConfigUrl();

    public abstract String getConfigKey();

    public void fetchConfig(ConfigCallback callback) {
        // getConfigKey is read again in the callbacks, so it must give the same key every time.
        HttpRequest.get(null, getConfigUrl()).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // Only a non-null answer overwrites the stored copy, so a failed fetch keeps
                    // the last good config.
                    MMKV.defaultMMKV().encode(getConfigKey(), data.toString());
                }
                // A null answer falls back to the stored copy, as an error does.
                if (callback != null) callback.onConfig(data != null ? data : cached());
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) callback.onConfig(cached());
            }
        });
    }

    /**
     * Null when nothing was stored or the stored text no longer parses.
     */
    private JSONObject cached() {
        String text = MMKV.defaultMMKV().decodeString(getConfigKey(), null);
        if (text == null) return null;
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
