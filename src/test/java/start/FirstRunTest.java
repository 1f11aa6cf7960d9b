/*
 * Drives the app's first start through its launcher, DefaultSplashActivity, under Robolectric,
 * against an AppServer that each test starts in @Before and stops in @After. The launcher's
 * request for the privacy consent is recorded by the shadow rather than opened, and each test
 * answers it with RESULT_OK, as a user who agrees would. The test then pumps the main looper until
 * the outcome shows: a started DramaHomeActivity when the start configuration arrives, or the
 * visible WeChat sign-in button when the server refuses it.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.finedrama.viewsprite.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ad.splash.DefaultSplashActivity;
import ad.splash.PrivacyActivity;
import app.config.SdkBootstrap;
import app.home.drama.DramaHomeActivity;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        // A new process: the start of the test before has not run (it lives as long as the process).
        SdkBootstrap.getInstance().setStatus(SdkBootstrap.STATUS_IDLE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunAsksForConsentAndAfterAgreeingOpensTheMainScreen() throws Exception {
        Activity launcher = Robolectric.buildActivity(DefaultSplashActivity.class).setup().get();
        // setup() takes the launcher through create, start and resume; on a first run that asks
        // PrivacyActivity for a result, which the shadow records instead of opening.
        ShadowActivity.IntentForResult consent = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, consent.requestCode);

        shadowOf(launcher).receiveResult(consent.intent, Activity.RESULT_OK, null);
        Intent main = null;
        // Up to 50 rounds of running the due main-looper tasks, then 100 ms of sleep (about 5 s in
        // all), so that the server's answer can post its work; the loop ends at the first started
        // screen, and if none is started the assertNotNull below fails.
        for (int i = 0; i < 50 && main == null; i++) {
            ShadowLooper.idleMainLooper();
            main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull(main);
        // The start-up configuration came from the server through the app's own client (its path is hidden).
        assertTrue(server.requests().contains(""));
        assertEquals(DramaHomeActivity.class.getName(), main.getComponent().getClassName());
        // The home is built from the intent that the launcher started, as the system would open
        // it.
        ActivityController<DramaHomeActivity> home = Robolectric.buildActivity(DramaHomeActivity.class, main).setup();
        assertNotNull(home.get().pagerView.getBottomTabView());
        home.destroy();
    }

    @Test
    public void aRefusedStartConfigurationStopsTheLaunchersProgressAndOffersTheWeChatSignIn() throws Exception {
        // Every request to the start configuration's path fails here with a RouteException of 500,
        // "busy".
        server.route("", (s, request) -> {
            throw new AppServer.RouteException(500, "busy");
        });
        DefaultSplashActivity launcher = Robolectric.buildActivity(DefaultSplashActivity.class).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(launcher).getNextStartedActivityForResult();
        shadowOf(launcher).receiveResult(consent.intent, Activity.RESULT_OK, null);
        View signIn = launcher.findViewById(R.id.btn_wx_login);
        // The same polling as in the first test: at most about 5 s for the sign-in button to
        // become visible.
        for (int i = 0; i < 50 && signIn.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, signIn.getVisibility());
        // Its loading progress has stopped.
        assertFalse(launcher.progressAnimator.isRunning());
    }
}
