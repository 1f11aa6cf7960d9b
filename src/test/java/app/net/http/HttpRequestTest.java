package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private AppServer server;
    private JSONObject model;
    private String error;
    private boolean done;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void send(String path) throws InterruptedException {
        HttpRequest.get(null, path).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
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
        for (int i = 0; i < 50 && !done; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void anAnsweredRequestHandsItsModelToTheCallback() throws Exception {
        send("");
        assertNotNull(model);
        assertNull(error);
    }

    @Test
    public void aRefusedRequestEndsInTheErrorPath() throws Exception {
        send("no/such/page");
        assertNull(model);
        assertNotNull(error);
        assertEquals("no/such/page", server.requests().get(0));
    }
}
