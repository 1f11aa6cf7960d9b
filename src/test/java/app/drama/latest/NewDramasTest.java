/*
 * Seeds CDP dramas and a watch history through the test server and the app database, then drives
 * the latest-drama list and the new-drama grid. The first test follows the home's 新剧 shortcut: it
 * takes started intents until it reaches the LatestDramaActivity one, builds that activity from
 * it, and checks the order, genre and score, the player a row opens and the search menu. The
 * second inserts a DramaHistory row and checks that the CDP-only grid shows the episode each drama
 * was watched to. The third covers an empty answer, which gives a single notice row, and a refused
 * one, which leaves the grid at page 0 with an empty adapter.
 */
package app.drama.latest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.database.AppDatabase;
import app.drama.detail2.DramaDetailActivity2;
import app.drama.list.NewDramaGridActivity;
import app.drama.source.SourceTypes;
import app.player.core.drama.ui.search.DramaSearchActivity;
import entity.DramaHistory;
import server.AppServer;
import server.Uploads;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The new releases: the home tab's "新剧" shortcut to the latest dramas, and the new-drama grid with each one's watched episode. */
@RunWith(RobolectricTestRunner.class)
public class NewDramasTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    /** Puts these CDP dramas into the server's store, the first the newest. */
    private void upload(String... titles) throws Exception {
        String[] dramas = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // For three titles, 新一 gets id 2001, classifyId 101 and onLineTime 3, and 新三 gets
            // 2003, 103 and 1, so the first title has the largest onLineTime and counts as the
            // newest.
            dramas[i] = "{\"compilationsId\":\"" + (2001 + i) + "\",\"title\":\"" + titles[i] + "\",\"classifyId\":\"" + (101 + i)
                    + "\",\"totalOfEpisodes\":20,\"onLineTime\":" + (titles.length - i) + "}";
        }
        Uploads.dramas(server, 2, dramas);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first lets the row be laid out, since findViewHolderForAdapterPosition returns
        // null for a row off screen.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null, 100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theHomesShortcutListsTheNewestDramasWithTheirGenreAndATappedOnePlays() throws Exception {
        upload("新一", "新二", "新三");
        View home = HomeTabs.open("DRAMA_HOME_V4").requireView();
        // The idle second keeps the shortcut tap from being dropped as too quick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(R.id.ll_news_drama).performClick();
        Intent intent = started();
        // The tap may start other activities before the list, so intents are taken in turn until
        // the LatestDramaActivity one, or until started() returns null.
        while (intent != null && !LatestDramaActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = started();
        }
        assertEquals(SourceTypes.SourceTypeEnum.MIX, intent.getSerializableExtra("source"));

        // The activity is built from the captured intent, so it receives the MIX source extra the
        // shortcut passed.
        LatestDramaActivity latest = Robolectric.buildActivity(LatestDramaActivity.class, intent).setup().get();
        RecyclerView list = latest.recyclerView;
        // More than one item is awaited because an empty result still shows one notice row, as the
        // last test shows.
        await(() -> list.getAdapter().getItemCount() > 1, 100);
        // The three new ones first (the newest first), then the catalogue's six.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("新一", text(list, 0, R.id.tv_drama_title));
        assertEquals("新三", text(list, 2, R.id.tv_drama_title));
        // A CDP drama's genre number is shown by its name.
        assertEquals("逆袭", text(list, 1, R.id.tv_drama_classify));
        // Only the 分 suffix of the score is checked, since the seeded dramas set no score.
        assertTrue(text(list, 1, R.id.tv_drama_score).endsWith("分"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Row 1 is 新二, id 2002, a CDP drama, and it opens DramaDetailActivity2 with the list's own
        // from value.
        row(list, 1).performClick();
        Intent player = started();
        assertEquals(DramaDetailActivity2.class.getName(), player.getComponent().getClassName());
        assertEquals("2002", player.getStringExtra("drama_id"));
        assertEquals("90部新剧-最新上线", player.getStringExtra("from"));

        // performIdentifierAction returns true when the search item's action was handled.
        assertTrue(((Toolbar) latest.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0));
        assertEquals(DramaSearchActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theNewDramaGridShowsTheEpisodeEachWasWatchedTo() throws Exception {
        upload("新一", "新二");
        // The history for 2002 is at index 4, which counts from 0, so the grid shows 第5集; 2001 has
        // no history and shows 第1集.
        DramaHistory watched = new DramaHistory();
        watched.setCompilationsId("2002");
        watched.setTitle("新二");
        watched.setSource(2);
        watched.setIndex(4);
        AppDatabase.getInstance().getSession().getDramaHistoryDao().insertOrReplace(watched);

        // The DRAMA_CDP source limits the grid to the two uploaded dramas, without the catalogue's
        // six.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDramaGridActivity.class).putExtra("source", SourceTypes.SourceTypeEnum.DRAMA_CDP);
        NewDramaGridActivity grid = Robolectric.buildActivity(NewDramaGridActivity.class, intent).setup().get();
        RecyclerView list = grid.recyclerView;
        await(() -> list.getAdapter().getItemCount() > 1, 100);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("观看到第1集", text(list, 0, R.id.tv_drama_desc));
        assertEquals("观看到第5集", text(list, 1, R.id.tv_drama_desc));
        assertEquals("20全集", text(list, 1, R.id.tv_drama_info));
    }

    @Test
    public void withNoNewDramasTheListShowsItsNoticeAndARefusedPageIsAskedAgain() throws Exception {
        // An empty choiceness answer leaves the latest list with no dramas.
        server.route("ellatia/choiceness", (s, request) -> new JsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LatestDramaActivity.class).putExtra("source", SourceTypes.SourceTypeEnum.MIX);
        LatestDramaActivity latest = Robolectric.buildActivity(LatestDramaActivity.class, intent).setup().get();
        await(() -> latest.adapter.getItemCount() > 0, 100);
        assertEquals(1, latest.adapter.getItemCount());
        // Type -1 is the notice row shown in place of dramas.
        assertEquals(-1, latest.adapter.getItemViewType(0));

        // From here the grid's page request is refused with a 500.
        server.route("ellatia/choiceness", (s, request) -> {
            throw new AppServer.RouteException(500, "busy");
        });
        Intent gridIntent = new Intent(RuntimeEnvironment.getApplication(), NewDramaGridActivity.class).putExtra("source", SourceTypes.SourceTypeEnum.MIX);
        NewDramaGridActivity grid = Robolectric.buildActivity(NewDramaGridActivity.class, gridIntent).setup().get();
        // A page back at 0 means the refused page is not counted as loaded, so the next load asks
        // for it again, and nothing was added to the adapter.
        await(() -> grid.page == 0, 100);
        assertEquals(0, grid.page);
        assertEquals(0, grid.adapter.getItemCount());
    }
}
