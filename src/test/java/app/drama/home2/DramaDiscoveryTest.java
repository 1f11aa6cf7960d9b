/*
 * Opens the DRAMA_HOME_V4 home and drives its search hint, promotion banner and hot block through
 * the test server's routes. The first test waits until the hint and banner are filled, lets the
 * main looper run so the hint rotates, and reads what each tap does from the next started intent.
 * The second makes top-search fail with a 500 and answers promotion-list and choiceness with empty
 * objects. It then checks that the hot block hides, the hint holds nothing and the banner has no
 * adapter, while a tap on the hint still opens the search.
 */
package app.drama.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.finedrama.viewsprite.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.core.feature.widget.HotRecommendView;
import app.drama.core.feature.widget.SearchHintSwitcher;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.list.HotRankingActivity;
import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;
import app.player.core.drama.ui.search.DramaSearchActivity;
import server.AppServer;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The home tab's discovery widgets: the rotating search hint, the promotion banner and the hot block. */
@RunWith(RobolectricTestRunner.class)
public class DramaDiscoveryTest extends WithAppServer {

    @Test
    public void theHintRotatesTheHotSearchesTheBannerPlaysANewDramaAndTheHotBlockOpensTheRanking() throws Exception {
        View home = HomeTabs.open("DRAMA_HOME_V4").requireView();
        SearchHintSwitcher hint = home.findViewById(R.id.ts_search);
        // The banner's ViewPager2 is searched for inside the view_pager_4_recommend container
        // rather than looked up by its own id.
        ViewPager2 banner = HomeTabs.find(home.findViewById(R.id.view_pager_4_recommend), ViewPager2.class);
        // The hint's current entry and the banner's adapter both come from server answers, so both
        // are awaited before either is read.
        await(() -> hint.getCurr() != null && banner.getAdapter() != null);

        // The hint shows the hot searches in turn, and a tap searches the one shown.
        assertEquals("归来的长女", ((TextView) hint.getCurrentView()).getText().toString());
        // Three seconds of main-looper time move the hint on to its next entry, 山海旧事, which the
        // tap below must search for.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        String shown = ((TextView) hint.getCurrentView()).getText().toString();
        assertEquals("山海旧事", shown);
        hint.performClick();
        Intent search = started();
        assertEquals(DramaSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search intent carries the shown title inside an AlbumItem under "search", with the
        // MIX source beside it.
        assertEquals(shown, ((AlbumItem) search.getSerializableExtra("search")).title);
        assertEquals(SourceTypes.SourceTypeEnum.MIX, search.getSerializableExtra("source"));

        // The banner holds the five newest dramas (1006 to 1002), started at the middle one and
        // turned a slide each 1.5 s since; a tap plays the slide shown.
        assertEquals(4, banner.getCurrentItem());
        // ViewPager2's first child is its internal RecyclerView, whose layout manager gives the
        // slide view at position 4, the current item.
        View slide = ((RecyclerView) banner.getChildAt(0)).getLayoutManager().findViewByPosition(4);
        slide.performClick();
        Intent player = started();
        assertEquals(DramaDetailActivity3.class.getName(), player.getComponent().getClassName());
        // Slide 4 plays 1002, the oldest of the five, and the from extra names the banner.
        assertEquals("1002", player.getStringExtra("drama_id"));
        assertEquals("轮播图", player.getStringExtra("from"));

        HotRecommendView hot = HomeTabs.find(home, HotRecommendView.class);
        // A second of idle keeps the hot-block tap from being dropped as too quick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        hot.performClick();
        Intent ranking = started();
        assertEquals(HotRankingActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(SourceTypes.SourceTypeEnum.MIX, ranking.getSerializableExtra("source"));
    }

    @Test
    public void withoutHotSearchesOrPromotionsTheHintIsEmptyAndTheHotBlockHides() throws Exception {
        // Throwing RouteException answers top-search with a 500, so the hint gets no hot searches.
        server.route("ellatia/top-search", (s, request) -> {
            throw new AppServer.RouteException(500, "busy");
        });
        server.route("ellatia2/promotion-list", (s, request) -> new com.google.gson.JsonObject());
        server.route("ellatia2/choiceness", (s, request) -> new com.google.gson.JsonObject());
        View home = HomeTabs.open("DRAMA_HOME_V4").requireView();
        HotRecommendView hot = HomeTabs.find(home, HotRecommendView.class);
        // The recorded top-search request is awaited as well as the hidden block, so the check
        // cannot pass before the fetch has been made.
        await(() -> hot.getVisibility() == View.GONE && server.requests().contains("ellatia/top-search"));
        // One more idle second gives any late answer time to show the block again before its
        // visibility is asserted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, hot.getVisibility());
        SearchHintSwitcher hint = home.findViewById(R.id.ts_search);
        // getCurr stays null without hot searches, and without promotions the banner's pager never
        // gets an adapter.
        assertNull(hint.getCurr());
        assertNull(HomeTabs.find(home.findViewById(R.id.view_pager_4_recommend), ViewPager2.class).getAdapter());
        // A tap on the empty hint still opens the search, with nothing to search yet.
        hint.performClick();
        Intent search = started();
        assertEquals(DramaSearchActivity.class.getName(), search.getComponent().getClassName());
        // With no hint entry, the search intent has no "search" extra.
        assertNull(search.getSerializableExtra("search"));
    }
}
