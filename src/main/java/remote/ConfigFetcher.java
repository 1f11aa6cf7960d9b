package remote;

import android.util.SparseArray;

import org.json.JSONObject;

import api.ConfigSource;
import app.net.http.HttpRequest;

/**
 * Configs fetched from the app server by id; a config already fetched is answered from memory.
 * (The first commit's path and parameter names are hidden, so they go out empty.)
 */
public class ConfigFetcher {

    /**
     * Locked on itself, because callers and network callbacks both reach it.
     */
    private final SparseArray<JSONObject> configs = new SparseArray<>();

    public void fetchById(int id, ConfigSource.JsonListener listener) {
        JSONObject cached;
        // Only the lookup is locked; listeners are called outside the lock.
        synchronized (configs) {
            cached = configs.get(id);
        }
        // A cached config is answered at once, on the caller's thread.
        if (cached != null) {
            if (listener != null) listener.onResponse(cached);
            return;
        }
        HttpRequest.get(null, "").addParam("", id).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null answer is not cached, so the next fetch of that id asks the server again.
                // Two fetches of one id before the first answer both go out.
                if (data != null) {
                    synchronized (configs) {
                        configs.put(id, data);
                    }
                }
                if (listener != null) listener.onResponse(data);
            }

            @Override
            public void onError(String errorMsg) {
                if (listener != null) listener.onResponse(null);
            }
        });
    }
}
