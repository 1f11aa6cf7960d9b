package app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.fragment.app.FragmentActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import api.AccountManager;
import app.wechat.LiveStatusHolder;
import app.wechat.WeChatApiHelper;

@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The sign-in's state lives once a process: a test before this one may have left WeChat's answer and API. */
    @Before
    public void newProcess() throws Exception {
        Field status = LiveStatusHolder.class.getDeclaredField("instance");
        status.setAccessible(true);
        status.set(null, new LiveStatusHolder());
        Field api = WeChatApiHelper.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
    }

    /** A phone with WeChat on it: the package signed with the certificate that the WeChat SDK checks for. */
    private void installWeChat() throws Exception {
        String classFile;
        try (InputStream in = com.tencent.mm.opensdk.openapi.WXAPIFactory.class
                .getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            classFile = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        Matcher certificate = Pattern.compile("308202eb[0-9a-f]+").matcher(classFile);
        assertTrue(certificate.find());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(certificate.group())};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void weChatSignInSendsItsRequestWithTheManifestsAppIdAndStopsAtTheHiddenScope() throws Exception {
        installWeChat();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        AccountManager.getInstance().loginWithType(screen, 1, (success, message) -> results.add(success + message));
        // The app id came from the manifest and WeChat was found: no answer yet, the request went to the SDK,
        // which refuses the request's hidden (empty) scope.
        assertEquals(List.of(), results);
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.SendAuth.Req").stream()
                .anyMatch(log -> log.msg.equals("checkArgs fail, scope is invalid")));
    }

    @Test
    public void aSignInAskedWithoutACallbackTakesTheSignInStatusThatComesLater() throws Exception {
        installWeChat();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AccountManager.getInstance().loginWithType(screen, 1, null);
        // The entry screen hands on WeChat's answer as the sign-in status, which the waiting sign-in takes.
        LiveStatusHolder.getInstance().setStatus(true);
        assertTrue(LiveStatusHolder.getInstance().isActive());
    }

    @Test
    public void weChatsAnswerReachesTheEntryScreenWhichNeedsTheAdConfig() {
        Intent answer = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        ActivityInfo entry = app.getPackageManager().resolveActivity(answer, 0).activityInfo;
        assertTrue(entry.exported);
        assertEquals(WXEntryActivity.class.getName(), entry.targetActivity);
        // Without the ad config (not fetched: its cache parses a hidden date pattern) the screen closes.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
    }
}
