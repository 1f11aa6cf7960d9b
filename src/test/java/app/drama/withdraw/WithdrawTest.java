package app.drama.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.finedrama.viewsprite.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.usercoin.BaseAdapter;
import app.wechat.LiveStatusHolder;
import app.wxapi.WXEntryActivity;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private AppServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        // A new process: AndroidUtilCode forgets the application of the test before.
        Utils.init(app);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The next test is a new process: no one signed in, and the WeChat answer's status is not kept.
        BaseAdapter.getInstance().setSettings(null);
        Field status = LiveStatusHolder.class.getDeclaredField("instance");
        status.setAccessible(true);
        status.set(null, new LiveStatusHolder());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The withdrawal page as the balance chips open it, once the coin tab lists the server's amounts. */
    private Activity open() throws InterruptedException {
        WithdrawActivity.start(app, true);
        Activity page = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 50 && amounts(page).getChildCount() < 5; i++) {
            idle();
        }
        // The user reads the page before tapping (quicker taps are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    private static RecyclerView amounts(Activity page) {
        return page.findViewById(R.id.recyclerView);
    }

    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            texts.add(String.valueOf(((TextView) (child instanceof TextView ? child : child.findViewById(R.id.btn_positive))).getText()));
        }
        return texts;
    }

    @Test
    public void theCoinTabListsTheServersAmountsInYuanAboveTheConfirmButton() throws Exception {
        Activity page = open();
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals("金币提现", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("元宝提现", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // 10000 coins make one yuan.
        assertEquals(List.of("0.3元", "1元", "5元", "10元", "确认提现"), texts(amounts(page)));
        assertTrue(server.requests().contains("Withdraw/WithdrawList2"));
    }

    @Test
    public void confirmingAfterTheWeChatSignInGoesOnToBindTheWeChatAccount() throws Exception {
        Activity page = open();
        // The WeChat app answers the sign-in (its mini program's return); the SDK hands it to the
        // entry, whose own start stops without the ad config, so the answer is handed on here.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(new WXLaunchMiniProgram.Resp());
        for (int i = 0; i < 50 && BaseAdapter.getInstance().getSettings() == null; i++) {
            idle();
        }
        int asked = server.requests().size();
        amounts(page).getChildAt(0).performClick();
        amounts(page).getChildAt(4).findViewById(R.id.btn_positive).performClick();
        // No WeChat account is bound yet: the page waits while the sign-in binds one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 50 && server.requests().size() == asked; i++) {
            idle();
        }
        assertEquals(asked + 1, server.requests().size());
    }
}
