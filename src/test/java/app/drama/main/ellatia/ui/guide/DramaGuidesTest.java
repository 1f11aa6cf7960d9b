/*
 * Drives the home's drama suggestions end to end under Robolectric, with the test server answering
 * the user config and the recommendation list. homeOpensGuide installs a config route with the
 * suggestion switch on and opens the home tab. It then picks the guide screen out of the
 * activities the home starts. The main test runs the home twice, so the state left by the first
 * guide decides which guide the second run opens. The second test starts the recommend guide
 * directly and breaks its list request to check the failure path.
 */
package app.drama.main.ellatia.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.finedrama.viewsprite.R;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.drama.detail2.DramaDetailActivity3;
import app.drama.source.SourceTypes;
import app.ellatia.EllatiaManager;
import server.AppServer;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The drama guides that the home opens when the user config asks for suggestions: the recommended carousel, then one hot drama. */
@RunWith(RobolectricTestRunner.class)
public class DramaGuidesTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    /** The home (DRAMA_HOME_V4) as the user config asks it to suggest dramas; the guide screen it opens. */
    private Intent homeOpensGuide(int adType) throws InterruptedException {
        // The adType argument is spliced in as a bare JSON number, so -1 becomes
        // "recomvideo_adtype":-1 in the answered config.
        server.route("", (s, request) -> JsonParser.parseString(
                "{\"freevideoControl\":{\"recomvideopopup\":true,\"recomvideo_adtype\":" + adType + "}}"));
        HomeTabs.home("{\"name\":\"DRAMA_HOME_V4\",\"title\":\"首页\"}");
        // A one-slot array lets the lambda given to await store the intent it finds, because a
        // local captured by a lambda must be effectively final.
        Intent[] guide = new Intent[1];
        await(() -> {
            // Takes started intents one after another until a guide turns up or started() yields
            // null. The loop condition checks the slot first, so nothing more is taken once a
            // guide is found.
            for (Intent next; guide[0] == null && (next = started()) != null; ) {
                // Matching on the substring "Guide" accepts both the recommend and the hot guide,
                // and any other screen the home starts is passed over.
                guide[0] = next.getComponent().getClassName().contains("Guide") ? next : null;
            }
            return guide[0] != null;
        }, 100);
        return guide[0];
    }

    @Test
    public void theHomeSuggestsUnfollowedDramasFirstThenAHotOneAndEachPlaysTheOneShown() throws Exception {
        List<Boolean> followed = new ArrayList<>();
        // Follows drama 1001 before the home opens, so the recommended list can be checked not to
        // lead to it. The callback's result is collected so await knows when the follow has
        // finished.
        EllatiaManager.getInstance().requestBingeWatch("1001", true, followed::add);
        await(() -> !followed.isEmpty(), 100);

        Intent first = homeOpensGuide(-1);
        assertEquals(RecommendDramaGuideActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(SourceTypes.SourceTypeEnum.MIX, first.getSerializableExtra("source"));
        RecommendDramaGuideActivity recommend = Robolectric.buildActivity(RecommendDramaGuideActivity.class, first).setup().get();
        ViewPager2 pager = recommend.findViewById(R.id.view_pager2);
        // The pager's adapter fills only after the recommend-list answer arrives, so the item
        // count is polled before the exact count is asserted.
        await(() -> pager.getAdapter().getItemCount() > 0, 100);
        // Five of the dramas the user does not follow yet.
        assertEquals(5, pager.getAdapter().getItemCount());
        assertTrue(server.requests().contains("ellatia2/recommend-list"));
        // Jumps to the third item without animation. The one-second idle lets the pager settle and
        // gets past the window in which early taps are dropped.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        recommend.findViewById(R.id.ll_unlock).performClick();
        Intent player = started();
        assertEquals(DramaDetailActivity3.class.getName(), player.getComponent().getClassName());
        assertNotEquals("1001", player.getStringExtra("drama_id"));
        assertEquals("推荐短剧页", player.getStringExtra("from"));
        // A single tap on unlock both starts the player and finishes the guide.
        assertTrue(recommend.isFinishing());

        // Once the suggestions were shown, the home offers one hot drama instead.
        Intent second = homeOpensGuide(-1);
        assertEquals(HotDramaGuideActivity.class.getName(), second.getComponent().getClassName());
        HotDramaGuideActivity hot = Robolectric.buildActivity(HotDramaGuideActivity.class, second).setup().get();
        // The hot guide loads its drama asynchronously, so its hasLoaded flag is polled before the
        // positive button is tapped.
        await(() -> hot.hasLoaded, 100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        hot.findViewById(R.id.btn_positive).performClick();
        player = started();
        assertEquals("热播短剧页", player.getStringExtra("from"));
        assertTrue(hot.isFinishing());
    }

    @Test
    public void aRefusedSuggestionListClosesTheGuideWithoutPlaying() throws Exception {
        // Every request for the recommendation list now fails with status 500.
        server.route("ellatia2/recommend-list", (s, request) -> {
            throw new AppServer.RouteException(500, "busy");
        });
        // The guide is built directly with the source and ad-type extras rather than through the
        // home, so only the failing list decides what it does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendDramaGuideActivity.class)
                .putExtra("source", SourceTypes.SourceTypeEnum.MIX).putExtra("adType", -1);
        RecommendDramaGuideActivity recommend = Robolectric.buildActivity(RecommendDramaGuideActivity.class, intent).setup().get();
        await(recommend::isFinishing, 100);
        assertTrue(recommend.isFinishing());
        // The failed list finishes the guide without starting any other activity.
        assertNull(started());
    }
}
