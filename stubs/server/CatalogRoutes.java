// Part of the stand-in for the app's own server (see AppServer): the content service that
// catalog.api.DramaRepository asks for its compilations (the code names its address; the setting
// catalog.server.url points it at this server's cdp/serverapi/ prefix, which start() sets). That
// service answers in its own envelope (code, msg, data); its compilations come from the server's
// drama store (DramaRoutes), a page of pageSize from pageNum (1 first), all of them without a size.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CatalogRoutes {

    static final String URL_SETTING = "catalog.server.url";

    static final String PREFIX = "cdp/serverapi/";

    private CatalogRoutes() {
    }

    static void register(AppServer server) {
        server.context(PREFIX, (path, request) -> "compilations".equals(path)
                ? envelope(0, "ok", compilations(server, request))
                : envelope(404, "no route for '" + path + "'", null));
    }

    private static JsonObject compilations(AppServer server, JsonObject request) {
        DramaRoutes.Store store = DramaRoutes.store(server);
        List<JsonObject> dramas;
        synchronized (store) {
            dramas = new ArrayList<>(store.dramas);
        }
        int size = Params.number(request, "pageSize", 0);
        int from = size <= 0 ? 0 : (Math.max(1, Params.number(request, "pageNum", 1)) - 1) * size;
        int to = size <= 0 ? dramas.size() : Math.min(dramas.size(), from + size);
        JsonArray page = new JsonArray();
        for (JsonObject drama : dramas.subList(Math.min(from, to), to)) {
            JsonObject item = new JsonObject();
            item.addProperty("dramaId", drama.get("compilationsId").getAsString());
            item.addProperty("title", drama.get("title").getAsString());
            item.addProperty("description", drama.get("introduce").getAsString());
            item.addProperty("coverUrl", drama.get("coverImgUrl").getAsString());
            item.addProperty("totalEpisodes", drama.get("totalOfEpisodes").getAsInt());
            page.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("dramas", page);
        return data;
    }

    private static JsonObject envelope(int code, String msg, JsonObject data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        return envelope;
    }
}
