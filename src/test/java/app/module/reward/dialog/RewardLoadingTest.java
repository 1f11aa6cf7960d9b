package app.module.reward.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.BaseSplashApplication;
import app.reward.core.manager.RewardPopupManager;

/** The newcomer reward's loading screen, opened through its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class RewardLoadingTest {

    @Test
    public void withoutTheNewcomersStateTheLoadingScreenClosesWithoutARewardRequest() {
        ((BaseSplashApplication) RuntimeEnvironment.getApplication()).updatePrivacy(true);
        // The state is asked at a hidden path and only for a signed-in user (README), so none is held.
        assertNull(RewardPopupManager.getInstance().getCurrentState());
        // setup runs onCreate, and with no state the screen finishes within it. No idling is
        // needed before the checks.
        RewardLoadingActivity screen = Robolectric.buildActivity(RewardLoadingActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        // Closing must not hand over to a reward screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
