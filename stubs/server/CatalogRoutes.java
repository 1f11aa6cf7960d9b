// Part of the stand-in for the app's own server (see AppServer): the content service that
// catalog.api.DramaRepository asks for its compilations, and the CDP player (DramaDetailActivity2) for
// a compilation's info and episodes (the code names its address; the setting catalog.server.url points
// it at this server's cdp/serverapi/ prefix, which start() sets). That service answers in its own
// envelope (code, msg, data); its compilations come from the server's drama store (DramaRoutes), those
// of the class classifyId (the drama's numeric classifyId, its type) when one above 0 is asked for, a
// page of pageSize from pageNum (1 first), all of them without a size.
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
        server.context(PREFIX, (path, request) -> {
            if ("compilations".equals(path)) {
                return envelope(0, "ok", compilations(server, request));
            }
            JsonObject drama = "compilation_info".equals(path) || "dramas".equals(path)
                    ? find(server, Params.text(request, "compilationsId")) : null;
            if (drama == null) {
                return envelope(404, "no route for '" + path + "' or no such compilation", null);
            }
            return envelope(0, "ok", "dramas".equals(path) ? episodes(drama, request) : info(drama));
        });
    }

    private static JsonObject find(AppServer server, String id) {
        DramaRoutes.Store store = DramaRoutes.store(server);
        synchronized (store) {
            for (JsonObject drama : store.dramas) {
                if (drama.get("compilationsId").getAsString().equals(id)) {
                    return drama;
                }
            }
        }
        return null;
    }

    /** compilation_info: the compilation under the names the CDP player reads. */
    private static JsonObject info(JsonObject drama) {
        JsonObject item = new JsonObject();
        item.addProperty("compilationId", drama.get("compilationsId").getAsString());
        item.addProperty("dramaName", drama.get("title").getAsString());
        item.addProperty("dramaType", drama.get("classifyId").getAsString());
        item.addProperty("coverUrl", drama.get("coverImgUrl").getAsString());
        item.addProperty("episodeCount", drama.get("totalOfEpisodes").getAsInt());
        return item;
    }

    /** dramas: the compilation's episodes, a page of pageSize from pageNum (1 first), all without a size. */
    private static JsonObject episodes(JsonObject drama, JsonObject request) {
        String id = drama.get("compilationsId").getAsString();
        int total = drama.get("totalOfEpisodes").getAsInt();
        int size = Params.number(request, "pageSize", 0);
        int from = size <= 0 ? 0 : Math.min(total, (Math.max(1, Params.number(request, "pageNum", 1)) - 1) * size);
        int to = size <= 0 ? total : Math.min(total, from + size);
        JsonArray page = new JsonArray();
        for (int number = from + 1; number <= to; number++) {
            JsonObject episode = new JsonObject();
            episode.addProperty("contentId", id + "-" + number);
            episode.addProperty("episodeTitle", "第" + number + "集");
            episode.addProperty("coverUrl", drama.get("coverImgUrl").getAsString());
            page.add(episode);
        }
        JsonObject data = new JsonObject();
        data.add("episodes", page);
        return data;
    }

    private static JsonObject compilations(AppServer server, JsonObject request) {
        DramaRoutes.Store store = DramaRoutes.store(server);
        List<JsonObject> dramas;
        synchronized (store) {
            dramas = new ArrayList<>(store.dramas);
        }
        int classify = Params.number(request, "classifyId", 0);
        if (classify > 0) {
            dramas.removeIf(d -> type(d) != classify);
        }
        int size = Params.number(request, "pageSize", 0);
        int from = size <= 0 ? 0 : (Math.max(1, Params.number(request, "pageNum", 1)) - 1) * size;
        int to = size <= 0 ? dramas.size() : Math.min(dramas.size(), from + size);
        JsonArray page = new JsonArray();
        for (JsonObject drama : dramas.subList(Math.min(from, to), to)) {
            JsonObject item = new JsonObject();
            item.addProperty("dramaId", drama.get("compilationsId").getAsString());
            item.addProperty("title", drama.get("title").getAsString());
            item.addProperty("description", drama.has("introduce") ? drama.get("introduce").getAsString() : "");
            item.addProperty("coverUrl", drama.has("coverImgUrl") ? drama.get("coverImgUrl").getAsString() : "");
            item.addProperty("totalEpisodes", drama.get("totalOfEpisodes").getAsInt());
            item.addProperty("type", type(drama));
            page.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("dramas", page);
        return data;
    }

    /** The drama's class as the content service numbers it (0 for a class named in words). */
    private static int type(JsonObject drama) {
        String classify = drama.has("classifyId") ? drama.get("classifyId").getAsString().trim() : "";
        return classify.matches("\\d+") ? Integer.parseInt(classify) : 0;
    }

    private static JsonObject envelope(int code, String msg, JsonObject data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        return envelope;
    }
}
