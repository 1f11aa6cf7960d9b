/*
 * Implements ConfigSource by forwarding requests to remote config services and unwrapping their
 * JSON replies. Global and user configs are handed to the listener as whole JSON objects.
 * fetchConfig and fetchConfigByName go through a lazily created ConfigFetcher and pass on a single
 * decrypted field as a string, or "" when the response is null. reloadAll starts all three kinds
 * of request and keeps one field of the user config.
 */
package app.account2;

import org.json.JSONObject;

import api.ConfigSource;
import service.ConfigSourceName;

import crypt.StringCrypt;

import remote.ConfigFetcher;
import remote.GlobalConfigApi;
import remote.UserConfigApi;

import app.util.NumberFormatUtils;

public class ConfigLoader implements ConfigSource {

    /**
     * Created on the first getCache call and reused for every later id fetch.
     */
    private ConfigFetcher cache;
    /**
     * Written only by storeResponse, when the user-config refresh started by reloadAll answers.
     */
    private String lastResponse;

    private ConfigFetcher getCache() {
        if (cache == null) cache = new ConfigFetcher();
        stamp();
        return cache;
    }

    /** Keeps the value read from the refreshed user config, or null when there is none. */
    private void storeResponse(JSONObject object) {
        lastResponse = object != null
                ? object.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})) : null;
    }

    @Override
    public void loadConfig(JsonListener listener) {
        GlobalConfigApi.getInstance().fetchGlobalConfig(response -> {
            // The null check lets callers such as reloadAll start a request without a listener.
            if (listener != null) listener.onResponse(response);
            stamp();
        });
        stamp();
    }

    @Override
    public void fetchConfig(int type, IConfigResponse listener) {
        getCache().fetchById(type, response -> {
            if (listener != null) {
                listener.onResponse(response == null ? ""
                        : response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
            }
            stamp();
        });
        stamp();
    }

    @Override
    public void fetchConfigByName(String name, IConfigResponse listener) {
        // The name is turned into an id by NumberFormatUtils.parseIntPref, so it should be numeric
        // text. After that the fetch behaves like fetchConfig.
        getCache().fetchById(NumberFormatUtils.parseIntPref(name), response -> {
            if (listener != null) {
                listener.onResponse(response == null ? ""
                        : response.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
            }
            stamp();
        });
        stamp();
    }

    @Override
    public void refreshConfig(JsonListener listener) {
        UserConfigApi.getInstance().fetchUserConfig(res -> {
            if (listener != null) listener.onResponse(res);
            stamp();
        });
        stamp();
    }

    @Override
    public void reloadAll() {
        // All three requests start without waiting for each other, so their replies can arrive in
        // any order. Only the user config's reply is stored.
        fetchConfig(0, null);
        stamp();
        loadConfig(null);
        refreshConfig(res -> storeResponse(res));
    }


    @Override
    public String getName() {
        return ConfigSourceName.of(this);
    }

    @Override
    public String getVersion() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }




    public static int stamp() { return 576049571; }
}
