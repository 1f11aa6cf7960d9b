/*
 * Declares GET, JSON-post and form-post requests that report through AuthResultCallback, plus
 * returning a signature for a URI and body and building a URL from JSON parameters.
 */
package app.device;

import org.json.JSONObject;

public interface NativeBridge {

    void get2(String t, String url, AuthResultCallback callback);

    void postJson(String h, JSONObject data, AuthResultCallback callback);

    void postForm(String h, String param, AuthResultCallback callback);

    String sign(String uri, String body);

    String buildUrl(String base_url, JSONObject params);

}
