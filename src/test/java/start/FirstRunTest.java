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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ad.splash.DefaultSplashActivity;
import ad.splash.PrivacyActivity;
import app.config.SdkBootstrap;
import app.home.drama.DramaHomeActivity;
import server.AppServer;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends WithAppServer {

    @Before
    public void start() {
        // A new process: the start of the test before has not run (it lives as long as the process).
        SdkBootstrap.getInstance().setStatus(SdkBootstrap.STATUS_IDLE);
    }

    @Test
    public void firstRunAsksForConsentAndAfterAgreeingOpensTheMainScreen() throws Exception {
        Activity launcher = Robolectric.buildActivity(DefaultSplashActivity.class).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, consent.requestCode);

        shadowOf(launcher).receiveResult(consent.intent, Activity.RESULT_OK, null);
        Intent[] main = {null};
        // The start-up configuration comes from the server through the app's own client (its path is hidden).
        await(() -> (main[0] != null || (main[0] = started()) != null) && server.requests().contains(""));
        assertNotNull(main[0]);
        assertTrue(server.requests().contains(""));
        assertEquals(DramaHomeActivity.class.getName(), main[0].getComponent().getClassName());
        ActivityController<DramaHomeActivity> home = Robolectric.buildActivity(DramaHomeActivity.class, main[0]).setup();
        assertNotNull(home.get().pagerView.getBottomTabView());
        home.destroy();
    }

    @Test
    public void aRefusedStartConfigurationStopsTheLaunchersProgressAndOffersTheWeChatSignIn() throws Exception {
        server.route("", (s, request) -> {
            throw new AppServer.RouteException(500, "busy");
        });
        DefaultSplashActivity launcher = Robolectric.buildActivity(DefaultSplashActivity.class).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(launcher).getNextStartedActivityForResult();
        shadowOf(launcher).receiveResult(consent.intent, Activity.RESULT_OK, null);
        View signIn = launcher.findViewById(R.id.btn_wx_login);
        await(() -> signIn.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        // Its loading progress has stopped.
        assertFalse(launcher.progressAnimator.isRunning());
    }
}
