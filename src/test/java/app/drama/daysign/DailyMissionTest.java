package app.drama.daysign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.drama.mission.RewardMissionManager;
import server.AppServer;
import vch.qqf.common.bottom_tab.BottomTabManager;

@RunWith(RobolectricTestRunner.class)
public class DailyMissionTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        BottomTabManager.getInstance().removeObserver();
        server.stop();
    }

    private void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The mission tab as its bottom-tab module opens it, once the server's missions are shown. */
    private RecyclerView openMissions() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MissionListFragment missions = new MissionListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, missions).commitNow();
        RecyclerView list = missions.requireView().findViewById(R.id.rv_mission_list);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            idle();
        }
        // The user reads the list for a moment before tapping (taps within 0.5 s of each other are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    private static TextView button(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
    }

    @Test
    public void afterWatchingADramaItsMissionCanBeClaimedForCoins() throws Exception {
        RewardMissionManager.getInstance().reportWatchMission();
        // The server answers one request after another: the report counts before the list is read.
        for (int i = 0; i < 50 && !server.requests().contains("application/day-mission-add-count"); i++) {
            idle();
        }
        RecyclerView list = openMissions();
        assertEquals("领取", button(list, 0).getText().toString());
        button(list, 0).performClick();
        Intent result = null;
        for (int i = 0; i < 50 && result == null; i++) {
            idle();
            result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(RewardResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(100, result.getIntExtra("rewardCoin", 0));
    }

    @Test
    public void anUnfinishedMissionSendsTheUserToTheDramaTabInsteadOfClaiming() throws Exception {
        List<String> tabs = new ArrayList<>();
        BottomTabManager.getInstance().observer(tabs::add);
        RecyclerView list = openMissions();
        assertEquals("去完成", button(list, 1).getText().toString());
        button(list, 1).performClick();
        idle();
        assertEquals(List.of("goto_drama_home"), tabs);
        assertFalse(server.requests().contains("application/mission-complte"));
    }
}
