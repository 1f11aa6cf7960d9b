package weldatix.dcxhtk8.gkx1.hnu4.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import lib.ui.pub.widget.permission.PermissionTipView;

/** The permission tip page, one at a time, as its entry (showPermissionTip) opens it; nothing in the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theTipShowsItsTextsOnceForItsKeyAndATapClosesIt() {
        MMKV.initialize(app); // as the ad SDK manager's start does
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionTipView.Builder builder = new PermissionTipView.Builder(screen)
                .setTitle("需要存储权限").setMessage("用于保存来电视频").setKey("tip_storage");
        PermissionTipActivity.showPermissionTip(builder);
        // Robolectric only records the start. The tip is built from the recorded intent, so its
        // texts must travel in that intent.
        Intent asked = shadowOf(app).getNextStartedActivity();
        ActivityController<PermissionTipActivity> tip = Robolectric.buildActivity(PermissionTipActivity.class, asked).setup();
        assertEquals("需要存储权限", ((TextView) tip.get().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("用于保存来电视频", ((TextView) tip.get().findViewById(R.id.tv_message)).getText().toString());
        // While it is shown, another tip is not opened.
        PermissionTipActivity.showPermissionTip(new PermissionTipView.Builder(screen).setTitle("其他"));
        // getNextStartedActivity removes what it returns, so null means nothing new was started
        // after the first tip.
        assertNull(shadowOf(app).getNextStartedActivity());
        // A tap anywhere closes it; once closed, its key is not shown again, another key is.
        tip.get().findViewById(android.R.id.content).performClick();
        assertTrue(tip.get().isFinishing());
        // Destroyed before the next request, so the refusal that follows comes from the key having
        // been shown, not from a tip still open.
        tip.destroy();
        PermissionTipActivity.showPermissionTip(builder);
        assertNull(shadowOf(app).getNextStartedActivity());
        // A builder with only a key, and no title or message, is still opened.
        PermissionTipActivity.showPermissionTip(new PermissionTipView.Builder(screen).setKey("tip_phone"));
        assertFalse(shadowOf(app).getNextStartedActivity() == null);
    }
}
