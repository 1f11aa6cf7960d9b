// Part of the stand-in for the app's own server (see AppServer): the call shows (show/...). The
// labels and shows come from the class-path resource /server/shows.json; label 1 lists every show;
// the user's likes are kept. Shows answer with the client's ShowBean fields (cover, detail cover and
// video are addresses under show/ on this server, which hands out the ones stored in its media folder:
// the others' download fails).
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
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ShowRoutes {

    private static final int PAGE = 10;
    private static final int GROUP_SIZE = 6;
    private static final int SEARCH_KEYS = 5;

    static final class Shows {
        final List<JsonObject> labels = new ArrayList<>();
        final List<JsonObject> shows = new ArrayList<>();
        final Set<Integer> liked = new HashSet<>();
        /** Where the shows' media are addressed: this server, from its media folder. */
        String media = "";
    }

    private ShowRoutes() {
    }

    static void register(AppServer server) {
        server.route("show/index", ShowRoutes::index);
        server.route("show/label-group", (s, r) -> labelGroups(s));
        server.route("show/like-toggle", ShowRoutes::likeToggle);
        server.route("show/show-list-search", ShowRoutes::search);
    }

    private static Shows shows(AppServer server) {
        Shows shows = (Shows) server.state.computeIfAbsent("shows", key -> load());
        shows.media = server.url() + "show/";
        return shows;
    }

    private static Shows load() {
        Shows shows = new Shows();
        try (InputStream in = ShowRoutes.class.getResourceAsStream("/server/shows.json")) {
            if (in == null) {
                return shows;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
                data.getAsJsonArray("labels").forEach(e -> shows.labels.add(e.getAsJsonObject()));
                data.getAsJsonArray("shows").forEach(e -> shows.shows.add(e.getAsJsonObject()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("shows unreadable", e);
        }
        return shows;
    }

    /** index: the labels and page pn of label labelid's shows, the most liked first. */
    private static JsonElement index(AppServer server, JsonObject request) {
        Shows shows = shows(server);
        synchronized (shows) {
            JsonArray labels = new JsonArray();
            shows.labels.forEach(labels::add);
            List<JsonObject> list = ofLabel(shows, Params.number(request, "labelid", 1));
            int pn = Math.max(1, Params.number(request, "pn", 1));
            JsonObject model = new JsonObject();
            model.add("label", labels);
            model.add("show", answer(shows, list, (pn - 1) * PAGE, PAGE));
            model.addProperty("isOpenDetail", true);
            return model;
        }
    }

    /** label-group: each label (but label 1, which holds all) with its first shows. */
    private static JsonElement labelGroups(AppServer server) {
        Shows shows = shows(server);
        synchronized (shows) {
            JsonArray groups = new JsonArray();
            for (JsonObject label : shows.labels) {
                int id = label.get("id").getAsInt();
                if (id == 1) {
                    continue;
                }
                JsonObject group = new JsonObject();
                group.addProperty("label", label.get("text").getAsString());
                group.addProperty("labelid", id);
                group.add("list", answer(shows, ofLabel(shows, id), 0, GROUP_SIZE));
                groups.add(group);
            }
            JsonObject model = new JsonObject();
            model.add("list", groups);
            return model;
        }
    }

    /** like-toggle: the user likes the show showid, or no longer likes it. */
    private static JsonElement likeToggle(AppServer server, JsonObject request) throws AppServer.RouteException {
        Shows shows = shows(server);
        synchronized (shows) {
            int id = Params.number(request, "showid", -1);
            JsonObject show = null;
            for (JsonObject s : shows.shows) {
                if (s.get("id").getAsInt() == id) {
                    show = s;
                }
            }
            if (show == null) {
                throw new AppServer.RouteException(404, "来电秀不存在");
            }
            if (!shows.liked.remove(id)) {
                shows.liked.add(id);
            }
            return star(shows, show);
        }
    }

    /** show-list-search: the shows and labels whose text holds key (all labels as suggestions), and the hot search keys. */
    private static JsonElement search(AppServer server, JsonObject request) {
        Shows shows = shows(server);
        synchronized (shows) {
            String key = Params.text(request, "key");
            List<JsonObject> found = new ArrayList<>();
            if (!key.isEmpty()) {
                for (JsonObject show : ofLabel(shows, 1)) {
                    if (show.get("title").getAsString().contains(key) || show.get("nickname").getAsString().contains(key)) {
                        found.add(show);
                    }
                }
            }
            // Without a key, or when nothing is found, every label is suggested.
            boolean suggest = key.isEmpty() || found.isEmpty();
            JsonArray labels = new JsonArray();
            for (JsonObject label : shows.labels) {
                int id = label.get("id").getAsInt();
                if (id != 1 && (suggest || label.get("text").getAsString().contains(key))) {
                    JsonObject group = new JsonObject();
                    group.addProperty("label", label.get("text").getAsString());
                    group.add("list", answer(shows, ofLabel(shows, id), 0, GROUP_SIZE));
                    labels.add(group);
                }
            }
            JsonArray keys = new JsonArray();
            for (JsonObject show : ofLabel(shows, 1).subList(0, Math.min(SEARCH_KEYS, shows.shows.size()))) {
                keys.add(show.get("title").getAsString());
            }
            int from = (Math.max(1, Params.number(request, "pn", 1)) - 1) * PAGE;
            JsonObject model = new JsonObject();
            model.add("show", answer(shows, found, from, PAGE));
            model.add("labellist", labels);
            model.add("searchkeys", keys);
            model.addProperty("nextPage", from + PAGE < found.size());
            return model;
        }
    }

    /** The shows of a label (label 1: all), the most liked first. */
    private static List<JsonObject> ofLabel(Shows shows, int labelId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject show : shows.shows) {
            if (labelId == 1 || show.get("labelId").getAsInt() == labelId) {
                list.add(show);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject s) -> likes(shows, s)).reversed());
        return list;
    }

    private static long likes(Shows shows, JsonObject show) {
        return show.get("likes").getAsLong() + (shows.liked.contains(show.get("id").getAsInt()) ? 1 : 0);
    }

    private static JsonObject star(Shows shows, JsonObject show) {
        JsonObject star = new JsonObject();
        star.addProperty("islike", shows.liked.contains(show.get("id").getAsInt()));
        star.addProperty("count", likes(shows, show));
        return star;
    }

    private static JsonArray answer(Shows shows, List<JsonObject> list, int from, int count) {
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + count); i++) {
            JsonObject show = list.get(i);
            int id = show.get("id").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("title", show.get("title").getAsString());
            item.addProperty("nickname", show.get("nickname").getAsString());
            item.addProperty("labelId", show.get("labelId").getAsInt());
            item.addProperty("cover", shows.media + id + ".png");
            item.addProperty("detailcover", shows.media + id + "_detail.png");
            item.addProperty("video", shows.media + id + ".mp4");
            item.add("star", star(shows, show));
            items.add(item);
        }
        return items;
    }
}
