/*
 * Drives the call-show tab against the test server: the label tabs it builds, the grid each tab
 * loads, the like button, the label popup, and the preview a cover opens. Before each test the tab
 * is opened and the pager polled until it has an adapter. grid then waits until a tab's first row
 * is bound, so titles read afterwards come from laid-out rows. Taps that open a screen are read
 * back through started, and a screen that is checked is built by Robolectric from that intent.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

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

import server.WithAppServer;
import ui.module.HomeTabs;

@RunWith(RobolectricTestRunner.class)
public class CallShowListTest extends WithAppServer {

    private ViewPager pager;

    @Before
    public void openTheCallShowTab() throws Exception {
        // The call-show tab as ModuleManager creates its module (DialerModule) from the entry DIALER.
        pager = HomeTabs.open("DIALER").requireView().findViewById(R.id.viewpager);
        // The pager has no adapter at once, so the set-up polls until it is set; every test reads
        // its pages through it.
        await(() -> pager.getAdapter() != null, 100);
    }

    /** The grid of the label tab at this position, once it shows its first cover. */
    private RecyclerView grid(int tab) throws InterruptedException {
        RecyclerView grid = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).requireView().findViewById(R.id.recyclerView);
        // Position 0 has no view holder until the grid has items and is laid out, so reads before
        // this wait would find null.
        await(() -> grid.findViewHolderForAdapterPosition(0) != null, 100);
        return grid;
    }

    private static String title(RecyclerView grid, int row) {
        return ((TextView) grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_show_title)).getText().toString();
    }

    @Test
    public void theFirstTabListsEveryShowTheMostLikedFirstAndACoverOpensItsPreview() throws Exception {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            labels.add(pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(List.of("推荐", "风景", "萌宠", "城市"), labels);
        RecyclerView grid = grid(0);
        assertEquals(6, grid.getAdapter().getItemCount());
        // Positions 0 and 1 hold the two most liked of the six shows, in that order.
        assertEquals("打哈欠的小猫", title(grid, 0));
        assertEquals("海边的落日", title(grid, 1));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = started();
        Activity detail = Robolectric.buildActivity(DetailActivity.class, preview).setup().get();
        // Idling the main looper for a second lets pending and delayed main-thread work run before
        // the preview's list is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The preview pages through the same shows, at the one tapped.
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        assertEquals(6, pages.getAdapter().getItemCount());
        // The same title at position 1 shows the preview got the tapped show at the same index of
        // the same list.
        assertEquals("海边的落日", ((TextView) pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void anotherLabelsTabLoadsItsOwnShowsWhenChosen() throws Exception {
        // Selecting position 2 makes the pager build that page, whose fragment then requests its
        // own shows.
        pager.setCurrentItem(2);
        RecyclerView grid = grid(2);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("打哈欠的小猫", title(grid, 0));
        assertEquals("追球的柯基", title(grid, 1));
        // One list request a tab (the covers are asked of the server too).
        assertEquals(2, server.requests().stream().filter("show/index"::equals).count());
    }

    @Test
    public void aCoverOfAnotherLabelsTabOpensThePreviewOnThatLabelsShows() throws Exception {
        pager.setCurrentItem(3);
        grid(3).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap's intent carries the preview's arguments in a bundle under argument_bundle.
        Bundle preview = started().getBundleExtra("argument_bundle");
        // 城市 is the server's label 4; the preview pages on from its first page.
        assertEquals(4, preview.getInt("BUNDLE_LABEL_ID"));
        assertEquals(1, preview.getInt("BUNDLE_CURRENT_PN"));
    }

    @Test
    public void aLikeIsSentToTheServerAndCountedOnTheCardAndALabelPickedInThePopupOpensItsTab() throws Exception {
        RecyclerView grid = grid(0);
        TextView count = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like_count);
        assertEquals("0.99w", count.getText().toString());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show_like).performClick();
        // The request and the new count are awaited together, since either may lag the tap.
        await(() -> server.requests().contains("show/like-toggle") && "1.00w".contentEquals(count.getText()), 100);
        assertEquals("1.00w", count.getText().toString());
        // The popup of every label: the user picks the last.
        ((android.view.View) pager.getParent()).findViewById(R.id.tabStrPopLl).performClick();
        // The label popup is found as the application's latest PopupWindow, with its labels in a
        // GridView.
        android.widget.GridView labels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
        assertEquals(4, labels.getAdapter().getCount());
        labels.performItemClick(null, 3, 3);
        // Clicking position 3 of the popup's grid must move the pager to the same position.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("夜晚的老街", title(grid(3), 0));
    }
}
