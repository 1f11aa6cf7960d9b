/*
 * Tests following a drama against the test server. updateBingeWatch takes an AlbumItem, while
 * requestBingeWatch takes only an id; each reports through a Boolean callback collected in
 * results. A follow shows up in the item's flag, in the stored record for its id and source, and
 * in the follow list activity. That list is opened afresh each time and read only after its first
 * page has loaded.
 */
package app.ellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drama.follow.DramaFollowListActivity;
import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class FollowDramaTest extends WithAppServer {

    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Each test calls the base class's agree() before it uses any manager.
        agree();
    }

    private void await() throws InterruptedException {
        await(() -> !results.isEmpty());
    }

    @Test
    public void followingADramaIsConfirmedAndKeptInTheWatchHistory() throws Exception {
        AlbumItem album = new AlbumItem();
        album.compilationsId = "1001";
        album.title = "归来的长女";
        album.totalOfEpisodes = 12;
        album.source = 1;
        // The true argument asks for a follow; the callback receives the server's answer.
        EllatiaManager.getInstance().updateBingeWatch(album, true, results::add);
        await();
        assertEquals(List.of(true), results);
        assertTrue(album.isBingeWatch);
        assertEquals(List.of("ellatia/binge-watch"), server.requests());
        // The record is looked up by both id and source, so the 1 here must match the album's
        // source set above; a flag of 1 marks it as followed.
        assertEquals(1, EllatiaManager.getInstance().findRecord("1001", 1).getBingeWatchFlag());
    }

    /** The follow list as the home's toolbar opens it, once its first page is shown. */
    private RecyclerView openFollowList() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DramaFollowListActivity.start(app, SourceTypes.SourceTypeEnum.ALL);
        // The activity is built from the intent that start() issued, so it gets whatever extras
        // start() put there.
        Activity list = Robolectric.buildActivity(DramaFollowListActivity.class, started()).setup().get();
        RefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // The request count is taken before waiting, so the wait below ends only after a new
        // request has been made and the refresh layout has gone back to idle.
        int asked = server.requests().size();
        await(() -> server.requests().size() != asked && refresh.getState() == RefreshState.None, 100);
        return list.findViewById(R.id.recyclerView);
    }

    /**
     * Walks the view tree depth first and collects each TextView's text, parents before children;
     * the loop runs only for ViewGroups.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void theFollowListOffersToAddDramasUntilOneIsFollowedThenListsIt() throws Exception {
        RecyclerView rows = openFollowList();
        assertEquals(1, rows.getChildCount());
        // An empty list shows a single row, and its two texts appear in tree order.
        assertEquals(List.of("还没有追剧", "添加追剧"), texts(rows.getChildAt(0), new ArrayList<>()));
        EllatiaManager.getInstance().requestBingeWatch("1002", true, results::add);
        await();
        // A new list activity is opened so that it loads its first page again after the follow.
        rows = openFollowList();
        assertEquals(1, rows.getChildCount());
        // Prefixing an empty string turns the CharSequence into a String for the comparison.
        assertEquals("山海旧事", "" + ((TextView) rows.getChildAt(0).findViewById(R.id.tv_drama_title)).getText());
    }

    @Test
    public void followingADramaTheServerDoesNotKnowReportsFalse() throws Exception {
        // The server holds no drama with this id, so the follow is answered false.
        EllatiaManager.getInstance().requestBingeWatch("9999", true, results::add);
        await();
        assertEquals(List.of(false), results);
    }
}
