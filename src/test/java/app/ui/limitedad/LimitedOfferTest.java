package app.ui.limitedad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.finedrama.viewsprite.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.vip.model.VipProduct;
import server.WithAppServer;

/**
 * The limited-time offer to unlock every drama, as the drama's lock opens it with its product:
 * a daily countdown that pauses with the page, and a payment only once the agreement is ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitedOfferTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        // Each test starts with the user's agreement already given through WithAppServer, so the
        // page can reach the test server.
        agree();
    }

    private static String text(LimitedAdRightsActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theOfferCountsDownWhileShownAndPaysOnlyWithTheAgreementTicked() throws Exception {
        VipProduct week = new VipProduct();
        // Type 1 shows as "7" in the title, and the amount is shown as given in the button: 9.9
        // gives "9.9元 解锁全部短剧".
        week.type = 1;
        week.amount = 9.9;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitedAdRightsActivity.class).putExtra("chargeItem", week);
        ActivityController<LimitedAdRightsActivity> controller = Robolectric.buildActivity(LimitedAdRightsActivity.class, intent).setup();
        LimitedAdRightsActivity page = controller.get();
        // Runs the work the page posted on opening, so the texts are read after they are first
        // set.
        ShadowLooper.idleMainLooper();
        assertEquals("7", text(page, R.id.tv_title));
        assertEquals("9.9元 解锁全部短剧", text(page, R.id.btn_positive));
        // The countdown starts at thirty minutes.
        assertEquals("限时 30:00", text(page, R.id.tv_info));
        // One second a second while shown; hidden, the count waits.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("限时 29:57", text(page, R.id.tv_info));
        controller.pause();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        controller.resume();
        // Resuming adds nothing for the five paused seconds, so the count stays at 29:57.
        ShadowLooper.idleMainLooper();
        assertEquals("限时 29:57", text(page, R.id.tv_info));

        page.findViewById(R.id.btn_positive).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        // With the box unticked, the click only warns and no payment request is sent.
        assertFalse(server.requests().contains("pay/pay-record"));
        ((CheckBox) page.findViewById(R.id.cb_privacy)).setChecked(true);
        // The user reads the page before tapping again (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.btn_positive).performClick();
        // The payment request reaches the server after the click returns, so the test polls for
        // it.
        await(() -> server.requests().contains("pay/pay-record"));
        assertTrue(server.requests().contains("pay/pay-record"));
    }
}
