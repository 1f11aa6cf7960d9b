/*
 * Robolectric tests of the splash flow, each recording the finish codes a SplashAdManager listener
 * hears. A consent answered OK ends in a failed splash (2) and a finishing launcher, and a
 * declined one finishes the launcher and starts nothing. An intercepted key ends with 3, an
 * ignored code ends with 0 heard once, and a slot with no ad ends with 2.
 */
package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import callback.SplashAdListener;
import server.AppServer;
import server.WithAppServer;
import vch.qqf.common.ad.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    private final List<Integer> ends = new ArrayList<>();

    /**
     * Each call adds a further listener to the shared manager, and that listener appends every
     * finish code to ends.
     */
    private void listen() {
        SplashAdManager.getInstance().addListener(new SplashAdListener() {
            @Override
            public void onFinish(int ret) {
                ends.add(ret);
            }

            @Override
            public void onAdEvent(String adCode, String type, String description) {
            }
        });
    }

    /** The launcher as the app starts it, with the privacy consent it asks for answered. */
    private Activity launchAndAnswerConsent(int answer) {
        Activity launcher = Robolectric.buildActivity(DefaultSplashActivity.class).setup().get();
        // Setup starts the consent screen for a result; the assert checks that it is
        // PrivacyActivity.
        ShadowActivity.IntentForResult consent = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        // Clears the other started activities, so later checks of the started queue see only what
        // follows the answer.
        drainStarted();
        // The answer comes back as the result code, with no data.
        shadowOf(launcher).receiveResult(consent.intent, answer, null);
        return launcher;
    }

    private static void drainStarted() {
        // The empty body just pops started intents until the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void afterConsentTheLauncherAsksForItsSplashAdAndClosesWhenNoneCame() throws Exception {
        AppServer server = AppServer.start();
        try {
            listen();
            Activity launcher = launchAndAnswerConsent(Activity.RESULT_OK);
            // Waits until the listener has heard a finish code before checking it.
            WithAppServer.await(() -> !ends.isEmpty());
            // without the ad config no network has a splash for its slot: it ends as failed
            assertEquals(Arrays.asList(2), ends);
            assertTrue(launcher.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aDeclinedConsentClosesTheLauncherAndStartsNothing() {
        Activity launcher = launchAndAnswerConsent(Activity.RESULT_CANCELED);
        // Runs the main looper's posted tasks before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.isFinishing());
        assertFalse(PrivacyActivity.isAgreed(launcher));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anInterceptedSplashEndsAtOnceAndAnAllowedOneOpensTheSplashScreenWithItsKey() {
        listen();
        Application app = RuntimeEnvironment.getApplication();
        // The predicate refuses only the key "refused"; every other key passes.
        SplashAdManager.getInstance().setIntercept(key -> !"refused".equals(key));
        drainStarted();
        SplashAdManager.launchSplash(app, "refused");
        // A refused key ends with 3 at once and starts no activity.
        assertEquals(Arrays.asList(3), ends);
        assertNull(shadowOf(app).getNextStartedActivity());

        SplashAdManager.launchSplash(app, "hot");
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), splash.getComponent().getClassName());
        // its key under the hidden extra name, which the splash screen reads as its ad slot
        assertEquals("hot", splash.getStringExtra(""));
    }

    @Test
    public void anIgnoredSplashEndsAtOnceAndEachListenerHearsOnce() {
        listen();
        AdManager.getInstance().addIgnoreAdCode("splash");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdManager.getInstance().showSplashNow(activity, new FrameLayout(activity), "splash", false);
        // This later finish adds nothing, so ends stays [0]: one code per listener.
        SplashAdManager.getInstance().finishSplash(1);
        assertEquals(Arrays.asList(0), ends);
    }

    @Test
    public void aSplashWithNoAdForItsSlotEndsAsFailed() {
        listen();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The code 2 is already recorded when the call returns, with no looper run in between.
        SplashAdManager.getInstance().showSplashNow(activity, new FrameLayout(activity), "splash_slot", false);
        assertEquals(Arrays.asList(2), ends);
    }
}
