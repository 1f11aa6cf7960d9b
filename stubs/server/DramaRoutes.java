// Part of the stand-in for the app's own server (see AppServer): the drama routes (ellatia/...,
// ellatia2/...). The server's drama store starts from the catalogue that the content SDK's stand-in
// also uses (class-path resource /dp/catalogue.json, its dramas counted as source 1) and takes the
// dramas the app uploads; plays and follows are kept per drama. Lists answer in the client's
// DramaListResponse, each list under the keys its callers read, with AlbumItem's fields.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

final class DramaRoutes {

    /** Source 1 (the catalogue's content SDK); 0, 4 (mix) and 5 (all) ask for every source. */
    private static final int CATALOGUE_SOURCE = 1;

    /** The dramas the server holds, their plays and the user's follows. */
    static final class Store {
        final List<JsonObject> dramas = new ArrayList<>();
        final Map<String, Integer> plays = new HashMap<>();
        final Set<String> follows = new LinkedHashSet<>();
        final Set<String> updatedSources = new HashSet<>();
        final Random random = new Random();
    }

    private DramaRoutes() {
    }

    static void register(AppServer server) {
        server.route("ellatia/choiceness", (s, r) -> list(s, r, false));
        server.route("ellatia2/choiceness", (s, r) -> list(s, r, true));
        server.route("ellatia/ellatia-query", DramaRoutes::query);
        server.route("ellatia/random-ellatia-query", DramaRoutes::random);
        server.route("ellatia2/recommend-list", DramaRoutes::recommend);
        server.route("ellatia2/promotion-list", DramaRoutes::promotion);
        server.route("ellatia/to-search", DramaRoutes::search);
        server.route("ellatia/top-search", DramaRoutes::topSearch);
        server.route("ellatia/binge-watch", DramaRoutes::follow);
        server.route("ellatia/binge-watch-list", DramaRoutes::followList);
        server.route("ellatia/number-of-plays-acc", DramaRoutes::play);
        server.route("ellatia2/custom-classify-list", DramaRoutes::customClassify);
        server.route("ellatia/in-storage", DramaRoutes::inStorage);
        server.route("ellatia/ellatia-delete", DramaRoutes::delete);
        server.route("ellatia2/to-get-source-update-status", DramaRoutes::updateStatus);
        server.route("ellatia2/to-update-ellatia-store-list", DramaRoutes::updateStore);
    }

    static Store store(AppServer server) {
        return (Store) server.state.computeIfAbsent("dramas", key -> load());
    }

    private static Store load() {
        Store store = new Store();
        try (InputStream in = DramaRoutes.class.getResourceAsStream("/dp/catalogue.json")) {
            if (in == null) {
                return store;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("dramas")) {
                    JsonObject drama = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("compilationsId", drama.get("id").getAsString());
                    item.addProperty("title", drama.get("title").getAsString());
                    item.addProperty("introduce", drama.get("desc").getAsString());
                    item.addProperty("classifyId", drama.get("type").getAsString());
                    item.addProperty("totalOfEpisodes", drama.get("total").getAsInt());
                    item.addProperty("coverImgUrl", drama.get("cover").getAsString());
                    item.addProperty("status", drama.get("status").getAsInt());
                    item.addProperty("source", CATALOGUE_SOURCE);
                    store.dramas.add(item);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("catalogue unreadable", e);
        }
        return store;
    }

    /** choiceness: classifyId -1 the most played, -2 the newest, else one class (ellatia2: by custom id). */
    private static JsonElement list(AppServer server, JsonObject request, boolean customClassify) {
        Store store = store(server);
        synchronized (store) {
            List<JsonObject> dramas = ofSources(store, request);
            String classify = Params.text(request, "classifyId");
            if ("-1".equals(classify)) {
                dramas.sort(byPlays(store));
            } else if ("-2".equals(classify)) {
                newestFirst(dramas);
            } else if (!classify.isEmpty()) {
                String name = customClassify ? customClassName(store, Params.number(request, "classifyId", 0)) : classify;
                dramas.removeIf(d -> !text(d, "classifyId").equals(name));
            }
            return answer(store, Params.page(dramas, request), "items", "list", "dramas", "dramaList");
        }
    }

    /** ellatia-query: the dramas of the comma-separated compilationsIds, in that order. */
    private static JsonElement query(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            List<JsonObject> dramas = new ArrayList<>();
            for (String id : Params.text(request, "compilationsIds").split(",")) {
                JsonObject drama = find(store, id.trim());
                if (drama != null) {
                    dramas.add(drama);
                }
            }
            return answer(store, dramas, "items", "list");
        }
    }

