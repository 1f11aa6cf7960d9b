/*
 * Checks that opening the risk warning page sends one request to the ad backend's "ad/" path and
 * that an ad event report sends another, and that the page ad screen's get button runs a two-frame
 * animation.
 */
package app.ad.pagead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.reward.model.AdEventReporter;
import ixlalix.ylbx9.yqperyktxa8.mrbitdax0.risk.RiskWarningActivity;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class AdPagesTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    @Test
    public void theRiskPageAndAnAdEventReportToTheAdBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RiskWarningActivity.startReason10(app);
        // The page is built from the intent that startReason10 started, so it opens as the app
        // would open it.
        Robolectric.buildActivity(RiskWarningActivity.class, started()).setup();
        await(() -> !adRequests().isEmpty());
        assertEquals(List.of("ad/"), adRequests());

        AdEventReporter.create().className("SplashAd").methodName("onAdShow").report();
        await(() -> adRequests().size() >= 2);
        assertEquals(List.of("ad/", "ad/"), adRequests());
    }

    @Test
    public void thePageAdsGetButtonAnimates() {
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class).setup().get();
        // The button's drawable is already running after setup, without any start call here.
        AnimationDrawable frames = (AnimationDrawable) ((ImageView) page.findViewById(app.sdk.core.R.id.adGet)).getDrawable();
        assertEquals(2, frames.getNumberOfFrames());
        assertTrue(frames.isRunning());
    }
}
