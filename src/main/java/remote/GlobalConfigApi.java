package remote;

import org.json.JSONObject;

import api.ConfigSource;
import app.net.http.HttpRequest;

/**
 * The app-wide config, fetched from the app server. (The first commit's path is hidden, so it goes out empty.)
 */
public class GlobalConfigApi {

    private static final GlobalConfigApi INSTANCE = new GlobalConfigApi();

    public static GlobalConfigApi getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is cached; each call asks the server. An error reaches the listener as null, the
     * same as an empty success.
     */
    public void fetchGlobalConfig(ConfigSource.JsonListener listener) {
        HttpRequest.get(null, "").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (listener != null) listener.onResponse(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (listener != null) listener.onResponse(null);
            }
        });
    }
}
