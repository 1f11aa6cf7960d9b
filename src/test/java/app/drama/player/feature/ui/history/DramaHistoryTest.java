/*
 * Checks the watch history three ways, each fed by rows written straight into the app database.
 * The first test closes an empty hot guide, after which the home shows its continue-watching pop
 * for the latest drama. The second test hosts the home layout in a bare activity, lists the
 * history strip, and opens the full history page from it. The third test checks that the strip
 * hides when there is no history, and that a page opened for one source shows only that source's
 * dramas.
 */
package app.drama.player.feature.ui.history;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.database.AppDatabase;
import app.drama.core.feature.widget.DramaHistoryView;
import app.drama.detail2.DramaDetailActivity2;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.source.SourceTypes;
import entity.DramaHistory;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The watch history: the home's "continue watching" pop, the history strip and the history page, from the app's database. */
@RunWith(RobolectricTestRunner.class)
public class DramaHistoryTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    /**
     * Each row gets 12 episodes in total, which the page shows as "12全集". The stored index is
     * shown one higher: index 3 reads "第4集" and index 6 reads "第7集".
     */
    private static void watched(String id, String title, int source, int episode, long time) {
        DramaHistory history = new DramaHistory();
        history.setCompilationsId(id);
        history.setTitle(title);
        history.setSource(source);
        history.setIndex(episode);
        history.setTotalOfEpisodes(12);
        history.setUpdateTime(time);
        AppDatabase.getInstance().getSession().getDramaHistoryDao().insertOrReplace(history);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void onceTheHotDramaGuideClosesTheHomeOffersTheLastWatchedDramaToGoOnWith() throws Exception {
        // 2001 has the later update time (2000 against 1000), so it is the latest watched and is
        // the one the pop offers.
        watched("1001", "归来的长女", 1, 3, 1000);
        watched("2001", "新剧", 2, 6, 2000);
        // The hot drama guide finds nothing to show and closes by itself.
        server.route("ellatia/random-ellatia-query", (s, request) -> new com.google.gson.JsonObject());
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), app.drama.main.ellatia.ui.guide.HotDramaGuideActivity.class)
                .putExtra("source", SourceTypes.SourceTypeEnum.MIX);
        app.drama.main.ellatia.ui.guide.HotDramaGuideActivity hot = Robolectric.buildActivity(app.drama.main.ellatia.ui.guide.HotDramaGuideActivity.class, guide).setup().get();
        await(hot::isFinishing, 100);

        // The home is opened only after the guide has finished, and the pop becomes visible
        // asynchronously, so its visibility is polled.
        View home = HomeTabs.open("DRAMA_HOME_V4").requireView();
        View latest = home.findViewById(R.id.view_latest_drama_history);
        await(() -> latest.getVisibility() == View.VISIBLE, 100);
        assertEquals("新剧", text(latest, R.id.tv_drama_title));
        assertEquals("上次观看到第7集", text(latest, R.id.tv_drama_desc));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        latest.findViewById(R.id.btn_positive).performClick();
        Intent player = started();
        // From the pop, drama 2001 opens in DramaDetailActivity2, while the history page in the
        // next test opens its drama in DramaDetailActivity3.
        assertEquals(DramaDetailActivity2.class.getName(), player.getComponent().getClassName());
        assertEquals("2001", player.getStringExtra("drama_id"));
        // Tapping the pop also hides it.
        assertEquals(View.GONE, latest.getVisibility());
    }

    @Test
    public void theHistoryStripListsTheLatestWatchedAndItsPageOpensTheOneTapped() throws Exception {
        watched("1001", "归来的长女", 1, 3, 1000);
        watched("2001", "新剧", 2, 6, 2000);
        // A bare activity inflating the home layout gives the strip a parent without running the
        // home fragment, so only refreshFor fills it.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        host.setContentView(R.layout.fragment_drama_home_v2);
        DramaHistoryView strip = host.findViewById(R.id.view_history);
        strip.refreshFor(SourceTypes.SourceTypeEnum.ALL);
        RecyclerView rows = strip.findViewById(R.id.rv_history);
        // Waiting for position 1 to be bound means both rows are present; the newest, 2001, sits
        // at position 0.
        await(() -> rows.findViewHolderForAdapterPosition(1) != null, 100);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("新剧", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_drama_title));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        strip.findViewById(R.id.tv_history_more).performClick();
        Intent intent = started();
        assertEquals(DramaHistoryActivity.class.getName(), intent.getComponent().getClassName());

        DramaHistoryActivity page = Robolectric.buildActivity(DramaHistoryActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(1) != null, 100);
        // On the page, position 1 is the older drama 1001, watched at index 3 of 12.
        View older = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("归来的长女", text(older, R.id.tv_drama_title));
        assertEquals("观看到第4集", text(older, R.id.tv_drama_desc));
        assertEquals("12全集", text(older, R.id.tv_drama_info));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        older.performClick();
        Intent player = started();
        assertEquals(DramaDetailActivity3.class.getName(), player.getComponent().getClassName());
        assertEquals("1001", player.getStringExtra("drama_id"));
        // Rows of the history page tag the player with their own "from" value.
        assertEquals("历史播放列表", player.getStringExtra("from"));
    }

    @Test
    public void withNothingWatchedTheStripHidesAndOneSourcesPageListsOnlyItsDramas() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        host.setContentView(R.layout.fragment_drama_home_v2);
        DramaHistoryView strip = host.findViewById(R.id.view_history);
        // With an empty database the strip is checked right after refreshFor with no wait, so it
        // must hide synchronously.
        strip.refreshFor(SourceTypes.SourceTypeEnum.DRAMA_CSJ);
        assertEquals(View.GONE, strip.getVisibility());

        watched("1001", "归来的长女", 1, 3, 1000);
        watched("2001", "新剧", 2, 6, 2000);
        // The page is opened for DRAMA_CSJ. Only 1001, written with source 1, is expected, giving
        // a count of 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaHistoryActivity.class).putExtra("source", SourceTypes.SourceTypeEnum.DRAMA_CSJ);
        DramaHistoryActivity page = Robolectric.buildActivity(DramaHistoryActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(0) != null, 100);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("归来的长女", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_drama_title));
    }
}
