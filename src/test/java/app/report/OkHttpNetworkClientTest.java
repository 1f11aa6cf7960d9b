package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.http.HttpRequest;
import server.WithAppServer;

/**
 * The OkHttp transport under the app's REST client: a GET carries its parameters in the query, a
 * POST as a JSON body, and a request that the server refuses or a server that can't be reached ends
 * in the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpNetworkClientTest extends WithAppServer {

    private JSONObject model;
    private String error;
    private boolean done;

    private void send(HttpRequest request) throws InterruptedException {
        // Reset before each send, so a previous result can neither end the wait nor pass the
        // assertions.
        model = null;
        error = null;
        done = false;
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                model = data;
                done = true;
            }

            @Override
            public void onError(String errorMsg) {
                error = errorMsg;
                done = true;
            }
        });
        // Both callbacks set done, so the wait ends on either path.
        await(() -> done);
    }

    /**
     * Each title is followed by ';', so two titles give "a;b;" and an empty list gives "".
     */
    private static String titles(JSONObject model) throws Exception {
        JSONArray dramas = model.getJSONArray("dramas");
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < dramas.length(); i++) {
            titles.append(dramas.getJSONObject(i).getString("title")).append(';');
        }
        return titles.toString();
    }

    @Test
    public void getSendsItsParamsInTheQueryAndPostInTheBody() throws Exception {
        // Here "的" matches two titles, and the page parameter travels in the query next to it.
        send(HttpRequest.get(null, "ellatia/to-search").addParam("title", "的").addParam("page", 1));
        assertNull(error);
        assertEquals("归来的长女;悬崖上的证人;", titles(model));

        send(HttpRequest.post(null, "ellatia/to-search").addParam("title", "旧"));
        assertNull(error);
        // One match shows the server read the title from the POST body.
        assertEquals("山海旧事;", titles(model));

        // An empty search box: the server finds nothing, which is an answer, not an error.
        send(HttpRequest.post(null, "ellatia/to-search").addParam("title", ""));
        // An empty match is reported through onSuccess, with error left null.
        assertNull(error);
        assertEquals("", titles(model));
    }

    @Test
    public void aRefusedRequestAndAServerThatCannotBeReachedEndInTheErrorPath() throws Exception {
        send(HttpRequest.get(null, "no/such/page"));
        assertNull(model);
        assertNotNull(error);
        // Relies on the server's request list holding only this test's requests, with the refused
        // path first.
        assertEquals("no/such/page", server.requests().get(0));

        // The address is read before stopping; the request then names it, so it goes to a port
        // nothing listens on.
        String url = server.url();
        server.stop();
        send(HttpRequest.get(url, "ellatia/to-search").addParam("title", "的"));
        assertNull(model);
        assertNotNull(error);
    }
}
