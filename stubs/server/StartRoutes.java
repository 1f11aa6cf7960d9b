// Part of the stand-in for the app's own server (see AppServer): the routes that the program's
// start calls.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

final class StartRoutes {

    static void register(AppServer server) {
        // The start's configuration request: its path is hidden in the app, so it arrives with the
        // empty path. It answers the ad config model (its template's bottom navigation) from the
        // class-path resource /server/start.json, a tab's relative url resolved on this server.
        // Every hidden path arrives here, the user's settings (asked after a WeChat sign-in) among
        // them, so it carries the user's bound payout accounts too.
        server.route("", (s, request) -> {
            JsonObject config = load();
            UserRoutes.addBindings(s, config);
            return withServerUrls(config, s.url());
        });
    }

    private static JsonElement withServerUrls(JsonElement element, String base) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> withServerUrls(item, base));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : object.keySet()) {
                JsonElement value = object.get(key);
                if (key.equals("url") && value.isJsonPrimitive() && !value.getAsString().startsWith("http")) {
                    object.addProperty(key, base + value.getAsString());
                } else {
                    withServerUrls(value, base);
                }
            }
        }
        return element;
    }

    private static JsonObject load() {
        try (InputStream in = StartRoutes.class.getResourceAsStream("/server/start.json")) {
            if (in == null) {
                return new JsonObject();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject config = JsonParser.parseReader(reader).getAsJsonObject();
                config.remove("_comment");
                return config;
            }
        } catch (IOException e) {
            throw new IllegalStateException("start configuration unreadable", e);
        }
    }
}
