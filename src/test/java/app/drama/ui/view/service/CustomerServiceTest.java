package app.drama.ui.view.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.drama.member.ui.MembershipPackageActivity;
import app.launch.BaseSplashApplication;
import server.AppServer;

/** The customer-service button of the membership page, shown as the user config's switch says. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private AppServer server;

    @Before
    public void start() throws Exception {
        server = AppServer.start();
        ((BaseSplashApplication) RuntimeEnvironment.getApplication()).updatePrivacy(true);
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier state) throws InterruptedException {
        for (int i = 0; i < 100 && !state.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private static CustomerServiceView button(Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        return (CustomerServiceView) root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void withoutTheSwitchInTheUserConfigTheButtonHides() throws Exception {
        // The user config (its path is hidden) is answered with the start configuration, which has no switch.
        CustomerServiceView button = button(Robolectric.buildActivity(MembershipPackageActivity.class).setup().get());
        await(() -> button.getVisibility() == View.GONE);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void withTheSwitchOnTheButtonShowsAndTakesClicks() throws Exception {
        // A user config with the switch on, answered where the request arrives.
        server.route("", (s, request) -> JsonParser.parseString("{\"freevideoControl\":{\"customerService\":true,\"freeVideo\":5}}"));
        CustomerServiceView button = button(Robolectric.buildActivity(MembershipPackageActivity.class).setup().get());
        await(button::hasOnClickListeners);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Its page's address is hidden, so AdRouter.openUrl opens nothing (README).
    }
}
