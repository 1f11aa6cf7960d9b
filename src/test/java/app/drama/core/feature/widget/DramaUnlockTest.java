/*
 * Checks two lock-gate widgets, both named `DramaBlockView` but in different packages. Each is set
 * up with 5 free episodes and 3 unlocked per interaction ad. A gate's positive button is tapped
 * after one fake second, and the callback results are collected in order. The first gate is
 * expected to read saved unlocks from the database on its own when it is built again. The second
 * gate is handed the stored `Note` rows by the test. In both cases, unlocking from episode 5 frees
 * 5, 6 and 7 and leaves 8 locked.
 */
package app.drama.core.feature.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.database.AppDatabase;
import app.db.Note;
import app.drama.feature.cdp.db.dao.UnlockRecordDao;
import entity.DramaHistory;
import entity.DramaItem;
import episode.EpisodeInfo;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaUnlockTest {

    /** The unlock seat's ad type 3: an interaction ad, shown before the episodes open. */
    private static final int INTERACTION_AD = 3;

    private Activity player;
    /**
     * Collects each listener call as a string, so one assertion checks both what was called and in
     * what order.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void start() {
        // Runs before any gate or activity is built in each test.
        WithAppServer.agree();
        player = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The lock gate as the player sets it up: 5 free episodes, then 3 unlocked per ad. */
    private DramaBlockView gate() {
        DramaHistory drama = new DramaHistory();
        drama.setDramaId("1001");
        drama.setTitle("归来的长女");
        drama.setSourceId(1);
        DramaBlockView gate = new DramaBlockView(player);
        // The argument order here is the ad type first, then the free count 5, then 3 per ad. The
        // other gate's `setBlockInfo` takes them in a different order.
        gate.setBlockInfo(drama, INTERACTION_AD, 5, 3);
        return gate;
    }

    @Test
    public void watchingTheAdUnlocksTheNextEpisodesAndTheUnlockIsKept() {
        DramaBlockView gate = gate();
        gate.bind(player, 5, new DramaBlockView.UnlockListener() {
            public void cancel() { results.add("cancel"); }
            public void onUnlockResult(boolean unlocked, int from, int to) { results.add(unlocked + " " + from + "-" + to); }
        });
        // Lets one fake second of posted setup run before the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        gate.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper();
        // "true 5-8" means unlocked from 5 up to but not including 8. That matches the checks
        // below: 7 is open and 8 still locked.
        assertEquals(List.of("true 5-8"), results);
        assertEquals(View.GONE, gate.getVisibility());
        // Opening the drama again reads the unlocked episodes from the database.
        DramaBlockView again = gate();
        // This gate is built fresh with no unlock passed in, so the open episode 7 can only come
        // from the saved unlock.
        assertFalse(again.needsUnlock(7));
        assertTrue(again.needsUnlock(8));
    }

    @Test
    public void theCdpPlayersGateKeepsEveryEpisodeThatOneAdUnlocked() {
        DramaItem drama = new DramaItem();
        drama.id = "1002";
        EpisodeInfo episode = new EpisodeInfo();
        episode.index = 5;
        app.drama.core.ui.widget.DramaBlockView gate = new app.drama.core.ui.widget.DramaBlockView(player);
        // The last argument is the list of stored unlocks. It is null on first open.
        gate.setBlockInfo(drama, 5, 3, INTERACTION_AD, null);
        gate.showBlock(player, episode, () -> results.add("arrived"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        gate.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper();
        // This gate reports the arrival once, through the callback given to `showBlock`.
        assertEquals(List.of("arrived"), results);
        // The player hands the stored unlocks to the gate when the drama opens again.
        List<Note> stored = AppDatabase.getInstance().getDaoSession().getNoteDao().queryBuilder()
                .where(UnlockRecordDao.Properties.dramaId.eq("1002")).list();
        app.drama.core.ui.widget.DramaBlockView again = new app.drama.core.ui.widget.DramaBlockView(player);
        // This time the gate gets the rows stored for drama "1002" by the unlock above.
        again.setBlockInfo(drama, 5, 3, INTERACTION_AD, stored);
        assertFalse(again.isLocked(6));
        assertFalse(again.isLocked(7));
        assertTrue(again.isLocked(8));
    }

    @Test
    public void theFreeEpisodesPlayAndTheOnesAfterThemAreLocked() {
        DramaBlockView gate = gate();
        // Episodes 0 to 4 are the five free ones, so 4 plays and 5 is the first locked episode.
        assertFalse(gate.needsUnlock(4));
        assertTrue(gate.needsUnlock(5));
    }
}
