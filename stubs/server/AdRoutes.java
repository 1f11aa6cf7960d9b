// Part of the stand-in for the app's own server (see AppServer): the ad SDK's backend, whose
// address is hidden too (app.util3.LocalizedText.getLocalizedLabel4). The setting
// app.ad.server.url points it at this server's ad/ prefix, which start() sets. Its paths are hidden,
// so the events that the SDK's screens report (ReportApi.uploadEvent, through
// SensorsDataHelper.trackEvent2), AdEventReporter's ad events (ReportApi.uploadNotice) and the
// sign-in's user info (ads.splash.AccountManager, ReportApi.uploadDeviceInfo) all arrive at ad/; the
// server keeps each one as it came and answers with the signed-in user's id and registration time,
// beside the wallet that every answer carries. Beside it, the ad side's log service (its address is
// hidden as well, LocalizedText.getLocalizedLabel3, pointed at log/ by the setting
// app.log.server.url): each log comes to log/ followed by its event's name and the app id, and the
// server keeps it with its fields.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRoutes {

    /** The setting that points the ad backend's address at this server. */
    public static final String URL_SETTING = "app.ad.server.url";

    static final String PREFIX = "ad/";

    /** The setting that points the ad side's log service at this server. */
    public static final String LOG_URL_SETTING = "app.log.server.url";

    static final String LOG_PREFIX = "log/";

    private AdRoutes() {
    }

    static void register(AppServer server) {
        server.route(PREFIX, AdRoutes::event);
        server.context(LOG_PREFIX, (name, fields) -> {
            fields.addProperty("log", name);
            logs(server).add(fields);
            return new JsonObject();
        });
    }

    /** The logs kept so far, oldest first: each one's fields and, under "log", the path after log/. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> logs(AppServer server) {
        return (List<JsonObject>) server.state.computeIfAbsent("logs", key -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static JsonElement event(AppServer server, JsonObject request) {
        @SuppressWarnings("unchecked")
        List<JsonObject> events = (List<JsonObject>) server.state.computeIfAbsent("adEvents",
                key -> Collections.synchronizedList(new ArrayList<>()));
        events.add(request);
        JsonObject user = new JsonObject();
        user.addProperty("id", UserRoutes.user(server).uid);
        // when this backend first saw the user (the app reads it with a pattern of its own, which is hidden)
        user.addProperty("time", (String) server.state.computeIfAbsent("adUserSince",
                key -> new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        return user;
    }
}
