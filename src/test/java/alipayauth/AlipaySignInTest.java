package alipayauth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.loader.NetworkLoaderImpl;
import api.AccountManager;
import server.WithAppServer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Signing in with Alipay (login way 2), as the withdrawal asks the app's sign-in service for it:
 * the Alipay provider gets the app's Alipay id from the server and hands the authorization to
 * Alipay's SDK; its answer is the sign-in's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipaySignInTest extends WithAppServer {

    /**
     * Each sign-in's answer as "success message", in the order the answers came.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Returns only once the callback has answered, so each check below sees exactly one answer per
     * sign-in.
     */
    private void signIn() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Login way 2 is Alipay. The activity is a FragmentActivity because the provider is handed
        // a real, set-up page.
        AccountManager.getInstance().loginWithType(activity, 2, (success, msg) -> heard.add(success + " " + msg));
        await(() -> !heard.isEmpty());
    }

    /** The host's SDK hands the provider its info with the app's network loader, as it does at its start. */
    private static void hostStarted(boolean withLoader) throws Exception {
        // The loader is set by reflection, as the host's SDK would set it. Null stands for a host
        // that has not yet handed its network over.
        QfqSdkInfo info = new QfqSdkInfo();
        Field loader = QfqSdkInfo.class.getDeclaredField("qfqNetworkLoader");
        loader.setAccessible(true);
        loader.set(info, withLoader ? new NetworkLoaderImpl() : null);
        // Each call to init replaces the info, so the second hostStarted(true) call gives the
        // provider the loader.
        AdDispatcher.getInstance().init(info);
    }

    @Test
    public void theAlipayIdComesFromTheServerOnceAndAlipaysRefusalEndsTheSignIn() throws Exception {
        // Before the host's SDK hands its network over, the sign-in is refused without asking anyone.
        hostStarted(false);
        signIn();
        assertEquals(List.of("false 网络请求服务不存！！"), heard);
        // The recorded requests are never cleared, so an empty list here means nothing reached the
        // server.
        assertEquals(List.of(), server.requests());

        // Alipay is not on this phone: its SDK refuses the authorization.
        hostStarted(true);
        heard.clear();
        signIn();
        assertEquals(List.of("false 支付宝授权失败！"), heard);
        // Exactly one request, for the app's Alipay id, before Alipay's SDK refuses.
        assertEquals(List.of("AlipayPrivateKeyGet"), server.requests());

        // The id is kept: a second sign-in goes to Alipay at once.
        heard.clear();
        signIn();
        assertEquals(List.of("false 支付宝授权失败！"), heard);
        // The list is still the one earlier request: the kept id spares the second fetch.
        assertEquals(List.of("AlipayPrivateKeyGet"), server.requests());
    }
}
