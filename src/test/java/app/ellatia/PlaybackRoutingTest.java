package app.ellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.detail2.DramaDetailActivity2;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.detail2.KsDramaDetailActivity;
import app.drama.member.ui.MembershipPackageActivity;
import app.drama.model.AlbumItem;
import app.modules.ModuleManager;
import app.vip.MemberInfo;
import app.vip.model.VipProduct;
import server.WithAppServer;
import ui.module.HomeTabs;

/**
 * Playing a drama from the home, as the home's tabs name the member theatre's sources: a member
 * source opens the membership page until the user's membership is fetched valid, other sources
 * open their own player; the membership tab shows the status.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRoutingTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    @After
    public void stop() {
        // The next test starts with a user who is no member.
        EllatiaMemberManager.getInstance().updateMemberInfo(new MemberInfo());
    }

    private static AlbumItem album(String id, int source) {
        AlbumItem album = new AlbumItem();
        album.compilationsId = id;
        album.source = source;
        return album;
    }

    /** The screen that the play opened (null for none). */
    private static String played(AlbumItem album) {
        // The play starts its screen through the main looper, so it is drained before the started
        // intent is read.
        EllatiaManager.getInstance().playSource(album, "home");
        ShadowLooper.idleMainLooper();
        Intent next = started();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The user's membership as the server has it now. */
    private static void fetchMembership() throws InterruptedException {
        List<Object> fetched = new ArrayList<>();
        EllatiaMemberManager.getInstance().fetchMemberInfo(fetched::add);
        // The callback only signals the fetch's end; the drain lets work posted after it update
        // the cache before the test reads it.
        await(() -> !fetched.isEmpty());
        ShadowLooper.idleMainLooper();
    }

    /** The membership page's payment of a product: the order is made, and stays unpaid. */
    private static void buy(int type, double amount) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipProduct product = new VipProduct();
        product.type = type;
        product.amount = amount;
        List<Boolean> ends = new ArrayList<>();
        // Paid by alipay; the order stays unpaid until the test marks it, so the end is not
        // checked, only waited for.
        PayManager.getInstance().pay(activity, new Handler(Looper.getMainLooper()), product, "alipay", new PayManager.PayCallback() {
            public void onError(String message) { ends.add(false); }
            public void onComplete(boolean success) { ends.add(success); }
            public void onFailure(String code, String message) { ends.add(false); }
            public String getMessage() { return ""; }
        });
        await(() -> !ends.isEmpty());
    }

    @Test
    public void aMemberSourceOpensTheMembershipPageUntilTheMembershipIsPaidThenItsPlayer() throws Exception {
        // "ks,cdp" are stored as sources "3,2", in that order, as checked below.
        String tabs = "{\"name\":\"DRAMA_HOME_V4\"},{\"name\":\"Member_Theater\",\"ext\":{\"dramasSource\":\"ks,cdp\"}}";
        HomeTabs.home(tabs);
        // The sources are stored once the home's config is read, so the test waits for them.
        await(() -> !EllatiaMemberManager.getInstance().getSourcesText().isEmpty());
        // The user leaves the app and starts it again: the home names the same sources.
        HomeTabs.closeHomes();
        HomeTabs.home(tabs);
        ShadowLooper.idleMainLooper();
        // The second home gives the same sources as the first.
        assertEquals("3,2", EllatiaMemberManager.getInstance().getSourcesText());
        fetchMembership();
        // Every screen the home opened is taken off first, so played() sees only what the play
        // opened.
        while (started() != null) {
            // what the home opened at its start
        }

        // Sources 3 and 2 are member sources and open the membership page; source 1 opens its own
        // player.
        assertEquals(MembershipPackageActivity.class.getName(), played(album("1001", 3)));
        assertEquals(MembershipPackageActivity.class.getName(), played(album("1002", 2)));
        assertEquals(DramaDetailActivity3.class.getName(), played(album("1003", 1)));

        // The user buys a month; until its order is paid the membership stays invalid.
        buy(2, 29.9);
        // Making the order alone leaves the membership invalid.
        assertFalse(EllatiaMemberManager.getInstance().isCacheValid());
        assertTrue(server.markPaid("1"));
        // Only a fetch made after the payment makes the cached membership valid.
        fetchMembership();
        assertTrue(EllatiaMemberManager.getInstance().isCacheValid());

        // With a valid membership each member source opens its own player.
        assertEquals(KsDramaDetailActivity.class.getName(), played(album("1001", 3)));
        assertEquals(DramaDetailActivity2.class.getName(), played(album("1002", 2)));
    }

    @Test
    public void theMembershipTabOffersTheMembershipThenShowsTheLevelAndItsEnd() throws Exception {
        HomeTabs.home("{\"name\":\"UserCenter4Membership\"}");
        // The home has only this tab, so it is module 0.
        Fragment tab = ModuleManager.getInstance().getModules().get(0).getFragment();
        await(() -> tab.getView() != null);
        View status = tab.requireView().findViewById(R.id.view_membership);
        TextView level = status.findViewById(R.id.tv_membership_status);
        // The member info of a user who has bought nothing: no level is shown.
        fetchMembership();
        assertFalse(level.isShown());

        // A week's order, paid; the next fetch of the member info reaches the tab.
        buy(1, 9.9);
        assertTrue(server.markPaid("1"));
        // No callback: the new member info reaches the tab on its own, so the test waits on the
        // view instead.
        EllatiaMemberManager.getInstance().fetchMemberInfo(null);
        await(level::isShown);
        assertEquals("已开通周卡会员", level.getText().toString());
        assertEquals(View.GONE, status.findViewById(R.id.tv_membership_activate).getVisibility());
        // Only the ending is compared, since the end date depends on the clock.
        assertTrue(((TextView) status.findViewById(R.id.tv_membership_time)).getText().toString().endsWith("到期"));
    }
}
