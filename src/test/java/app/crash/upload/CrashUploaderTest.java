/*
 * Runs a local HTTP server in place of the crash service and sends a custom crash report through
 * the uploader twice. The first send, with no service address set, must report failure. The second
 * send, with the address pointing at the server, must report success, and the single body received
 * is parsed as JSON to check its header and custom fields.
 */
package app.crash.upload;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sender.CrashSender;

/**
 * A custom crash report as the crash SDK's host hands it over: the report, with the app's header and
 * the host's fields, reaches the crash service and the host hears it was taken; with no service
 * address set nothing is sent and the host hears it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashUploaderTest {

    /**
     * The server is kept in a field so that the After method can stop it even when an assertion
     * fails.
     */
    private HttpServer service;

    @After
    public void stop() {
        // The address is a system property, so clearing it stops it from leaking into later tests.
        System.clearProperty(CrashSender.CRASH_URL_SETTING);
        if (service != null) {
            service.stop(0);
        }
    }

    /**
     * Blocks until the uploader's callback reports a result. If nothing arrives within 20 seconds,
     * poll returns null, and unboxing that null throws, which fails the test.
     */
    private static boolean upload(Map<String, String> custom) throws InterruptedException {
        BlockingQueue<Boolean> result = new ArrayBlockingQueue<>(1);
        // The stack trace goes in the second map, and the report carries it under its own key,
        // apart from the custom fields.
        CrashUploader.upload("1001", custom, Collections.singletonMap("stack", "at Player.play"), result::add);
        return result.poll(20, TimeUnit.SECONDS);
    }

    @Test
    public void aReportReachesTheServiceWithItsFields() throws Exception {
        List<String> bodies = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port, and the real port is read back when the address
        // is built.
        service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        service.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            bodies.add(body.toString(StandardCharsets.UTF_8));
            // A length of -1 sends status 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        service.start();

        // No address: nothing is sent.
        assertEquals(false, upload(Collections.singletonMap("scene", "detail")));

        // The uploader reads the address from this property at send time, which is why setting it
        // after the first upload changes the outcome.
        System.setProperty(CrashSender.CRASH_URL_SETTING, "http://127.0.0.1:" + service.getAddress().getPort() + "/crash");
        Map<String, String> custom = new LinkedHashMap<>();
        custom.put("scene", "detail");
        custom.put("drama", "1003");
        assertEquals(true, upload(custom));
        // Exactly one body arrives, which shows that the first upload, made with no address, sent
        // nothing.
        assertEquals(1, bodies.size());
        JSONObject report = new JSONObject(bodies.get(0));
        assertEquals("1001", report.getString("aid"));
        // The test never passes the crash type or the package, so both come from the uploader and
        // the app.
        assertEquals("DART", report.getString("crash_type"));
        assertEquals("com.finedrama.viewsprite", report.getString("package"));
        assertEquals("detail", report.getJSONObject("custom").getString("scene"));
        assertEquals("1003", report.getJSONObject("custom").getString("drama"));
        assertEquals("at Player.play", report.getJSONObject("custom_long").getString("stack"));
    }
}
