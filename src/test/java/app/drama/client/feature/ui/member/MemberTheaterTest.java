/*
 * Opens the Member_Theater home tab through HomeTabs against the test server and checks its grid,
 * what a tap opens for a non-member and for a member, and a bottom tab whose action opens a
 * separate page. Activities that were started are read back one at a time with started(), and
 * await polls until rows are bound. The member case first buys a product through PayManager, marks
 * its order paid on the server and waits for fetchMemberInfo. Only after that does it open the
 * tab, so the tab is built once the membership is known.
 */
package app.drama.client.feature.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.core.widget.TabLayout2;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.member.ui.MemberTheaterActivity;
import app.drama.member.ui.MembershipPackageActivity;
import app.ellatia.EllatiaMemberManager;
import app.ellatia.PayManager;
import app.home.drama.DramaHomeActivity;
import app.vip.MemberInfo;
import app.vip.model.VipProduct;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The member theatre tab (Member_Theater): the server's member dramas, open to members, offered to the others. */
@RunWith(RobolectricTestRunner.class)
public class MemberTheaterTest extends WithAppServer {

    /**
     * Waits until row 1 has a view holder, so the head card and at least one cell are laid out
     * before tests read them.
     */
    private static RecyclerView theatre() throws InterruptedException {
        Fragment tab = HomeTabs.open("Member_Theater");
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The user looks at the list before tapping (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    /**
     * findViewHolderForAdapterPosition returns null for an unbound row, so callers read only rows
     * 0 and 1, which theatre() waited for.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aNonMemberSeesTheNewestDramasAndATapOffersTheMembershipPage() throws Exception {
        RecyclerView list = theatre();
        // Six rows are expected from the server's member dramas.
        assertEquals(6, list.getAdapter().getItemCount());
        // The group's head is a wide card across the grid, the others take one cell.
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // The head at position 0 spans 3, and the cell at position 1 spans 1.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals("悬崖上的证人", text(list, 0, R.id.tv_drama_title));
        assertEquals("9全集", text(list, 1, R.id.tv_drama_info));

        // A non-member's tap on a cell shows a dialog instead of playing, and its positive button
        // leads to MembershipPackageActivity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.btn_positive).performClick();
        Intent page = started();
        assertEquals(MembershipPackageActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void aMemberWhoseOrderIsPaidPlaysTheTappedDrama() throws Exception {
        // A bare activity serves only as the host that the payment call needs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipProduct month = new VipProduct();
        month.type = 2;
        month.amount = 29.9;
        PayManager.getInstance().pay(activity, new Handler(Looper.getMainLooper()), month, "alipay", null);
        // Waits until the pay record has reached the server, so there is an order to mark paid.
        await(() -> server.requests().contains("pay/pay-record"));
        // Expects the server to hold an order with id "1" and to mark it paid.
        assertTrue(server.markPaid("1"));
        List<MemberInfo> members = new ArrayList<>();
        // Refreshes the member info and waits for its callback, so the tab opened next sees a
        // member.
        EllatiaMemberManager.getInstance().fetchMemberInfo(members::add);
        await(() -> !members.isEmpty());

        RecyclerView list = theatre();
        // For a member, a tap on the head card opens DramaDetailActivity3 directly, with "VIP会员短剧"
        // as its from extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = started();
        assertEquals(DramaDetailActivity3.class.getName(), player.getComponent().getClassName());
        assertEquals("VIP会员短剧", player.getStringExtra("from"));
    }

    @Test
    public void aTheatreTabThatOpensItsOwnPageOpensItWhenChosenAndNotWhenTheUserLeavesIt() {
        agree();
        // A theatre entry whose action (2) is neither the page in the home (0) nor a bare action (1).
        DramaHomeActivity home = HomeTabs.home("{\"name\":\"DRAMA_HOME_V4\",\"title\":\"首页\"},"
                + "{\"name\":\"Member_Theater\",\"title\":\"剧场\",\"action\":2}");
        ShadowLooper.idleMainLooper();
        // Drains every activity the home started at launch, so the started() calls below see only
        // what the tab taps open.
        while (started() != null) {
            // what the home opened at its start
        }
        TabLayout2 tabs = home.pagerView.getBottomTabView();
        // Choosing the theatre tab is expected to open MemberTheaterActivity.
        tabs.getChildAt(1).findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MemberTheaterActivity.class.getName(), started().getComponent().getClassName());
        // Going back to the first tab keeps page 0 and starts nothing, so the separate page comes
        // from choosing the tab, not from leaving it.
        tabs.getChildAt(0).findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, home.pagerView.getCurPageIndex());
        assertNull(started());
        // Closes the home activities so that later tests begin without them.
        HomeTabs.closeHomes();
    }
}
