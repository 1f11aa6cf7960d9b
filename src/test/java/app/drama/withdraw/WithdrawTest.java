package app.drama.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.usercoin.BaseAdapter;
import app.withdraw.tip.WithdrawTipDialog;
import app.wechat.LiveStatusHolder;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends WithAppServer {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        // The next test is a new process: no one signed in, and the WeChat answer's status is not kept.
        BaseAdapter.getInstance().setSettings(null);
        Field status = LiveStatusHolder.class.getDeclaredField("instance");
        status.setAccessible(true);
        status.set(null, new LiveStatusHolder());
    }

    /** The withdrawal page as the balance chips open it, once the coin tab lists the server's amounts. */
    private Activity open() throws InterruptedException {
        WithdrawActivity.start(app, true);
        Activity page = Robolectric.buildActivity(WithdrawActivity.class, started()).setup().get();
        await(() -> amounts(page).getChildCount() >= 5, 100);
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
        returnFromTheMiniProgram();
        int asked = server.requests().size();
        amounts(page).getChildAt(0).performClick();
        amounts(page).getChildAt(4).findViewById(R.id.btn_positive).performClick();
        // No WeChat account is bound yet: the page waits while the sign-in binds one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> server.requests().size() != asked, 100);
        assertEquals(asked + 1, server.requests().size());
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsSentOnceTheWeChatAccountIsBound() throws Exception {
        // The ad mission's reward for three watched ads (the ads are the ad network's): 3000 coins.
        for (int i = 0; i < 3; i++) {
            new URL(server.url() + "video/video-award?missionId=3").openStream().close();
        }
        server.bindWeChat();
        Activity page = open();
        assertEquals(3000, BaseAdapter.getInstance().getCoin());
        returnFromTheMiniProgram();
        // 1 yuan is more than the balance: refused without a request.
        int asked = server.requests().size();
        amounts(page).getChildAt(1).performClick();
        amounts(page).getChildAt(4).findViewById(R.id.btn_positive).performClick();
        assertEquals("您的金币余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, server.requests().size());
        // 0.3 yuan is within it: sent, and the page closes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        amounts(page).getChildAt(0).performClick();
        amounts(page).getChildAt(4).findViewById(R.id.btn_positive).performClick();
        await(page::isFinishing, 100);
        assertEquals("Withdraw/Withdraw2", server.requests().get(asked));
    }

    @Test
    public void aYuanbaoWithdrawalSendsTheAmountChosenInYuan() throws Exception {
        // The user's settings and balances (asked at hidden paths: the empty one): the WeChat
        // account bound, 200 yuan of yuanbao, all of it withdrawable.
        List<JsonObject> asked = Collections.synchronizedList(new ArrayList<>());
        server.route("", (s, request) -> {
            asked.add(request);
            return JsonParser.parseString("{\"wechat\":1,\"yuanbao\":2000000,\"draw\":2000000}");
        });
        returnFromTheMiniProgram();
        WithdrawActivity.start(app, false);
        FragmentActivity page = Robolectric.buildActivity(WithdrawActivity.class, started()).setup().get();
        await(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof YuanbaoWithdrawFragment && f.getView() != null), 100);
        RecyclerView amounts = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof YuanbaoWithdrawFragment).findFirst().get().requireView().findViewById(R.id.recyclerView);
        await(() -> amounts.getChildCount() >= 4, 100);
        assertEquals(List.of("100元", "200元", "300元", "确认提现"), texts(amounts));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int before = asked.size();
        amounts.getChildAt(1).performClick();
        amounts.getChildAt(3).findViewById(R.id.btn_positive).performClick();
        await(page::isFinishing, 100);
        // The withdrawal's request names the amount under its hidden key: 200 yuan.
        List<String> sent = new ArrayList<>();
        List<JsonObject> withdrawal;
        synchronized (asked) {
            withdrawal = new ArrayList<>(asked.subList(before, asked.size()));
        }
        for (JsonObject request : withdrawal) {
            if (request.has("")) {
                sent.add(request.get("").getAsString());
            }
        }
        assertEquals(List.of("200"), sent);
    }

    @Test
    public void anAmountChosenInTheYuanbaoDialogGoesOnToBindTheAccountForIt() throws Exception {
        // The user's balances (asked at a hidden path: the empty one): 200 yuan of yuanbao, all of it withdrawable.
        server.route("", (s, request) -> JsonParser.parseString("{\"yuanbao\":2000000,\"draw\":2000000}"));
        returnFromTheMiniProgram();
        Activity dialog = Robolectric.buildActivity(WithdrawDialog.class).setup().get();
        View confirm = dialog.findViewById(R.id.btn_positive);
        await(confirm::hasOnClickListeners, 100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        while (started() != null) {
            // what the return from the mini program opened
        }
        ((RadioButton) dialog.findViewById(R.id.rb_200)).setChecked(true);
        confirm.performClick();
        // No account is bound yet: the binding's tip opens for the withdrawal.
        Intent[] next = {null};
        await(() -> (next[0] = started()) != null, 100);
        assertEquals(WithdrawTipDialog.class.getName(), next[0].getComponent().getClassName());
    }
}
