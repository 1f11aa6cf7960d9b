package server;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test input: dramas put into the server's store through its own upload route (ellatia/in-storage). */
public final class Uploads {

    /**
     * Holds only static helpers.
     */
    private Uploads() {
    }

    /** Each drama a JSON object with AlbumItem's fields (and playCount, onLineTime to order them). */
    public static void dramas(AppServer server, int source, String... dramas) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "ellatia/in-storage").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            // Each drama is joined into the array as it stands, so it must already be a valid JSON
            // object.
            out.write(("{\"source\":" + source + ",\"ellatiaStoreJson\":[" + String.join(",", dramas) + "]}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        // Closes the response so the connection is released.
        post.getInputStream().close();
    }
}
