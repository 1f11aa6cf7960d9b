/*
 * Runs the host-facing loaders under Robolectric against the app server from WithAppServer and
 * collects every callback result in one list. The network loader's GET and POST answer
 * asynchronously, so each check waits until the list is non-empty and clears it before the next
 * request. The video result is read after idling the main looper. The image test follows the
 * ImageView's drawable from the loading colour to the error colour for a file that does not exist.
 */
package ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.WithAppServer;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * The loaders that the app hands the host SDK, as the host calls them: its GET and POST reach the
 * app's server and hand the host the server's answer; its ad requests go through the ad bridge,
 * and with the ad config as the start leaves it no ad is cached or shown.
 */
@RunWith(RobolectricTestRunner.class)
public class HostLoadersTest extends WithAppServer {

    /**
     * One list for both network callbacks and the video callback: success adds the JSONObject
     * itself, while errors and video results add strings, so each test casts entry 0 according to
     * the answer it expects.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void start() throws Exception {
        agree();
    }

    private final QfqNetworkLoader.QfqNetworkCallback callback = new QfqNetworkLoader.QfqNetworkCallback() {
        public void onResponse(JSONObject response) { answers.add(response); }
        public void onErrorResponse(String msg) { answers.add("refused " + msg); }
    };

    /**
     * Polls through the base class's await, passing 100 as its second argument; callers read
     * answers.get(0) only after this returns.
     */
    private void waitForAnswer() throws InterruptedException {
        await(() -> !answers.isEmpty(), 100);
    }

    @Test
    public void theHostsRequestsReachTheServerAndItsAdsAnswerNoAd() throws Exception {
        NetworkLoaderImpl network = new NetworkLoaderImpl();
        JSONObject params = new JSONObject().put("compilationsIds", "1002,1001");
        // The ids are sent as one comma-separated string, and the items come back in that order:
        // 1002 first, then 1001.
        network.getQfqDataWithPath(network.getMainUrl(), "ellatia/ellatia-query", params, callback);
        waitForAnswer();
        JSONArray dramas = ((JSONObject) answers.get(0)).getJSONObject("model").getJSONArray("items");
        assertEquals(2, dramas.length());
        assertEquals("1002", dramas.getJSONObject(0).getString("compilationsId"));
        assertEquals("1001", dramas.getJSONObject(1).getString("compilationsId"));

        // Cleared so that answers.get(0) below is the POST's answer and not the leftover GET
        // result.
        answers.clear();
        network.postQfqDataWithPath(network.getMainUrl(), "ellatia/binge-watch",
                new JSONObject().put("compilationsId", "1001").put("isfocus", 1), callback);
        waitForAnswer();
        assertTrue(((JSONObject) answers.get(0)).getJSONObject("model").getBoolean("isBingeWatch"));

        answers.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoaderImpl ads = new AdLoaderImpl();
        // Type 4 is the reward type in the ad type names; the cache request still leaves nothing
        // cached, as the next assert checks.
        ads.cacheAd(activity, 4, "task_video");
        assertFalse(ads.isAdCached(activity, 4, "task_video"));
        ads.loadVideo(activity, 4, "task_video", new QfqAdLoader.QfqVideoCallback() {
            public void onFinish(boolean success) { answers.add("video " + success); }
        });
        // The video result is delivered through the main looper, so before this idle the list
        // would still be empty.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("video false"), answers);
    }

    @Test
    public void theHostsImageShowsItsLoadingPictureAndOnFailureItsErrorPicture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        String missing = new File(activity.getCacheDir(), "gone.png").getPath();
        // The last two ids are the loading and error pictures: black must already be set when load
        // returns, and white only after the missing file fails.
        new ImageLoaderImpl().load(view, missing, 40, 40, 0, android.R.color.black, android.R.color.white);
        assertEquals("while loading", activity.getColor(android.R.color.black), ((ColorDrawable) view.getDrawable()).getColor());
        // Uses await without a second argument and polls until the error colour has replaced the
        // loading colour.
        await(() -> ((ColorDrawable) view.getDrawable()).getColor() == activity.getColor(android.R.color.white));
        assertEquals("after failing", activity.getColor(android.R.color.white), ((ColorDrawable) view.getDrawable()).getColor());
    }
}
