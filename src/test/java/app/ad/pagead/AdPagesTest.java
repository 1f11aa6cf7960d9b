package app.ad.pagead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.reward.model.AdEventReporter;
import ixlalix.ylbx9.yqperyktxa8.mrbitdax0.risk.RiskWarningActivity;
import app.launch.BaseSplashApplication;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        // a user past the privacy consent, whose app has started its services
        ((BaseSplashApplication) RuntimeEnvironment.getApplication()).updatePrivacy(true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The requests to the ad backend (the consent's own requests go to the app's server). */
    private List<String> adRequests() {
        return server.requests().stream().filter(path -> path.startsWith("ad/")).collect(Collectors.toList());
    }

    private void awaitRequest() throws InterruptedException {
        for (int i = 0; i < 50 && adRequests().isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theRiskPageAndAnAdEventReportToTheAdBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RiskWarningActivity.startReason10(app);
        Robolectric.buildActivity(RiskWarningActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        awaitRequest();
        assertEquals(List.of("ad/"), adRequests());

        AdEventReporter.create().className("SplashAd").methodName("onAdShow").report();
        for (int i = 0; i < 50 && adRequests().size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of("ad/", "ad/"), adRequests());
    }

    @Test
    public void thePageAdsGetButtonAnimates() {
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class).setup().get();
        AnimationDrawable frames = (AnimationDrawable) ((ImageView) page.findViewById(app.sdk.core.R.id.adGet)).getDrawable();
        assertEquals(2, frames.getNumberOfFrames());
        assertTrue(frames.isRunning());
    }
}
