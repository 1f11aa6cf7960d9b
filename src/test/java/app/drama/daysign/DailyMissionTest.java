package app.drama.daysign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.drama.core.mission.widget.CheckInListView;
import app.drama.mission.RewardMissionManager;
import app.drama.withdraw.WithdrawFragment;
import app.usercoin.BaseAdapter;
import server.WithAppServer;
import ui.module.HomeTabs;
import vch.qqf.common.bottom_tab.BottomTabManager;

@RunWith(RobolectricTestRunner.class)
public class DailyMissionTest extends WithAppServer {

    @After
    public void stop() {
        // The observer is held by a singleton; removing it keeps this test's tab list out of the
        // next one.
        BottomTabManager.getInstance().removeObserver();
    }

    /** The mission tab as its bottom-tab module opens it, once the server's missions are shown. */
    private RecyclerView openMissions() throws InterruptedException {
        Fragment missions = HomeTabs.open("drama_mission_list");
        RecyclerView list = missions.requireView().findViewById(R.id.rv_mission_list);
        // Waits for the first mission row to be bound.
        await(() -> list.findViewHolderForAdapterPosition(0) != null, 100);
        // The user reads the list for a moment before tapping (taps within 0.5 s of each other are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    private static TextView button(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
    }

    private static String info(WithdrawFragment withdrawal) {
        return ((TextView) withdrawal.requireView().findViewById(cn.app_dialer.library.R.id.tv_info)).getText().toString();
    }

    /** Taps the row's button and waits for the reward screen that it opens (null when none opens). */
    private Intent claim(RecyclerView list, int row) throws InterruptedException {
        button(list, row).performClick();
        Intent[] result = {null};
        // Done once a reward screen starts or a toast shows; a refused claim gives a toast and a
        // null result.
        await(() -> (result[0] = started()) != null || ShadowToast.shownToastCount() != 0, 100);
        // The pause also keeps the next tap out of the click guard's window.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return result[0];
    }

    /** Reports the drama watched (and, with both, an episode unlocked) and waits for the server to count them. */
    private void report(boolean both) throws InterruptedException {
        // Watching a drama completes the first mission; the share report completes the second.
        RewardMissionManager.getInstance().reportWatchMission();
        if (both) {
            RewardMissionManager.getInstance().reportShareMission();
        }
        // The server answers one request after another: the reports count before the list is read.
        await(() -> server.requests().size() >= (both ? 2 : 1), 100);
    }

    @Test
    public void afterWatchingADramaItsMissionCanBeClaimedForCoinsOnce() throws Exception {
        report(false);
        // This list is read before the claim and still offers it afterwards.
        RecyclerView elsewhere = openMissions();
        RecyclerView list = openMissions();
        assertEquals("领取", button(list, 0).getText().toString());
        Intent result = claim(list, 0);
        assertEquals(RewardResultActivity.class.getName(), result.getComponent().getClassName());
        // Claiming the watched mission pays 100 coins.
        assertEquals(100, result.getIntExtra("rewardCoin", 0));
        // A list opened before the claim still offers it: the server refuses it, and the client reads the
        // refusal's message under the same hidden key as its status (1).
        assertNull(claim(elsewhere, 0));
        assertEquals("1", ShadowToast.getTextOfLatestToast());
        // After the refusal the button still reads 领取.
        assertEquals("领取", button(elsewhere, 0).getText().toString());
    }

    @Test
    public void afterTheClaimsTheAppsCoinsAreTheServers() throws Exception {
        report(true);
        RecyclerView list = openMissions();
        claim(list, 0);
        // Two claims of 100 coins each make the 200 checked below.
        claim(list, 1);
        // A claim's answer carries its reward under the wallet's name (coin); the withdrawal page's
        // first answer carries the server's wallet.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawFragment withdrawal = WithdrawFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, withdrawal).commitNow();
        await(() -> !info(withdrawal).isEmpty(), 100);
        assertEquals(200, BaseAdapter.getInstance().getCoin());
        // The page shows the 200 coins with their value in yuan.
        assertEquals("200 ≈ 0.02元", info(withdrawal));
    }

    @Test
    public void anUnfinishedMissionSendsTheUserToTheDramaTabInsteadOfClaiming() throws Exception {
        List<String> tabs = new ArrayList<>();
        // Records each bottom tab the app asks to switch to.
        BottomTabManager.getInstance().observer(tabs::add);
        RecyclerView list = openMissions();
        assertEquals("去完成", button(list, 1).getText().toString());
        button(list, 1).performClick();
        await(() -> !tabs.isEmpty(), 100);
        assertEquals(List.of("goto_drama_home"), tabs);
        // Sending the user off must not report the mission done to the server.
        assertFalse(server.requests().contains("application/mission-complte"));
    }

    @Test
    public void theMissionsPageShowsTheWeeksCheckInStripAboveTheMissions() throws Exception {
        RecyclerView list = openMissions();
        // The check-in strip is the first child of the list's parent, above the missions.
        CheckInListView strip = (CheckInListView) ((ViewGroup) list.getParent()).getChildAt(0);
        LinearLayout days = strip.findViewById(cn.braretro.content.R.id.ll_container);
        await(() -> days.getChildCount() >= 7, 100);
        assertEquals(7, days.getChildCount());
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("1天", ((TextView) days.getChildAt(0).findViewById(cn.widget.sdk.R.id.tv_title)).getText().toString());
    }
}
