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
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ellatia.PayManager;
import app.vip.model.VipProduct;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ChargeHistoryTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theChargeHistoryListsTheUsersOrders() throws Exception {
        VipProduct month = new VipProduct();
        month.type = 2;
        month.amount = 29.9;
        PayManager.getInstance().pay(Robolectric.buildActivity(Activity.class).setup().get(),
                new Handler(Looper.getMainLooper()), month, "alipay", null);
        for (int i = 0; i < 50 && server.requests().isEmpty(); i++) {
            idle();
        }
        MemberChargeHistoryActivity history = Robolectric.buildActivity(MemberChargeHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        View row = null;
        // Until the orders come, the list shows its empty view.
        for (int i = 0; i < 50 && (row == null || row.findViewById(R.id.tv_status) == null); i++) {
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            row = holder == null ? null : holder.itemView.findViewById(R.id.ll_name);
        }
        assertEquals(List.of("pay/pay-record", "pay/pay-records"), server.requests());
        assertEquals("月卡会员", ((TextView) row.findViewById(cn.app_dialer.library.R.id.tv_info)).getText().toString());
        assertEquals("未支付", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }
}
