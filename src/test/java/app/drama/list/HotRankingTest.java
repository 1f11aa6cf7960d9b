/*
 * Uploads dramas to the test server, opens HotRankingActivity with a source extra, and checks its
 * ranks, wide cards, paging, follow button and a refused list. upload builds drama JSON whose ids
 * start at 2001 and whose play counts fall by 1000 per title, so the given order is the ranking
 * order. row scrolls the list and waits for a bound holder, and text reads a TextView from that
 * row. Tests idle the main looper for a second before their taps.
 */
package app.drama.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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

import app.drama.detail2.DramaDetailActivity2;
import app.ellatia.client.widget.refresh.layout.RefreshLayout;
import app.drama.source.SourceTypes;
import app.player.core.drama.ui.search.DramaSearchActivity;
import server.AppServer;
import server.Uploads;
import server.WithAppServer;

/** The hot ranking (热播必看榜) as the home's hot block opens it. */
@RunWith(RobolectricTestRunner.class)
public class HotRankingTest extends WithAppServer {

    /**
     * Every test starts from consent.
     */
    @Before
    public void start() throws Exception {
        agree();
    }

    /** Puts these CDP dramas into the server's store, the first the most played. */
    static void upload(AppServer server, String... titles) throws Exception {
        String[] dramas = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // For three titles the ids are 2001 to 2003, the introductions 简介1 to 简介3 and the play
            // counts 3000, 2000 and 1000. Every drama gets classify 101 and 10 episodes.
            dramas[i] = "{\"compilationsId\":\"" + (2001 + i) + "\",\"title\":\"" + titles[i] + "\",\"introduce\":\"简介" + (i + 1)
                    + "\",\"classifyId\":\"101\",\"totalOfEpisodes\":10,\"playCount\":" + (titles.length - i) * 1000 + "}";
        }
        Uploads.dramas(server, 2, dramas);
    }

    /** The row at this position, scrolled into view. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes an off-screen position get bound; until that happens its holder is
        // null, hence the wait.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null, 100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id must name a TextView in that row, or the cast fails.
     */
    static String text(RecyclerView list, int position, int id) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theMostPlayedAreRankedEverySeventhAWideCardAndATappedOnePlays() throws Exception {
        upload(server, "一", "二", "三", "四", "五", "六", "七", "八");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotRankingActivity.class).putExtra("source", SourceTypes.SourceTypeEnum.MIX);
        HotRankingActivity ranking = Robolectric.buildActivity(HotRankingActivity.class, intent).setup().get();
        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 1, 100);
        // The first page holds 13 of the 14 dramas, the most played first.
        assertEquals(13, list.getAdapter().getItemCount());
        // Eight uploads plus the catalogue's six make 14 dramas. "一" has the most plays (8000), so
        // it comes first with rank 1.
        assertEquals("一", text(list, 0, R.id.tv_drama_title));
        assertEquals("1", text(list, 0, R.id.tv_number));
        // "六" has 3000 plays, which places it at position 5.
        assertEquals("六", text(list, 5, R.id.tv_drama_title));
        // The seventh is a wide card across the grid with its introduction; the ranks go on after it.
        assertEquals(1, list.getAdapter().getItemViewType(6));
        // Position 6 is view type 1 and spans 3 in the grid's lookup.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(6));
        assertEquals("简介7", text(list, 6, R.id.tv_drama_introduce));
        // "八" is the eighth title but shows rank 7, because the wide card at position 6 takes no
        // number.
        assertEquals("八", text(list, 7, R.id.tv_drama_title));
        assertEquals("7", text(list, 7, R.id.tv_number));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Row 1 is "二", the second upload, so its id is 2002.
        row(list, 1).performClick();
        Intent player = started();
        assertEquals(DramaDetailActivity2.class.getName(), player.getComponent().getClassName());
        assertEquals("2002", player.getStringExtra("drama_id"));

        Toolbar toolbar = ranking.findViewById(R.id.toolbar);
        // performIdentifierAction returns true when the menu item handled the action.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_search, 0));
        Intent search = started();
        assertEquals(DramaSearchActivity.class.getName(), search.getComponent().getClassName());

        // The toolbar's back (ToolbarView's navigation, which the base screen sets) closes the page.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child, the navigation icon among them.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(ranking.isFinishing());
    }

    @Test
    public void theNextPageGoesOnWithTheFourteenthMostPlayedAfterTheFirstThirteen() throws Exception {
        String[] titles = new String[20];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = "剧" + (i + 1);
        }
        upload(server, titles);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotRankingActivity.class).putExtra("source", SourceTypes.SourceTypeEnum.MIX);
        HotRankingActivity ranking = Robolectric.buildActivity(HotRankingActivity.class, intent).setup().get();
        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 1, 100);
        assertEquals(13, list.getAdapter().getItemCount());
        ((RefreshLayout) ranking.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Starts the next page and waits until rows have been added beyond the first 13.
        await(() -> list.getAdapter().getItemCount() > 13, 100);
        // The 20 uploaded and the catalogue's 6, the next page from the 14th on (a wide card, the list's 14th).
        assertEquals(26, list.getAdapter().getItemCount());
        // 26 is 20 plus 6. Rows 0 to 12 hold 剧1 to 剧13, the 14th row (position 13) is the wide
        // card for 剧14, and 剧15 to 剧20 follow at 14 to 19.
        assertEquals(1, list.getAdapter().getItemViewType(13));
        assertEquals("剧15", text(list, 14, R.id.tv_drama_title));
        assertEquals("剧20", text(list, 19, R.id.tv_drama_title));
    }

    @Test
    public void theWideCardsFollowButtonFollowsTheDrama() throws Exception {
        upload(server, "一", "二", "三", "四", "五", "六", "七");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotRankingActivity.class).putExtra("source", SourceTypes.SourceTypeEnum.DRAMA_CDP);
        HotRankingActivity ranking = Robolectric.buildActivity(HotRankingActivity.class, intent).setup().get();
        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 1, 100);
        // With the DRAMA_CDP source, exactly the seven uploads are expected, so the seventh, at
        // position 6, is the wide card.
        assertEquals(7, list.getAdapter().getItemCount());
        TextView follow = row(list, 6).findViewById(R.id.tv_follow);
        assertEquals("追剧", follow.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        follow.performClick();
        // The label turns to 已追 once the follow is done, and a binge-watch request must have
        // reached the server.
        await(() -> "已追".contentEquals(follow.getText()), 100);
        assertEquals("已追", follow.getText().toString());
        assertTrue(server.requests().contains("ellatia/binge-watch"));
    }

    @Test
    public void aRefusedListLeavesTheRankingEmptyAndItsPageForTheNextPull() throws Exception {
        // Every choiceness request is answered with status 500.
        server.route("ellatia2/choiceness", (s, request) -> {
            throw new AppServer.RouteException(500, "busy");
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotRankingActivity.class).putExtra("source", SourceTypes.SourceTypeEnum.MIX);
        HotRankingActivity ranking = Robolectric.buildActivity(HotRankingActivity.class, intent).setup().get();
        await(() -> server.requests().contains("ellatia2/choiceness"), 100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        // page is still 0 after the refusal, so the next pull asks for the same page again.
        assertEquals(0, ranking.page);
    }
}
