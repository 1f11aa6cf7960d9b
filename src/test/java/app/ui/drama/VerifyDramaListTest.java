package app.ui.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.follow.DramaFollowListActivity;
import app.drama.model.AlbumItem;
import app.ellatia.EllatiaManager;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The reviewers' drama tabs (VERIFY_DRAMA_4_*): a grid of the server's dramas, or of the ones its entry names. */
@RunWith(RobolectricTestRunner.class)
public class VerifyDramaListTest extends WithAppServer {

    private View tab;

    private RecyclerView openGrid(String module, String ext) throws InterruptedException {
        // Kept so later lookups search the tab just opened; each call replaces it.
        tab = HomeTabs.open(module, ext).requireView();
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        await(() -> grid.findViewHolderForAdapterPosition(0) != null, 100);
        return grid;
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // Every row is read through its holder, so all of them must be laid out; a grid longer
        // than the screen would throw NullPointerException.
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
        // Type -1 is the single notice row.
        assertEquals(-1, none.getAdapter().getItemViewType(0));
        // The entry names two dramas and one that the server does not know.
        RecyclerView named = openGrid("VERIFY_DRAMA_4_CDP", "{\"examinePageramaID\":\"1002, 9999,1001\"}");
        assertTrue(server.requests().contains("ellatia/ellatia-query"));
        // The space after a comma is tolerated, and the unknown id leaves no row: two titles.
        assertEquals(List.of("山海旧事", "归来的长女"), titles(named));
        // The refresh layout holds the grid as its content.
        assertEquals(tab.findViewById(R.id.refreshLayout), named.getParent());
        // The follow entry takes a tap once the page has stood a moment (the app's click guard).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Tapped only after the looper has idled a second.
        tab.findViewById(R.id.tv_follow).performClick();
        Intent follows = started();
        assertEquals(DramaFollowListActivity.class.getName(), follows.getComponent().getClassName());
    }

    @Test
    public void theTabsHistoryStripShowsTheWatchedDramasOfItsSourceOnly() throws Exception {
        // The consent comes before the binge-watch updates are sent.
        agree();
        List<Boolean> results = new ArrayList<>();
        for (String id : List.of("1001", "1002")) {
            AlbumItem album = new AlbumItem();
            album.compilationsId = id;
            album.title = id;
            // Both dramas share source 1; the assertions below show the CSJ tab lists it and the
            // CDP tab does not.
            album.source = 1;
            EllatiaManager.getInstance().updateBingeWatch(album, true, results::add);
        }
        // Both updates must have answered before the tab opens, so its history fetch sees them.
        await(() -> results.size() >= 2);
        assertEquals(List.of(true, true), results);
        openGrid("VERIFY_DRAMA_4_CSJ", "{}");
        View strip = tab.findViewById(R.id.view_history);
        // The history strip shows only after the looper has idled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(2, ((RecyclerView) strip.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        // The reviewers' own-catalogue tab has no history of its source: no strip.
        openGrid("VERIFY_DRAMA_4_CDP", "{}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, tab.findViewById(R.id.view_history).getVisibility());
    }
}
