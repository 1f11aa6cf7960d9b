package app.drama.ui.view.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.member.ui.MembershipPackageActivity;
import server.WithAppServer;

/** The customer-service button of the membership page, shown as the user config's switch says. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    /**
     * The button is taken as the last child of the page's root view; a view added after it in the
     * layout would make this cast fail.
     */
    private static CustomerServiceView button(Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        return (CustomerServiceView) root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void withoutTheSwitchInTheUserConfigTheButtonHides() throws Exception {
        // The user config (its path is hidden) is answered with the start configuration, which has no switch.
        CustomerServiceView button = button(Robolectric.buildActivity(MembershipPackageActivity.class).setup().get());
        // The switch comes from the server's answer, which arrives after setup, so the test waits
        // for the hide before asserting it.
        await(() -> button.getVisibility() == View.GONE);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void withTheSwitchOnTheButtonShowsAndTakesClicks() throws Exception {
        // A user config with the switch on, answered where the request arrives.
        server.route("", (s, request) -> JsonParser.parseString("{\"freevideoControl\":{\"customerService\":true,\"freeVideo\":5}}"));
        CustomerServiceView button = button(Robolectric.buildActivity(MembershipPackageActivity.class).setup().get());
        // A click listener is set only once the switch has been read as on, so its presence shows
        // the answer was applied.
        await(button::hasOnClickListeners);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Its page's address is hidden, so AdRouter.openUrl opens nothing (README).
    }
}
