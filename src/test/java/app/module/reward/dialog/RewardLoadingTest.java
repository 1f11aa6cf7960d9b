package app.module.reward.dialog;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.launch.BaseSplashApplication;
import app.reward.core.manager.RewardPopupManager;
import reward.dialog.RewardResultDialog;
import server.WithAppServer;

/** The newcomer reward's loading screen, opened through its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class RewardLoadingTest extends WithAppServer {

    @Test
    public void withoutTheNewcomersStateTheLoadingScreenClosesWithoutARewardRequest() {
        ((BaseSplashApplication) RuntimeEnvironment.getApplication()).updatePrivacy(true);
        // The state is asked at a hidden path and only for a signed-in user (README), so none is held.
        assertNull(RewardPopupManager.getInstance().getCurrentState());
        RewardLoadingActivity screen = Robolectric.buildActivity(RewardLoadingActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // JUnit's default order runs this after the test above, which needs a process with no state held.
    @Test
    public void whenTheAdEndsWithoutItsRewardTheLoadingScreenClosesWithoutGrantingTheReward() throws Exception {
        agree();
        signInFromTheCheckIn();
        // The state and the reward's answer come from hidden paths (the empty one); its ad is the interstitial (type 3), which no ad fills here.
        server.route("", (s, request) -> JsonParser.parseString("{\"valid\":true,\"rewardType\":3,\"\":88}"));
        RewardPopupManager.getInstance().fetchState(null);
        await(() -> RewardPopupManager.getInstance().getCurrentState() != null);

        RewardLoadingActivity screen = Robolectric.buildActivity(RewardLoadingActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        for (Intent next = started(); next != null; next = started()) {
            assertNotEquals(RewardResultDialog.class.getName(), next.getComponent().getClassName());
        }
    }
}
