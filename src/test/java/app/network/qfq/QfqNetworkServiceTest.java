/*
 * Runs the app's network service for the Qfq SDK against the test server. The callback records
 * each event it hears as a string in one shared list, and stores any success model. The test then
 * waits until the list holds enough entries and checks their order. A GET search hears the extra
 * block, then success, then a true finish, and returns two dramas. A POST to an unknown path hears
 * a false finish, then an error, and no model.
 */
package app.network.qfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.WithAppServer;
import vch.qqf.common.service.IQfqNetworkService;

/**
 * The Qfq SDK's network service as the app implements it on its REST client: the SDK's callback
 * hears the model, the extra block and the end of the request, or the refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class QfqNetworkServiceTest extends WithAppServer {

    /**
     * Both requests share these fields, so the test clears them between requests.
     */
    private final List<String> heard = new ArrayList<>();
    private JSONObject model;

    private IQfqNetworkService.IQfqNetworkCallback<JSONObject> callback() {
        return new IQfqNetworkService.IQfqNetworkCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                model = response;
                heard.add("success");
            }

            @Override
            public void onError(String msg) {
                heard.add("error " + msg);
            }

            @Override
            public void onFinish(boolean success) {
                heard.add("finish " + success);
            }

            @Override
            public void onExtResponse(JSONObject ext) {
                heard.add("ext");
            }
        };
    }

    /**
     * Waits until the list holds at least count entries, whatever they are.
     */
    private void await(int count) throws InterruptedException {
        await(() -> heard.size() >= count);
    }

    @Test
    public void theSdksRequestsAnswerThroughItsCallback() throws Exception {
        IQfqNetworkService service = new QfqNetworkService();
        service.get(null, "ellatia/to-search", new JSONObject().put("title", "的"), callback());
        await(3);
        assertEquals("[ext, success, finish true]", heard.toString());
        assertEquals(2, model.getJSONArray("dramas").length());

        // Without this reset, await(2) would pass at once on the GET's three entries, and model
        // would still hold the GET's result.
        heard.clear();
        model = null;
        service.post(null, "no/such/page", new JSONObject().put("title", "的"), callback());
        await(2);
        assertNull(model);
        assertEquals(2, heard.size());
        // On a refusal, the finish comes before the error message.
        assertEquals("finish false", heard.get(0));
        assertTrue(heard.get(1), heard.get(1).startsWith("error "));
    }
}
