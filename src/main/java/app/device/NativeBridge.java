package app.device;

import org.json.JSONObject;

public interface NativeBridge {

    void get2(String t, String url, TextLookup callback);

    void postJson(String h, JSONObject data, TextLookup callback);

    void postForm(String h, String param, TextLookup callback);

    String sign(String uri, String body);

    String buildUrl(String base_url, JSONObject params);

}
