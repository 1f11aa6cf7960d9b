// Shared by the stand-ins for the short-drama content SDKs (ByteDance com.bytedance.sdk.dp and
// Kuaishou's com.kwad.sdk tube pages): reads their small catalogue, dp/catalogue.json, which ships in
// stubs/ and is read as the class-path resource /dp/catalogue.json (or, when the build did not copy
// it, from stubs/dp/catalogue.json under the working directory).
package contentstub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Catalogue {

    /** One drama of the catalogue. */
    public static final class Drama {
        public final long id;
        public final String title;
        public final String desc;
        public final String type;
        public final String cover;
        public final int total;
        public final int status;
        public final int episodeSeconds;

        Drama(JSONObject o) {
            id = o.optLong("id");
            title = o.optString("title");
            desc = o.optString("desc");
            type = o.optString("type");
            cover = o.optString("cover");
            total = o.optInt("total");
            status = o.optInt("status");
            episodeSeconds = o.optInt("episodeSeconds", 60);
        }
    }

    /** One short video of the catalogue (draw feed, news and video cards), with its quiz. */
    public static final class Video {
        public final long id;
        public final String title;
        public final String cover;
        public final int seconds;
        public final List<String> options = new ArrayList<>();
        public final int answer;

        Video(JSONObject o) {
            id = o.optLong("id");
            title = o.optString("title");
            cover = o.optString("cover");
            seconds = o.optInt("seconds", 30);
            JSONArray a = o.optJSONArray("options");
            for (int i = 0; a != null && i < a.length(); i++) {
                options.add(a.optString(i));
            }
            answer = o.optInt("answer", -1);
        }
    }

    private static List<Drama> dramas;
    private static List<Video> videos;

    private Catalogue() {
    }

    public static synchronized List<Drama> dramas() {
        load();
        return dramas;
    }

    public static synchronized List<Video> videos() {
        load();
        return videos;
    }

    public static Drama drama(long id) {
        for (Drama d : dramas()) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /** Dramas whose title, description or category holds the word (all of them for an empty word). */
    public static List<Drama> search(String word) {
        List<Drama> out = new ArrayList<>();
        String w = word == null ? "" : word.trim();
        for (Drama d : dramas()) {
            if (w.isEmpty() || d.title.contains(w) || d.desc.contains(w) || d.type.contains(w)) {
                out.add(d);
            }
        }
        return out;
    }

    /** The page (1-based) of the list; a count of 0 or less means the whole list. */
    public static <T> List<T> page(List<T> all, int page, int count) {
        if (count <= 0) {
            return page <= 1 ? new ArrayList<>(all) : new ArrayList<T>();
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * count);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }

    private static void load() {
        if (dramas != null) {
            return;
        }
        List<Drama> d = new ArrayList<>();
        List<Video> v = new ArrayList<>();
        try (InputStream in = open()) {
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                JSONObject root = new JSONObject(buf.toString("UTF-8"));
                JSONArray a = root.optJSONArray("dramas");
                for (int i = 0; a != null && i < a.length(); i++) {
                    d.add(new Drama(a.getJSONObject(i)));
                }
                a = root.optJSONArray("videos");
                for (int i = 0; a != null && i < a.length(); i++) {
                    v.add(new Video(a.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
            android.util.Log.w("Catalogue", "catalogue not read", e);
        }
        dramas = Collections.unmodifiableList(d);
        videos = Collections.unmodifiableList(v);
    }

    private static InputStream open() throws java.io.IOException {
        InputStream in = Catalogue.class.getResourceAsStream("/dp/catalogue.json");
        if (in != null) {
            return in;
        }
        File f = new File("stubs/dp/catalogue.json");
        return f.isFile() ? new FileInputStream(f) : null;
    }
}
