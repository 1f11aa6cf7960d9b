// Part of the stand-in for the app's own server (see AppServer): the ad SDK's backend, whose
// address is hidden too (app.util3.LocalizedText.getLocalizedLabel4). The setting
// app.ad.server.url points it at this server's ad/ prefix, which start() sets. Its paths are hidden,
// so the events that the SDK's screens report (ReportApi.uploadEvent, through
// SensorsDataHelper.trackEvent2) and AdEventReporter's ad events (ReportApi.uploadNotice) all
// arrive at ad/; the server keeps each one as it came and answers how many it holds.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRoutes {

    /** The setting that points the ad backend's address at this server. */
    public static final String URL_SETTING = "app.ad.server.url";

    static final String PREFIX = "ad/";

    private AdRoutes() {
    }

    static void register(AppServer server) {
        server.route(PREFIX, AdRoutes::event);
    }

    private static JsonElement event(AppServer server, JsonObject request) {
        @SuppressWarnings("unchecked")
        List<JsonObject> events = (List<JsonObject>) server.state.computeIfAbsent("adEvents",
                key -> Collections.synchronizedList(new ArrayList<>()));
        events.add(request);
        return new JsonPrimitive(events.size());
    }
}
