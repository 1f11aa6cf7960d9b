/*
 * Each test builds a pop-up on a bare host activity, shows it through show(), reads its texts,
 * taps a close or confirm control, then checks that it is no longer showing. Every tap is followed
 * by one second of main-looper time so the dismissal has run before isShowing is read. The storage
 * test keeps one counter across both of its pop-ups, so the final count of 1 can only come from
 * the confirm button.
 */
package app.ui.ringresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.app_dialer.library.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import razerdp.basepopup.BasePopupWindow;

/** The call-show setting's result pop-ups, as the call-show preview opens them after a setting. */
@RunWith(RobolectricTestRunner.class)
public class ResultPopupsTest {

    /**
     * Rebuilt by open() before every test, so no test's pop-ups share a host with another test's.
     */
    private FragmentActivity preview;

    @Before
    public void open() {
        preview = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static String text(BasePopupWindow popup, int id) {
        // Searches only the pop-up's own content view, so ids from the host activity's layout are
        // never found here; the cast expects the id to name a TextView.
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    private static void show(BasePopupWindow popup) {
        popup.showPopupWindow();
        // A button takes a tap once the pop-up has stood a moment (the app's click guard).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(popup.isShowing());
    }

    @Test
    public void theCallShowResultTellsSuccessOrFailureAndClosesOnItsButtons() {
        // The second argument picks the result: true gives the success line with a 确定 button,
        // false gives the failure warning with tv02 hidden.
        CallShowResultPopup done = new CallShowResultPopup(preview, true, false);
        show(done);
        assertEquals("来电秀设置成功！", text(done, R.id.tv01));
        assertEquals("确定", text(done, R.id.btn01));
        done.getContentView().findViewById(R.id.btn01).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(done.isShowing());

        CallShowResultPopup failed = new CallShowResultPopup(preview, false, false);
        show(failed);
        assertEquals("没有权限、网络差\n会导致设置失败！", text(failed, R.id.tv01));
        assertEquals(View.GONE, failed.getContentView().findViewById(R.id.tv02).getVisibility());
        failed.getContentView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(failed.isShowing());
    }

    @Test
    public void theStoragePermissionPopupOpensTheSettingsOnlyFromItsButton() {
        // A one-slot array, because the lambda cannot change a plain local int; the same slot
        // counts opens for both pop-ups below.
        int[] opened = {0};
        // No title or button text: the popup's own warning and prompt.
        StoragePermissionPopup closed = new StoragePermissionPopup(preview, null, () -> opened[0]++);
        show(closed);
        assertEquals("没有存储权限\n会导致设置失败！", text(closed, R.id.tv01));
        closed.getContentView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(closed.isShowing());
        // Still 0 after iv_close, so closing by the cross must not run the opener.
        assertEquals(0, opened[0]);

        // With a title and a button text, the pop-up shows them in place of its own warning and
        // prompt.
        StoragePermissionPopup confirmed = new StoragePermissionPopup(preview, "需要存储权限", "去开启", () -> opened[0]++);
        show(confirmed);
        assertEquals("需要存储权限", text(confirmed, R.id.tv01));
        assertEquals("去开启", text(confirmed, R.id.btn01));
        confirmed.getContentView().findViewById(R.id.btn01).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(confirmed.isShowing());
        assertEquals(1, opened[0]);
    }
}
