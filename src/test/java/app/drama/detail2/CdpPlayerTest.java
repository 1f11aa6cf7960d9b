/*
 * Opens `DramaDetailActivity2` the way its static `start` method launches it, then checks against
 * the test server's request log and the views of the player's episode pager. An episode counts as
 * playing when its page has hidden its `iv_bg` cover and holds a `TXCloudVideoView` as its first
 * child. The first test plays episode 1, picks episode 3 from the episode list, and then picks
 * episode 7, which lies past the five free ones and should keep its cover and show the lock gate.
 * The second test opens an unknown drama id and expects a toast and a finishing activity.
 */
package app.drama.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.WithAppServer;

/** The CDP player (DramaDetailActivity2) on its Tencent VOD player, as the drama guides open it. */
@RunWith(RobolectricTestRunner.class)
public class CdpPlayerTest extends WithAppServer {

    private ActivityController<DramaDetailActivity2> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Runs before any player opens.
        agree();
    }

    @After
    public void stop() {
        // Destroys the activity, so its player does not outlive the test.
        controller.destroy();
    }

    private DramaDetailActivity2 open(String dramaId) {
        // `start` only launches the activity. The test takes the launched intent and builds the
        // activity from it.
        DramaDetailActivity2.start(dramaId, "推荐短剧页");
        Intent intent = started();
        controller = Robolectric.buildActivity(DramaDetailActivity2.class, intent).setup();
        return controller.get();
    }

    /** The page of an episode in the player's pager. */
    private static View page(DramaDetailActivity2 player, int position) {
        // The pager is taken to be the first child of `view_video`, as a RecyclerView.
        RecyclerView pager = (RecyclerView) ((android.view.ViewGroup) player.findViewById(R.id.view_video)).getChildAt(0);
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        // Null when that position has no bound page yet, which lets the `await` checks poll
        // without throwing.
        return holder == null ? null : holder.itemView;
    }

    private static boolean playing(DramaDetailActivity2 player, int position) {
        View page = page(player, position);
        return page != null && page.findViewById(R.id.iv_bg).getVisibility() == View.GONE
                && ((android.view.ViewGroup) page).getChildAt(0) instanceof TXCloudVideoView;
    }

    @Test
    public void theDramaPlaysItsFirstEpisodeAndAChosenOneAndStopsAtALockedOne() throws Exception {
        DramaDetailActivity2 player = open("1002");
        TextView selection = player.findViewById(R.id.tv_drama_selection);
        await(() -> playing(player, 0));
        assertEquals("合集·《山海旧事》第1集", selection.getText().toString());
        assertTrue(server.requests().contains("cdp/serverapi/compilation_info"));
        assertTrue(server.requests().contains("cdp/serverapi/dramas"));
        // The play-count request may arrive after playback starts, so the test waits for it.
        await(() -> server.requests().contains("ellatia/number-of-plays-acc"));
        assertTrue(server.requests().contains("ellatia/number-of-plays-acc"));

        // The episode list offers the eight episodes; the third one plays at its page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        player.findViewById(R.id.ll_drama_selection).performClick();
        RecyclerView episodes = player.dramaListView.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        // The list holds eight episodes, and adapter position n is episode n+1: position 2 is
        // episode 3 and position 6 is episode 7.
        assertEquals(8, episodes.getAdapter().getItemCount());
        episodes.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> playing(player, 2));
        assertEquals("合集·《山海旧事》第3集", selection.getText().toString());

        // Past the five free episodes the page keeps its cover and the lock gate asks for the ad.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        player.findViewById(R.id.ll_drama_selection).performClick();
        ShadowLooper.idleMainLooper();
        episodes.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Waits until the title shows episode 7 and its page is bound, before checking the cover
        // and the gate.
        await(() -> selection.getText().toString().endsWith("第7集") && page(player, 6) != null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page(player, 6).findViewById(R.id.iv_bg).getVisibility());
        assertEquals(View.VISIBLE, player.blockView.getVisibility());
    }

    @Test
    public void aCompilationTheServiceDoesNotKnowClosesThePlayer() throws Exception {
        // "9999" is an id the test server does not know.
        DramaDetailActivity2 player = open("9999");
        await(() -> ShadowToast.showedToast("打开短剧详情异常"));
        assertTrue(ShadowToast.showedToast("打开短剧详情异常"));
        assertTrue(player.isFinishing());
    }
}
