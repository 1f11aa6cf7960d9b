package app.drama.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.WithAppServer;
import ui.module.HomeTabs;

/** The catalogue sync that the home starts: the Kuaishou dramas go to the server's store once. */
@RunWith(RobolectricTestRunner.class)
public class DramaSyncTest extends WithAppServer {

    /**
     * The path the sync posts the dramas to; its count shows how many uploads were made.
     */
    private static final String UPLOAD = "ellatia2/to-update-ellatia-store-list";

    @Before
    public void start() throws Exception {
        agree();
    }

    /** A home whose tabs hold the Kuaishou drama home with its content id. */
    private void openHome() {
        HomeTabs.home("{\"name\":\"KS_DRAMA_HOME_V3\",\"ext\":{\"ksContentId\":\"1001\"}}");
    }

    /**
     * Requests are compared as whole paths, so only exact matches are counted.
     */
    private long count(String path) {
        return server.requests().stream().filter(path::equals).count();
    }

    /** The titles of the server's dramas of source 3 (Kuaishou). */
    private JsonArray kuaishouDramas() throws Exception {
        try (InputStream in = new URL(server.url() + "ellatia/choiceness?source=3&ps=50").openStream()) {
            JsonElement model = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("model");
            return model.getAsJsonObject().getAsJsonArray("list");
        }
    }

    @Test
    public void theFirstHomeUploadsEveryKuaishouDramaAndALaterOneAsksButSendsNothing() throws Exception {
        // The store starts empty, so every drama found after the sync came from the upload.
        assertEquals(0, kuaishouDramas().size());
        openHome();
        // Six dramas in one request: the whole catalogue goes at once.
        await(() -> count(UPLOAD) == 1);
        JsonArray dramas = kuaishouDramas();
        assertEquals(6, dramas.size());
        List<String> titles = new ArrayList<>();
        dramas.forEach(d -> titles.add(d.getAsJsonObject().get("title").getAsString()));
        assertTrue(titles.containsAll(List.of("归来的长女", "悬崖上的证人")));

        // The next start finds the source up to date.
        openHome();
        // The second status check means the later start has asked; the first came from the first
        // home.
        await(() -> count("ellatia2/to-get-source-update-status") == 2);
        // Wait and drain the main looper, so that an upload which would follow the status answer
        // has had time to arrive before the count.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, count(UPLOAD));
    }
}
