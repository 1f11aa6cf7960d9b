/*
 * Reaches the request and config services through AccountManager's static getters and checks their
 * answers from the server of WithAppServer. Each callback adds one label, and each call waits for
 * its label before the next one, so the labels stay in call order. The second test replaces the
 * route's handler to record the page parameter as the server received it. It compares a POST with
 * a GET.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.service.ApiCallbacks;
import server.WithAppServer;

/**
 * The service registry as the app fills it at its start: the request service it holds asks the
 * server and hands back the model or the refusal, and the config service hands back the global
 * config.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest extends WithAppServer {

    private final List<String> heard = new ArrayList<>();

    /**
     * getClazz asks for the answer as a JSONObject. On success the callback records the size of
     * its dramas array, so the label shows how many dramas came back.
     */
    private ApiCallbacks.JsonResponseCallback<JSONObject> callback() {
        return new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                heard.add("dramas " + data.optJSONArray("dramas").length());
            }

            @Override
            public void onError(String errorMsg) {
                heard.add("error");
            }
        };
    }

    private void await(int count) throws InterruptedException {
        await(() -> heard.size() >= count);
    }

    @Test
    public void theRegisteredServicesAnswerFromTheServer() throws Exception {
        ApiCallbacks requests = AccountManager.getApi();
        // The same search path gives 2 dramas both by GET and by POST; the unknown list path
        // reaches onError.
        requests.getRequest(null, "ellatia/to-search", new JSONObject().put("title", "的"), callback());
        await(1);
        requests.postRequest(null, "ellatia/to-search", new JSONObject().put("title", "之"), callback());
        await(2);
        requests.postRequest(null, "ellatia/no-such-list", new JSONObject().put("title", "之"), callback());
        await(3);
        assertEquals("[dramas 2, dramas 2, error]", heard.toString());

        JSONObject[] config = new JSONObject[1];
        // The config arrives asynchronously; the one-element array lets the lambda store it, and
        // the test polls until it is set.
        AccountManager.getConfigSource().loadConfig(json -> config[0] = json);
        await(() -> config[0] != null);
        assertNotNull(config[0]);
        assertTrue(config[0].has("template"));
    }

    @Test
    public void aPostSendsItsParamsAsJsonAndAGetInItsAddress() throws Exception {
        List<JsonElement> pages = new ArrayList<>();
        // The replaced handler records the page value as parsed and answers with an empty dramas
        // array, so each callback succeeds with "dramas 0".
        server.route("ellatia/to-search", (s, request) -> {
            pages.add(request.get("page"));
            JsonObject model = new JsonObject();
            model.add("dramas", new JsonArray());
            return model;
        });
        ApiCallbacks requests = AccountManager.getApi();
        requests.postRequest(null, "ellatia/to-search", new JSONObject().put("page", 2), callback());
        await(1);
        requests.getRequest(null, "ellatia/to-search", new JSONObject().put("page", 2), callback());
        await(2);
        // a JSON body keeps the number; an address carries it as text
        assertEquals("[2, \"2\"]", pages.toString());
    }
}
