package app.base.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.usercenter.setting.UserSettingActivity;
import app.util.ScreenUtils2;
import server.WithAppServer;

/**
 * The base of the app's screens, on the user's settings screen: its content starts below the status
 * bar (drawn in the screen's theme colour), its texts keep their size whatever the system's font
 * scale, its fragment is visible only while the screen is shown, and back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {

    @Test
    public void aScreenSitsBelowTheStatusBarKeepsItsTextSizeAndClosesOnBack() {
        WithAppServer.agree();
        RuntimeEnvironment.setFontScale(1.3f);
        ActivityController<UserSettingActivity> controller = Robolectric.buildActivity(UserSettingActivity.class).setup();
        UserSettingActivity screen = controller.get();

        View first = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        int inset = ScreenUtils2.getTopInset(screen);
        assertTrue(inset > 0);
        assertEquals(inset, first.getPaddingTop());
        // This screen's theme colour is see-through.
        assertEquals(Color.TRANSPARENT, screen.getWindow().getStatusBarColor());
        assertEquals(1f, screen.getResources().getConfiguration().fontScale, 0f);

        // Its settings list, a fragment on the base fragment, is visible while the screen is shown.
        BaseFragment settings = (BaseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(settings.visible);
        controller.pause();
        assertFalse(settings.visible);
        controller.resume();
        assertTrue(settings.visible);

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aHiddenFragmentStaysInvisibleWhenItsScreenResumes() {
        WithAppServer.agree();
        ActivityController<UserSettingActivity> controller = Robolectric.buildActivity(UserSettingActivity.class).setup();
        BaseFragment settings = (BaseFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        controller.get().getSupportFragmentManager().beginTransaction().hide(settings).commitNow();
        controller.pause().resume();
        assertFalse(settings.visible);
    }
}