    /** ps dramas of the requested sources, drawn at random. */
    private static JsonElement random(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            List<JsonObject> dramas = ofSources(store, request);
            Collections.shuffle(dramas, store.random);
            int count = Params.number(request, "ps", dramas.size());
            return answer(store, dramas.subList(0, Math.min(Math.max(count, 0), dramas.size())), "dramas", "dramaList");
        }
    }

    /** The dramas the user does not follow yet, the most played first. */
    private static JsonElement recommend(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            List<JsonObject> dramas = ofSources(store, request);
            dramas.removeIf(d -> store.follows.contains(text(d, "compilationsId")));
            dramas.sort(byPlays(store));
            return answer(store, Params.page(dramas, request), "dramaList");
        }
    }

    /** The banner's promotion: the five newest dramas of the requested sources. */
    private static JsonElement promotion(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            List<JsonObject> dramas = ofSources(store, request);
            newestFirst(dramas);
            return answer(store, dramas.subList(0, Math.min(5, dramas.size())), "items");
        }
    }

    /** The dramas whose title holds the searched text. */
    private static JsonElement search(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            String title = Params.text(request, "title");
            List<JsonObject> dramas = ofSources(store, request);
            dramas.removeIf(d -> title.isEmpty() || !text(d, "title").contains(title));
            return answer(store, Params.page(dramas, request), "dramas");
        }
    }

    /** The hot searches: the most played dramas, paged. */
    private static JsonElement topSearch(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            List<JsonObject> dramas = ofSources(store, request);
            dramas.sort(byPlays(store));
            return answer(store, Params.page(dramas, request), "list", "items");
        }
    }

    /** binge-watch: isfocus 1 follows the drama, 0 unfollows it; the caller reads message. */
    private static JsonElement follow(AppServer server, JsonObject request) throws AppServer.RouteException {
        Store store = store(server);
        synchronized (store) {
            String id = Params.text(request, "compilationsId");
            if (find(store, id) == null) {
                throw new AppServer.RouteException(404, "短剧不存在");
            }
            store.follows.remove(id);
            if (Params.number(request, "isfocus", 0) == 1) {
                store.follows.add(id);
            }
            JsonObject model = new JsonObject();
            model.addProperty("message", "success");
            model.addProperty("compilationsId", id);
            model.addProperty("isBingeWatch", store.follows.contains(id));
            return model;
        }
    }

    /** The followed dramas of the requested sources, the latest follow first. */
    private static JsonElement followList(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            List<JsonObject> dramas = new ArrayList<>();
            List<String> ids = new ArrayList<>(store.follows);
            Collections.reverse(ids);
            Set<Integer> sources = sources(request);
            for (String id : ids) {
                JsonObject drama = find(store, id);
                if (drama != null && (sources == null || sources.contains(source(drama)))) {
                    dramas.add(drama);
                }
            }
            return answer(store, Params.page(dramas, request), "dramas");
        }
    }

    /** number-of-plays-acc: one more play of the drama. */
    private static JsonElement play(AppServer server, JsonObject request) throws AppServer.RouteException {
        Store store = store(server);
        synchronized (store) {
            String id = Params.text(request, "compilationsId");
            JsonObject drama = find(store, id);
            if (drama == null) {
                throw new AppServer.RouteException(404, "短剧不存在");
            }
            store.plays.merge(id, 1, Integer::sum);
            JsonObject model = new JsonObject();
            model.addProperty("compilationsId", id);
            model.addProperty("viewCount", viewCount(store, drama));
            return model;
        }
    }

    /** The custom class tabs: one per class that the store's dramas have, numbered from 1. */
    private static JsonElement customClassify(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            JsonArray tabs = new JsonArray();
            int number = 0;
            for (String name : classNames(store)) {
                JsonObject tab = new JsonObject();
                tab.addProperty("name", name);
                tab.addProperty("key", name);
                tab.addProperty("customClassifyId", ++number);
                tabs.add(tab);
            }
            JsonObject model = new JsonObject();
            model.add("customTabs", tabs);
            return model;
        }
    }

    /** in-storage: adds (or replaces) the uploaded dramas of ellatiaStoreJson. */
    private static JsonElement inStorage(AppServer server, JsonObject request) throws AppServer.RouteException {
        Store store = store(server);
        synchronized (store) {
            return count(put(store, Params.array(request, "ellatiaStoreJson"), Params.number(request, "source", CATALOGUE_SOURCE)));
        }
    }

    /** ellatia-delete: removes the dramas of the compilationsIds (each after a "|", as the admin page sends them, or comma-separated) of that source. */
    private static JsonElement delete(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            Set<String> ids = new HashSet<>();
            for (String id : Params.text(request, "compilationsIds").split("[|,]")) {
                ids.add(id.trim());
            }
            int source = Params.number(request, "source", CATALOGUE_SOURCE);
            int before = store.dramas.size();
            store.dramas.removeIf(d -> source(d) == source && ids.contains(text(d, "compilationsId")));
            return count(before - store.dramas.size());
        }
    }

    /** Whether the source's dramas were already sent through to-update-ellatia-store-list. */
    private static JsonElement updateStatus(AppServer server, JsonObject request) {
        Store store = store(server);
        synchronized (store) {
            String source = Params.text(request, "source");
            JsonObject model = new JsonObject();
            model.addProperty("source", source);
            model.addProperty("isUpdate", store.updatedSources.contains(source));
            return model;
        }
    }

    /** to-update-ellatia-store-list: the source's dramas become those of ellatiaStoreJson. */
    private static JsonElement updateStore(AppServer server, JsonObject request) throws AppServer.RouteException {
        Store store = store(server);
        synchronized (store) {
            JsonArray dramas = Params.array(request, "ellatiaStoreJson");
            int source = Params.number(request, "source", CATALOGUE_SOURCE);
            store.dramas.removeIf(d -> source(d) == source);
            store.updatedSources.add(String.valueOf(source));
            return count(put(store, dramas, source));
        }
    }

    private static int put(Store store, JsonArray uploads, int source) {
        int count = 0;
        for (JsonElement e : uploads) {
            if (!e.isJsonObject() || text(e.getAsJsonObject(), "compilationsId").isEmpty()) {
                continue;
            }
            JsonObject drama = e.getAsJsonObject().deepCopy();
            if (!drama.has("source")) {
                drama.addProperty("source", source);
            }
            String id = text(drama, "compilationsId");
            int dramaSource = source(drama);
            store.dramas.removeIf(d -> source(d) == dramaSource && text(d, "compilationsId").equals(id));
            store.dramas.add(drama);
            count++;
        }
        return count;
    }

    private static JsonObject count(int count) {
        JsonObject model = new JsonObject();
        model.addProperty("count", count);
        return model;
    }

    /** The request's sources (comma-separated), or null for every source. */
    private static Set<Integer> sources(JsonObject request) {
        Set<Integer> sources = new HashSet<>();
        for (String part : Params.text(request, "source").split(",")) {
            try {
                int source = Integer.parseInt(part.trim());
                if (source == 0 || source == 4 || source == 5) {
                    return null;
                }
                sources.add(source);
            } catch (NumberFormatException ignored) {
                // not a source number
            }
        }
        return sources.isEmpty() ? null : sources;
    }

    private static List<JsonObject> ofSources(Store store, JsonObject request) {
        Set<Integer> sources = sources(request);
        List<JsonObject> dramas = new ArrayList<>();
        for (JsonObject drama : store.dramas) {
            if (sources == null || sources.contains(source(drama))) {
                dramas.add(drama);
            }
        }
        return dramas;
    }

    private static JsonObject find(Store store, String id) {
        for (JsonObject drama : store.dramas) {
            if (text(drama, "compilationsId").equals(id)) {
                return drama;
            }
        }
        return null;
    }

    private static Set<String> classNames(Store store) {
        Set<String> names = new TreeSet<>();
        for (JsonObject drama : store.dramas) {
            if (!text(drama, "classifyId").isEmpty()) {
                names.add(text(drama, "classifyId"));
            }
        }
        return names;
    }

    private static String customClassName(Store store, int customClassifyId) {
        int number = 0;
        for (String name : classNames(store)) {
            if (++number == customClassifyId) {
                return name;
            }
        }
        return "";
    }

    private static Comparator<JsonObject> byPlays(Store store) {
        return Comparator.comparingInt((JsonObject d) -> viewCount(store, d)).reversed();
    }

    /** Later onLineTime first; without one, the later stored first. */
    private static void newestFirst(List<JsonObject> dramas) {
        Collections.reverse(dramas);
        dramas.sort(Comparator.comparingLong((JsonObject d) -> number(d, "onLineTime")).reversed());
    }

    private static int viewCount(Store store, JsonObject drama) {
        return (int) number(drama, "playCount") + store.plays.getOrDefault(text(drama, "compilationsId"), 0);
    }

    /** The list under each key its callers read, each drama with AlbumItem's fields. */
    private static JsonObject answer(Store store, List<JsonObject> dramas, String... keys) {
        JsonArray items = new JsonArray();
        for (JsonObject drama : dramas) {
            String id = text(drama, "compilationsId");
            JsonObject item = new JsonObject();
            item.addProperty("compilationsId", id);
            item.addProperty("title", text(drama, "title"));
            item.addProperty("introduce", text(drama, "introduce"));
            item.addProperty("classifyId", text(drama, "classifyId"));
            item.addProperty("totalOfEpisodes", (int) number(drama, "totalOfEpisodes"));
            item.addProperty("coverImgUrl", text(drama, "coverImgUrl"));
            item.addProperty("status", (int) number(drama, "status"));
            item.addProperty("source", source(drama));
            item.addProperty("viewCount", viewCount(store, drama));
            item.addProperty("bingeWatchCounts", store.follows.contains(id) ? 1 : 0);
            item.addProperty("isBingeWatch", store.follows.contains(id));
            items.add(item);
        }
        JsonObject model = new JsonObject();
        for (String key : keys) {
            model.add(key, items);
        }
        return model;
    }

    private static int source(JsonObject drama) {
        return (int) number(drama, "source");
    }

    private static String text(JsonObject drama, String key) {
        return Params.text(drama, key);
    }

    private static long number(JsonObject drama, String key) {
        try {
            return (long) Double.parseDouble(Params.text(drama, key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
