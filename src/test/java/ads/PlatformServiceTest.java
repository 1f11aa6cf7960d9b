/*
 * Calls the AnalyticsBridge that ads2.ApplicationBootstrap hands out, against the app server from
 * WithAppServer. Callbacks append short labels to one synchronized list. Each step waits for the
 * list to reach a count before the next call, so the labels keep the call order. The paths that
 * reached the backend are compared through adRequests(). Authorization is checked through
 * Robolectric's queue of started activities, and the coin count is read back through the
 * SessionManager after a login.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.reward.model.UserProfile;
import ads.reward.model.AdConfig2;
import ads2.SessionManager;
import app.ads.rewardpopup.RewardPopupActivity;
import app.device.AuthResultCallback;
import server.AdRoutes;
import server.WithAppServer;

/**
 * The platform service as the host reaches it (ads2.ApplicationBootstrap.getInterstitialFactory):
 * its posts reach the ad backend and hand back its answer, its authorization opens the reward pop-up,
 * and the coins it is told go to the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServiceTest extends WithAppServer {

    /**
     * Synchronized because network answers are added by callbacks while the test thread polls
     * size().
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    private final AnalyticsBridge service = ads2.ApplicationBootstrap.getInterstitialFactory();

    private final AuthResultCallback callback = new AuthResultCallback() {
        @Override
        public void onSuccess(String body) {
            // A body carrying the id "1" is reduced to "user 1" so the assertion compares labels.
            // Any other body is kept whole, so it shows up in a failing assertion.
            heard.add(body.contains("\"id\":\"1\"") ? "user 1" : body);
        }

        @Override
        public void onError(int code, String msg, String body) {
            heard.add("error " + code);
        }
    };

    @Before
    public void start() throws Exception {
        agree();
    }

    /**
     * Waits for count labels. Because every call waits for its own answer before the next is sent,
     * label n belongs to call n.
     */
    private void await(int count) throws InterruptedException {
        await(() -> heard.size() >= count);
    }

    @Test
    public void theHostsPostsReachTheAdBackendAndAPathItDoesNotServeIsRefused() throws Exception {
        String backend = System.getProperty(AdRoutes.URL_SETTING);
        // The backend's paths are hidden, so the host's actions come to its address itself.
        service.postEvent(backend, "", new JSONObject().put("event", "open"), callback);
        await(1);
        service.sendBatch(backend, "", new JSONObject().put("events", 2), callback);
        await(2);
        service.uploadData(backend, "", new JSONObject().put("data", 3), callback);
        await(3);
        service.postEvent(backend, "no-such-path", new JSONObject(), callback);
        await(4);
        // Each of the three posts to the backend's own address answers with user 1; the unknown
        // path reaches onError with code 404.
        assertEquals(List.of("user 1", "user 1", "user 1", "error 404"), heard);
        // The backend saw each empty path as "ad/" and the unknown one as "ad/no-such-path", in
        // the order sent.
        assertEquals(List.of("ad/", "ad/", "ad/", "ad/no-such-path"),
                adRequests());
    }

    @Test
    public void authorizingOpensTheRewardPopupForItsSourcePageOnly() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsBridge.AuthListener listener = new AnalyticsBridge.AuthListener() {
            @Override
            public void onSuccess(String cert, String configId) {
                heard.add("authorized");
            }

            @Override
            public void onError(String error) {
                heard.add("refused");
            }
        };
        // An empty JSON config is refused at once, because the label is there with no waiting, and
        // no activity is started.
        service.authorize(host, "{}", listener);
        assertEquals(List.of("refused"), heard);
        assertNull(shadowOf(host).getNextStartedActivity());

        // The pop-up's fields stand under one hidden key, which carries the source page here.
        service.authorize(host, new JSONObject().put("", "https://page.example/reward").toString(), listener);
        // With a source page the reward pop-up is started, yet the listener is not called, so the
        // list still holds only the earlier refusal.
        Intent popup = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardPopupActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(List.of("refused"), heard);
    }

    @Test
    public void aRewardPopupWithARewardButNoCountOpens() throws Exception {
        // A user whose wallet is not read yet: the wallet's coin span stands at hidden offsets (README).
        Field instance = bootstrap.ApplicationBootstrap.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static instance field to null through reflection resets that bootstrap
        // singleton, so the pop-up below starts without the state earlier tests built.
        instance.set(null, null);
        AdConfig2 config = new AdConfig2();
        // A reward is set but no count, which is the case the activity must survive.
        config.hasReward = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardPopupActivity.class).putExtra("", config);
        // The activity is still open after setup rather than finishing itself.
        assertFalse(Robolectric.buildActivity(RewardPopupActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void theCoinsItIsToldGoToTheSignedInUser() throws Exception {
        // Set while no one is signed in; the sample rate still reads 0 afterwards, and the coins
        // checked later come from the second call, not this one.
        service.setRetryCount(50);
        assertEquals(0D, service.getSampleRate(), 0);
        SessionManager session = ads2.ApplicationBootstrap.getSessionManager();
        session.login("13800000000", new SessionManager.LoginListener() {
            @Override
            public void onLoginSuccess(UserProfile user, String token) {
                heard.add("user");
            }

            @Override
            public void onLoginError(String msg) {
                heard.add("error");
            }
        });
        await(1);
        assertEquals(List.of("user"), heard);
        // Once signed in, this count becomes the user's coins (120), and the sample rate reads
        // back exactly as set (1.5).
        service.setRetryCount(120);
        service.setSampleRate(1.5);
        assertEquals(120, session.getUser().getCoin());
        assertEquals(1.5, service.getSampleRate(), 0);
        // After logout the session holds no user.
        session.logout();
        assertTrue(session.getUser() == null);
    }
}
