/*
 * Drives PayManager and the membership package screen against the test server. pay builds a
 * monthly VipProduct and hands it to PayManager, whose callback writes each outcome as a string
 * into ends, while fetchMemberInfo results land in members. The payment tests wait for the first
 * entry in those lists and then compare them with the server's recorded request paths. The package
 * screen tests tap rows and read each row title's text colour, white for the chosen row and
 * 0xFF989898 for the rest, to tell which package is chosen.
 */
package app.ellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.member.ui.MembershipPackageActivity;
import app.vip.MemberInfo;
import app.vip.model.VipProduct;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class MembershipPaymentTest extends WithAppServer {

    /**
     * Outcomes in call order, as "error <message>", "complete <success>" or "failure"; the
     * failure's code and message are dropped, so the tests compare only the kind.
     */
    private final List<String> ends = new ArrayList<>();
    private final List<MemberInfo> members = new ArrayList<>();

    /**
     * getMessage returns a fixed text, and each other method adds one entry to ends, so a payment
     * that ends once leaves one entry.
     */
    private final PayManager.PayCallback callback = new PayManager.PayCallback() {
        public void onError(String message) { ends.add("error " + message); }
        public void onComplete(boolean success) { ends.add("complete " + success); }
        public void onFailure(String code, String message) { ends.add("failure"); }
        public String getMessage() { return "充值中"; }
    };

    private void await(List<?> list) throws InterruptedException {
        await(() -> !list.isEmpty());
    }

    /** The membership package screen pays its chosen product through the chosen channel. */
    private void pay(String channel) {
        pay(channel, 29.9);
    }

    private void pay(String channel, double amount) {
        // A bare set-up Activity is enough as the payment's host; type 2 is the same type the
        // fifteen-row test serves as monthly cards, and the handler posts onto the main looper
        // that the tests idle.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipProduct month = new VipProduct();
        month.type = 2;
        month.amount = amount;
        PayManager.getInstance().pay(activity, new Handler(Looper.getMainLooper()), month, channel, callback);
    }

    @Test
    public void anOrderThatIsNeverPaidEndsAsAFailedPaymentAndNoMembership() throws Exception {
        pay("alipay");
        await(ends);
        assertEquals(List.of("failure"), ends);
        // The order takes a single request, and nothing more is asked before the failure is
        // reported.
        assertEquals(List.of("pay/pay-record"), server.requests());
        EllatiaMemberManager.getInstance().fetchMemberInfo(members::add);
        await(members);
        assertFalse(members.get(0).isVip);
    }

    @Test
    public void anOrderThatTheServerRefusesEndsInTheOrderErrorWithItsAnswer() throws Exception {
        // No product of this price is on sale; the refusal's message is read under its status's hidden key.
        pay("alipay", 12.5);
        await(ends);
        assertEquals(List.of("error 404"), ends);
    }

    @Test
    public void choosingTheYearCardAfterAnotherRowLeavesOnlyTheYearCardChosen() throws Exception {
        Activity page = Robolectric.buildActivity(MembershipPackageActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_charge);
        await(() -> rows.getChildCount() >= 4);
        // The user reads the page before tapping (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rows.getChildAt(1).performClick();
        View year = rows.getChildAt(3);
        assertEquals("￥198", ((TextView) year.findViewById(R.id.tv_money)).getText().toString());
        year.performClick();
        for (int row = 0; row < 4; row++) {
            int title = ((TextView) rows.getChildAt(row).findViewById(R.id.tv_title)).getCurrentTextColor();
            // Only row 3 may show the chosen colour, so the earlier tap on row 1 must have been
            // cleared.
            assertEquals(row == 3 ? Color.WHITE : 0xFF989898, title);
        }
    }

    @Test
    public void choosingAPackageWhileTheChosenOneIsScrolledOffLeavesOnlyTheNewOneChosen() throws Exception {
        // A long list of packages: fifteen monthly cards of different prices.
        StringBuilder options = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            // Builds the JSON array body; for example i = 0 gives {"type":2,"amount":20} and i = 1
            // appends ,{"type":2,"amount":21}, up to an amount of 34.
            options.append(i == 0 ? "" : ",").append("{\"type\":2,\"amount\":").append(20 + i).append("}");
        }
        server.route("ellatia/recharge-index", (s, request) -> JsonParser.parseString("{\"options\":[" + options + "]}"));
        Activity page = Robolectric.buildActivity(MembershipPackageActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_charge);
        await(() -> rows.getAdapter().getItemCount() == 15 && rows.getChildCount() > 0);
        // The user scrolls down just past the first row (its first package chosen at the start) and taps one below it.
        int rowHeight = rows.getChildAt(0).getHeight();
        // Scrolling one row height plus 40 pixels moves row 0 fully off screen, so the tap on
        // position 3 must clear the first choice while that row has no view holder; the next wait
        // lets the layout drop it.
        rows.scrollBy(0, rowHeight + 40);
        await(() -> rows.findViewHolderForAdapterPosition(0) == null);
        assertNull(rows.findViewHolderForAdapterPosition(0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View tapped = rows.findViewHolderForAdapterPosition(3).itemView;
        tapped.performClick();
        assertEquals(Color.WHITE, ((TextView) tapped.findViewById(R.id.tv_title)).getCurrentTextColor());
        // Back up: the first package shows unchosen.
        rows.scrollBy(0, -(rowHeight + 40));
        // Once row 0 is bound again it must show the unchosen colour, proving that the choice was
        // cleared while its row was off screen.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(0xFF989898, ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void aChannelThatIsNeitherWeChatNorAlipayOrdersNothing() throws Exception {
        pay("unionpay");
        // Nothing is awaited because nothing should arrive: a fixed sleep plus a main-looper idle
        // gives any background request or posted callback time to show up before both lists are
        // checked empty.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(ends.isEmpty());
        assertTrue(server.requests().isEmpty());
    }
}
