package app.drama.withdraw;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The coin tab of the withdraw screen, once the server's amounts are listed. */
    private RecyclerView openCoinWithdrawal() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawFragment coins = WithdrawFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, coins).commitNow();
        RecyclerView list = coins.requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(1) == null; i++) {
            idle();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    @Test
    public void theServersWithdrawalAmountsAreListedAboveTheConfirmButton() throws Exception {
        RecyclerView list = openCoinWithdrawal();
        // 4 amounts and the confirm row
        assertEquals(5, list.getChildCount());
        assertEquals("3000元", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("10万元", ((TextView) list.getChildAt(3)).getText().toString());
        assertEquals("Withdraw/WithdrawList2", server.requests().get(server.requests().size() - 1));
    }
}
