/*
 * Places an unpaid order through PayManager, then opens the charge history page and checks that
 * its first row shows that order. The first await makes sure the payment's request has reached the
 * server before the page asks for the records. The row is polled until fully bound, because the
 * list starts on its empty view.
 */
package app.drama.member.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ellatia.PayManager;
import app.vip.model.VipProduct;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class ChargeHistoryTest extends WithAppServer {

    @Test
    public void theChargeHistoryListsTheUsersOrders() throws Exception {
        VipProduct month = new VipProduct();
        month.type = 2;
        month.amount = 29.9;
        // Pays with a throwaway host activity, a main-looper handler and the "alipay" channel. The
        // order is created on the server, but nothing here completes the payment.
        PayManager.getInstance().pay(Robolectric.buildActivity(Activity.class).setup().get(),
                new Handler(Looper.getMainLooper()), month, "alipay", null);
        await(() -> !server.requests().isEmpty(), 100);
        MemberChargeHistoryActivity history = Robolectric.buildActivity(MemberChargeHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Until the orders come, the list shows its empty view.
        View[] rows = {null};
        // Waits until position 0 is bound and holds both the name group and the status view. The
        // array slot keeps the found view for use after the lambda.
        await(() -> list.findViewHolderForAdapterPosition(0) != null
                && (rows[0] = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_name)) != null
                && rows[0].findViewById(R.id.tv_status) != null, 100);
        View row = rows[0];
        // Asserts the exact request list: one pay-record from the payment, then one pay-records
        // from the page. Any extra or reordered request fails here.
        assertEquals(List.of("pay/pay-record", "pay/pay-records"), server.requests());
        assertEquals("月卡会员", ((TextView) row.findViewById(cn.app_dialer.library.R.id.tv_info)).getText().toString());
        // The order was never paid, so its row shows the unpaid status.
        assertEquals("未支付", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }
}
