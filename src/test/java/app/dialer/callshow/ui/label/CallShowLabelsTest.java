/*
 * Drives two home-tab layouts of the call-show label screen against the test server that
 * WithAppServer provides. One layout shows a card per label: tapping a card opens
 * GroupByLabelActivity, and tapping a show there opens the DetailActivity preview. The other shows
 * a row per label, and its arrow starts the label screen. Robolectric does not launch activities
 * itself, so each one is built from the intent returned by started(). Before any tap, a list is
 * waited on until its first holder is bound, and the main looper is moved on a second.
 */
package app.dialer.callshow.ui.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import cn.app_dialer.library.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dialer.ring.callshow.ui.activity.GroupByLabelActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DetailActivity;
import server.WithAppServer;
import ui.module.HomeTabs;

@RunWith(RobolectricTestRunner.class)
public class CallShowLabelsTest extends WithAppServer {

    private static RecyclerView shown(RecyclerView list) throws InterruptedException {
        // Waits until position 0 has a view holder, which means the adapter's data has arrived and
        // the list has laid out. The one-second idle that follows puts the next tap outside the
        // 0.5 s window.
        await(() -> list.findViewHolderForAdapterPosition(0) != null, 100);
        // The user looks for a moment before tapping (taps within 0.5 s of each other are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    @Test
    public void aLabelCardOpensItsShowsAndAShowItsPreview() throws Exception {
        // verify_4_dialer_show_v6: one card a label.
        RecyclerView cards = shown(HomeTabs.open("verify_4_dialer_show_v6").requireView().findViewById(R.id.rv_content));
        // Four label cards as the test server answers this layout. The one at position 1 is the
        // label checked next.
        assertEquals(4, cards.getAdapter().getItemCount());
        View scenery = cards.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("风景", ((TextView) scenery.findViewById(R.id.tv_label_name)).getText().toString());
        scenery.performClick();
        // The card's click only requests the start. Building the activity from that intent carries
        // the label over, and the screen's title then shows it.
        Activity group = Robolectric.buildActivity(GroupByLabelActivity.class, started()).setup().get();
        assertEquals("风景", ((TextView) group.findViewById(R.id.tv_label)).getText().toString());
        RecyclerView shows = shown(group.findViewById(R.id.rv_content));
        assertEquals(2, shows.getAdapter().getItemCount());
        shows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = Robolectric.buildActivity(DetailActivity.class, started()).setup().get();
        // Gives the preview time to bind its pages and scroll to the tapped show before they are
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        assertEquals(2, pages.getAdapter().getItemCount());
        // The preview stands at the show tapped.
        assertEquals(1, ((androidx.recyclerview.widget.LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("雪山清晨", ((TextView) pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
        // Pulling up asks the server for the label's next page, and the footer finishes.
        SmartRefreshLayout more = detail.findViewById(R.id.detail_refresh_layout);
        // The request count is taken before pulling. That way the wait below matches only a
        // show/index request made by this pull, not the one that loaded the first page.
        int asked = server.requests().size();
        more.autoLoadMore();
        // Both conditions must hold. A new request on its own could still leave the footer in its
        // loading state.
        await(() -> server.requests().lastIndexOf("show/index") >= asked && more.getState() == RefreshState.None, 100);
        assertTrue(server.requests().lastIndexOf("show/index") >= asked);
        assertEquals(RefreshState.None, more.getState());
    }

    @Test
    public void eachLabelRowShowsItsFirstShowsAndItsArrowOpensTheLabel() throws Exception {
        // verify_4_dialer_show_v5: the server's label groups, one row a label.
        RecyclerView rows = shown(HomeTabs.open("verify_4_dialer_show_v5").requireView().findViewById(R.id.rv_content));
        assertEquals(3, rows.getAdapter().getItemCount());
        View scenery = rows.findViewHolderForAdapterPosition(0).itemView;
        // The label as the row names it.
        assertEquals("最美风景", ((TextView) scenery.findViewById(R.id.tv_label)).getText().toString());
        // Each label row nests its own list of the label's first shows, two here.
        assertEquals(2, ((RecyclerView) scenery.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        scenery.findViewById(R.id.iv_arrow).performClick();
        Intent label = started();
        assertEquals(GroupByLabelActivity.class.getName(), label.getComponent().getClassName());
        // The arrow passes the label's id and a show type of 9 as int extras. The -1 default makes
        // a missing extra fail the check.
        assertEquals(2, label.getIntExtra("labelId", -1));
        assertEquals(9, label.getIntExtra("showType", -1));
    }
}
