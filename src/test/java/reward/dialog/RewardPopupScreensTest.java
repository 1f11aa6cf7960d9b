package reward.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.finedrama.viewsprite.R;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.core.newcomer.ui.result.CheckInDialog;
import app.core.newcomer.ui.result.CheckInResultActivity;
import app.core.newcomer.ui.result.NewcomerRewardResultActivity;
import app.module.reward.dialog.RewardLoadingActivity;
import app.reward.core.manager.RewardPopupManager;
import app.ui.countdown.DailyRewardActivity;
import server.WithAppServer;

/** The reward pop-ups that the home's reward manager opens from the server's state, and the screens after them. */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupScreensTest extends WithAppServer {

    /**
     * A signed-in user whose reward pop-up state is this one: the state, and the claims' answers,
     * come from hidden paths (the empty one).
     */
    private void signInWithState(String state) throws Exception {
        agree();
        signInFromTheCheckIn();
        server.route("", (s, request) -> JsonParser.parseString(state));
    }

    @Test
    public void claimingTheNewcomerRewardOpensItsResultWhichClosesFromItsButtonOnceTheCountdownEnds() throws Exception {
        signInWithState("{\"valid\":true,\"videoReward\":true,\"amount\":88}");
        RewardPopupManager.getInstance().fetchState(null);
        await(() -> RewardPopupManager.getInstance().getCurrentState() != null);
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.findViewById(R.id.ll_countdown).performClick();
        Intent[] next = {null};
        await(() -> (next[0] = started()) != null);
        assertEquals(NewcomerRewardResultActivity.class.getName(), next[0].getComponent().getClassName());

        NewcomerRewardResultActivity result = Robolectric.buildActivity(NewcomerRewardResultActivity.class, next[0]).setup().get();
        assertEquals(next[0].getStringExtra(""), ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        View close = result.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void theCheckInDialogBindsEachOfItsSevenDays() throws Exception {
        signInWithState("{\"valid\":true,\"enabled\":true,\"countdownEnabled\":true,\"looping\":true,\"currentDay\":2,\"rewards\":[10,20,30,40,50,60,70]}");
        // As the device starts the process's lifecycle, and the home starts the reward manager and asks for the state.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RewardPopupManager.getInstance().start(home);
        RewardPopupManager.getInstance().startWithCallback(home, null);
        Intent[] next = {null};
        await(() -> (next[0] = started()) != null, 100);
        assertEquals(CheckInDialog.class.getName(), next[0].getComponent().getClassName());

        ActivityController<CheckInDialog> controller = Robolectric.buildActivity(CheckInDialog.class, next[0]);
        // Once its days are bound and its feed ad asked for, its tips stop at a hidden colour (README).
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        CheckInDialog dialog = controller.get();
        assertEquals("10", ((TextView) dialog.findViewById(R.id.ll_day1).findViewById(R.id.tv_day_coin)).getText().toString());
        assertEquals("60", ((TextView) dialog.findViewById(R.id.ll_day6).findViewById(R.id.tv_day_coin)).getText().toString());
    }

    @Test
    public void aCheckInDialogOpenedWhileAnotherIsStillOpenClosesAtOnceWithoutCrashing() throws Exception {
        signInWithState("{\"valid\":true,\"enabled\":true,\"countdownEnabled\":true,\"looping\":true,\"currentDay\":2,\"rewards\":[10,20,30,40,50,60,70]}");
        RewardPopupManager.getInstance().fetchState(null);
        await(() -> RewardPopupManager.getInstance().getCurrentState() != null);
        // A dialog of an earlier test in this process stays open (its start stops at a hidden colour), so its flag may stand.
        DailyRewardActivity.sCreated = false;
        assertThrows(StringIndexOutOfBoundsException.class, Robolectric.buildActivity(CheckInDialog.class)::setup);

        CheckInDialog second = Robolectric.buildActivity(CheckInDialog.class).setup().get();
        assertTrue(second.isFinishing());
    }

    @Test
    public void theCheckInDialogCountsDownAnHourAndAMinuteAsSixtyOneMinutes() throws Exception {
        signInWithState("{\"valid\":true,\"enabled\":true,\"currentDay\":2,\"todayCoin\":5,\"countdown\":3660,\"rewards\":[10,20,30,40,50,60,70]}");
        RewardPopupManager.getInstance().fetchState(null);
        // An earlier test's state may stand until this one arrives.
        await(() -> RewardPopupManager.getInstance().getCurrentState() != null && RewardPopupManager.getInstance().getCurrentState().countdown == 3660);
        DailyRewardActivity.sCreated = false;
        ActivityController<CheckInDialog> controller = Robolectric.buildActivity(CheckInDialog.class);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        ShadowLooper.idleMainLooper();
        // Minutes, then seconds; the separator and the leading zeros are hidden (empty): 61 and 0.
        assertEquals("610", ((TextView) controller.get().findViewById(R.id.tv_check_in_info)).getText().toString());
    }

    @Test
    public void theCheckInResultsHiddenCloseButtonBesideItsMultipleRewardButtonShowsOnlyOnceItsCountdownOfSecondsEnds() throws Exception {
        agree();
        // The result's keys are hidden (one empty key), so its close button and its multiple-reward button are one object: close hidden, 3 seconds, 3 times.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInResultActivity.class).putExtra("", "{\"\":{\"\":3}}");
        CheckInResultActivity result = Robolectric.buildActivity(CheckInResultActivity.class, intent).setup().get();
        View close = result.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_multiple).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, close.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void whenTheAdEndsWithoutItsRewardTheLoadingScreenClosesWithoutGrantingTheReward() throws Exception {
        // The newcomer reward's ad is the interstitial (type 3), which no ad fills here.
        signInWithState("{\"valid\":true,\"rewardType\":3,\"\":88}");
        RewardPopupManager.getInstance().fetchState(null);
        await(() -> RewardPopupManager.getInstance().getCurrentState() != null);

        RewardLoadingActivity screen = Robolectric.buildActivity(RewardLoadingActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        await(screen::isFinishing);
        for (Intent next = started(); next != null; next = started()) {
            assertNotEquals(RewardResultDialog.class.getName(), next.getComponent().getClassName());
        }
    }
}
