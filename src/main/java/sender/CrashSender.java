/*
 * Posts a crash report as a UTF-8 JSON body to the address in a system property and answers
 * whether the service accepted it, blocking the calling thread for the whole request.
 */
package sender;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a crash report to the crash-report service, whose address is the setting (system property)
 * {@link #CRASH_URL_SETTING}; with no address set nothing is sent.
 */
public final class CrashSender {

    public static final String CRASH_URL_SETTING = "app.crash.url";

    /**
     * This limit applies separately to connecting and to reading, so a slow server can hold the
     * call for about 30 seconds.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final CrashSender INSTANCE = new CrashSender();

    private CrashSender() {
    }

    public static CrashSender getInstance() {
        return INSTANCE;
    }

    /** Whether the service took the report. */
    public boolean send(long startTime, JSONObject json) {
        String url = System.getProperty(CRASH_URL_SETTING, "");
        if (url.isEmpty() || json == null) {
            return false;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any 2xx status counts as taken: 200 / 100 and 204 / 100 both give 2, while 302 / 100
            // gives 3.
            return conn.getResponseCode() / 100 == 2;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
