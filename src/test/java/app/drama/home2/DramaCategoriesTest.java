/*
 * Opens the DRAMA_HOME_V4 home tab, checks its category tabs against the classes the test server
 * answers, then reads one category page's list and the intent a tapped drama starts. The page
 * helper switches the ViewPager2 without animation and waits for the child fragment made for that
 * position, so it can only be called once the home is open, and rows are read only after it
 * returns. The second test answers choiceness with an empty object before the home opens, so the
 * first category has no dramas and its list holds a single empty-type row.
 */
package app.drama.home2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.finedrama.viewsprite.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.detail2.DramaDetailActivity3;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The category tabs of the home tab (DRAMA_HOME_V4), each a page of the server's dramas of that class. */
@RunWith(RobolectricTestRunner.class)
public class DramaCategoriesTest extends WithAppServer {

    /** The list of the category page at this position, once the page is made. */
    private static RecyclerView page(Fragment home, int position) throws InterruptedException {
        ((ViewPager2) home.requireView().findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // A one-slot array lets the await lambda keep the fragment it finds, since a lambda cannot
        // assign a local variable.
        Fragment[] page = new Fragment[1];
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is
        // the position; the list lives in the page's view, so the view must exist as well.
        await(() -> (page[0] = home.getChildFragmentManager().findFragmentByTag("f" + position)) != null && page[0].getView() != null);
        return page[0].requireView().findViewById(R.id.recyclerView);
    }

    private static String title(RecyclerView list, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // await the holder before asking for its title.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_drama_title)).getText().toString();
    }

    @Test
    public void theTabsAreTheServersClassesAndATappedDramaOfOneOpensItsPlayer() throws Exception {
        Fragment home = HomeTabs.open("DRAMA_HOME_V4");
        TabLayout tabs = home.requireView().findViewById(R.id.tab_layout);
        // The tabs are filled from the server's classes, so at least one tab is awaited before any
        // names are read.
        await(() -> tabs.getTabCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        // With this order, position 1 is 古装, the page opened below.
        assertEquals(List.of("乡村", "古装", "悬疑", "甜宠", "逆袭", "都市"), names);

        RecyclerView costume = page(home, 1);
        await(() -> costume.findViewHolderForAdapterPosition(0) != null);
        // 古装 holds exactly one drama, 宫墙之下, whose id is 1003.
        assertEquals(1, costume.getAdapter().getItemCount());
        assertEquals("宫墙之下", title(costume, 0));
        // The user looks at the page before tapping (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        costume.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = started();
        assertEquals(DramaDetailActivity3.class.getName(), player.getComponent().getClassName());
        assertEquals("1003", player.getStringExtra("drama_id"));
        // The from extra names where the player was opened from; a category page passes 分类-其他.
        assertEquals("分类-其他", player.getStringExtra("from"));
    }

    @Test
    public void aCategoryWithoutDramasShowsItsEmptyRowAcrossTheGrid() throws Exception {
        // An empty object for choiceness leaves the first category with no dramas.
        server.route("ellatia2/choiceness", (s, request) -> new JsonObject());
        Fragment home = HomeTabs.open("DRAMA_HOME_V4");
        RecyclerView list = page(home, 0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // Type -1 marks the empty row rather than a drama row.
        assertEquals(-1, list.getAdapter().getItemViewType(0));
        // Its span size of 3 makes the one row fill the grid's width instead of a single cell.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
    }
}
