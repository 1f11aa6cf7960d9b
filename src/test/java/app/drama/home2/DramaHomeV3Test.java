/*
 * Seeds seven CDP dramas on the test server and a user config that names 1003 and 1001 for the
 * banner, then opens the CDP_DRAMA_HOME_V3 home. The banner is checked by tapping its current
 * slide and reading the player intent that starts. The 精选 page is found by its ViewPager2 fragment
 * tag, and its first six rows are scrolled in one by one so that each row's tag text can be
 * collected.
 */
package app.drama.home2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.finedrama.viewsprite.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.detail2.DramaDetailActivity3;
import server.Uploads;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The CDP home tab (CDP_DRAMA_HOME_V3): its banner of the dramas that the user config names, and its 精选 grid with its tags. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeV3Test extends WithAppServer {

    @Test
    public void theBannerShowsTheConfiguredDramasAndTheBoutiqueGridTagsItsFirstRows() throws Exception {
        // Ids run from 2001 to 2007 and playCount from 7 down to 1, so 剧1 is the most played and
        // 剧7 the least.
        String[] dramas = new String[7];
        for (int i = 0; i < dramas.length; i++) {
            dramas[i] = "{\"compilationsId\":\"" + (2001 + i) + "\",\"title\":\"剧" + (i + 1) + "\",\"totalOfEpisodes\":10,\"playCount\":" + (7 - i) + "}";
        }
        Uploads.dramas(server, 2, dramas);
        // The user config names the banner's dramas.
        server.route("", (s, request) -> JsonParser.parseString("{\"freevideoControl\":{\"carouseltheatricalID\":\"1003,1001\"}}"));
        Fragment home = HomeTabs.open("CDP_DRAMA_HOME_V3");

        ViewPager2 banner = HomeTabs.find(home.requireView().findViewById(R.id.view_pager_4_recommend), ViewPager2.class);
        await(() -> banner.getAdapter() != null, 100);
        // Item 1 is the slide that plays 1001, the second of the configured ids 1003 and 1001; the
        // tap below confirms it.
        assertEquals(1, banner.getCurrentItem());
        // A second of idle keeps the banner tap from being dropped as too quick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((RecyclerView) banner.getChildAt(0)).getLayoutManager().findViewByPosition(banner.getCurrentItem()).performClick();
        Intent player = started();
        assertEquals(DramaDetailActivity3.class.getName(), player.getComponent().getClassName());
        assertEquals("1001", player.getStringExtra("drama_id"));

        // The tabs are the bundled asset's (drama_tab_display.json: 精选, 新剧); 精选 lists the CDP
        // dramas, the most played first, tagged at rows 0, 2 and 4.
        Fragment[] page = new Fragment[1];
        // f0 is FragmentStateAdapter's tag for the page at position 0, 精选, and its view must exist
        // before its list can be read.
        await(() -> (page[0] = home.getChildFragmentManager().findFragmentByTag("f0")) != null && page[0].getView() != null, 100);
        TabLayout tabs = HomeTabs.find(home.requireView(), TabLayout.class);
        assertEquals(2, tabs.getTabCount());
        assertEquals("新剧", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        RecyclerView grid = page[0].requireView().findViewById(R.id.recyclerView);
        List<String> tags = new ArrayList<>();
        // Each row is scrolled to and awaited, because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out; a hidden tag is recorded as an empty string.
        for (int row = 0; row < 6; row++) {
            grid.scrollToPosition(row);
            // position copies row into an effectively final local that the lambda can use.
            int position = row;
            await(() -> grid.findViewHolderForAdapterPosition(position) != null, 100);
            TextView tag = grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_follow);
            tags.add(tag.getVisibility() == View.VISIBLE ? tag.getText().toString() : "");
        }
        // Seven items means the grid holds just the uploaded CDP dramas.
        assertEquals(7, grid.getAdapter().getItemCount());
        // Only rows 0, 2 and 4 show a tag, and each has its own label.
        assertEquals(List.of("猜你喜欢", "", "推荐", "", "热播", ""), tags);
    }
}
