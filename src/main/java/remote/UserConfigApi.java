package remote;

import org.json.JSONObject;

import api.ConfigSource;
import app.net.http.HttpRequest;

/**
 * The signed-in user's config, fetched from the app server. (The first commit's path is hidden, so it goes out empty.)
 */
public class UserConfigApi {

    private static final UserConfigApi INSTANCE = new UserConfigApi();

    public static UserConfigApi getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is cached; each call asks the server. An error reaches the listener as null, the
     * same as an empty success.
     */
    public void fetchUserConfig(ConfigSource.JsonListener listener) {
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
