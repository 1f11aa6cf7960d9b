package app.ui.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.follow.DramaFollowListActivity;
import server.AppServer;
import ui.module.HomeTabs;

/** The reviewers' drama tabs (VERIFY_DRAMA_4_*): a grid of the server's dramas, or of the ones its entry names. */
@RunWith(RobolectricTestRunner.class)
public class VerifyDramaListTest {

    private AppServer server;

    @Before
    public void start() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private View tab;

    private RecyclerView openGrid(String module, String ext) throws InterruptedException {
        tab = HomeTabs.open(module, ext).requireView();
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        for (int i = 0; i < 50 && grid.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return grid;
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_drama_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theTabListsTheFeaturedDramasOrTheOnesItsEntryNames() throws Exception {
        RecyclerView featured = openGrid("VERIFY_DRAMA_4_CSJ", "{}");
        assertTrue(server.requests().contains("ellatia/choiceness"));
        assertTrue(titles(featured).size() > 1);
        // The server holds no drama of the app's own catalogue yet: one row that says so.
        RecyclerView none = openGrid("VERIFY_DRAMA_4_CDP", "{}");
        assertEquals(1, none.getAdapter().getItemCount());
        assertEquals(-1, none.getAdapter().getItemViewType(0));
        // The entry names two dramas and one that the server does not know.
        RecyclerView named = openGrid("VERIFY_DRAMA_4_CDP", "{\"examinePageramaID\":\"1002, 9999,1001\"}");
        assertTrue(server.requests().contains("ellatia/ellatia-query"));
        assertEquals(List.of("山海旧事", "归来的长女"), titles(named));
        // The refresh layout holds the grid as its content.
        assertEquals(tab.findViewById(R.id.refreshLayout), named.getParent());
        // The follow entry takes a tap once the page has stood a moment (the app's click guard).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.findViewById(R.id.tv_follow).performClick();
        Intent follows = shadowOf((android.app.Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(DramaFollowListActivity.class.getName(), follows.getComponent().getClassName());
    }
}
