// Part of the stand-in for the app's own server (see AppServer): the app's JSON config
// (Home/GetAppConfig), whose options list the withdrawal amounts that the dialer offers, in
// yuan, smallest first.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ConfigRoutes {

    private static final String[] OPTIONS = {"0.3", "1", "5", "20", "50"};

    private ConfigRoutes() {
    }

    static void register(AppServer server) {
        server.route("Home/GetAppConfig", (s, request) -> appConfig());
    }

    private static JsonElement appConfig() {
        JsonArray options = new JsonArray();
        for (String option : OPTIONS) {
            options.add(option);
        }
        JsonObject config = new JsonObject();
        config.add("options", options);
        return config;
    }
}
