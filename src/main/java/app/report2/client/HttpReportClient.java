/*
 * Sends reports to the service at one fixed address over HTTP. send copies the request's fields
 * into a JSON body, then parses the JSON answer into a result whose resultData values are all
 * strings. logCollect posts the log text as it is and returns the answer's success flag. Both go
 * through post, which returns null for every transport or status failure. The client holds only
 * the address, so each call opens and closes its own connection.
 */
package app.report2.client;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Report client over HTTP: each call POSTs a JSON body to the service's address and reads a JSON
 * answer ({"success":..,"resultCode":..,"resultData":{..}}).
 */
class HttpReportClient implements ReportClient {
    /**
     * Used as both the connect timeout and the read timeout, so each connection attempt and each
     * blocking read waits at most 15 seconds.
     */
    private static final int TIMEOUT_MS = 15000;

    private final String url;

    HttpReportClient(String url) {
        this.url = url;
    }

    @Override
    public DataReportResult send(DataReportRequest request) {
        // A null request gets the same null as an unreachable service, so callers cannot tell the
        // two apart.
        if (request == null) {
            return null;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("bizType", request.bizType);
            body.put("rpcVersion", request.rpcVersion);
            body.put("os", request.os);
            // Null maps are sent as empty JSON objects ({}), so bizData and deviceData are always
            // present in the body.
            body.put("bizData", new JSONObject(request.bizData == null ? new HashMap<>() : request.bizData));
            body.put("deviceData", new JSONObject(request.deviceData == null ? new HashMap<>() : request.deviceData));
            String answer = post(body.toString());
            if (answer == null) {
                return null;
            }
            JSONObject json = new JSONObject(answer);
            DataReportResult result = new DataReportResult();
            result.success = json.optBoolean("success");
            // The null fallback leaves resultCode null when the answer has no such key, instead of
            // an empty string.
            result.resultCode = json.optString("resultCode", null);
            Map<String, String> data = new HashMap<>();
            JSONObject resultData = json.optJSONObject("resultData");
            if (resultData != null) {
                Iterator<String> keys = resultData.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString turns every value into text, so a nested object or a number ends
                    // up in the map as its JSON string form.
                    data.put(key, resultData.optString(key));
                }
            }
            result.resultData = data;
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean logCollect(String logs) throws JSONException {
        // Empty or null logs return false without opening a connection.
        if (logs == null || logs.isEmpty()) {
            return false;
        }
        String answer = post(logs);
        if (answer == null) {
            return false;
        }
        // Throws JSONException when the answer is not JSON, or when it lacks a boolean success
        // field.
        return new JSONObject(answer).getBoolean("success");
    }

    private String post(String body) {
        // With no address configured, every call fails at once with null.
        if (url == null || url.isEmpty()) {
            return null;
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
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Integer division keeps only the status class: 200 or 204 gives 2 and passes, while
            // 302 gives 3 and returns null without reading the body.
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    bytes.write(buf, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                // Runs on every path, failures included, so no connection is left open after a
                // call.
                conn.disconnect();
            }
        }
    }
}
