/*
 * Checks flash-on-ring on a Robolectric phone that has the flash feature and one camera, "0",
 * whose torch starts off. The test sets a flash count of 3 and confirms it, then turns the switch
 * on twice. The first time the permission tip is cancelled and the switch falls back off. The
 * second time phone-state and call-log permissions are granted and the tip's settings button is
 * used. The torch must stay dark until the shadow telephony reports a ringing call, and must light
 * within two seconds after that.
 */
package app.dialer.callshow.ui.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import ui.module.HomeTabs;

@RunWith(RobolectricTestRunner.class)
public class FlashRingTest {

    private Application app;
    private CameraManager cameras;

    @Before
    public void aPhoneWithATorch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // One camera with default characteristics gives the app a torch to drive. Turning it off
        // right after means any lit torch seen later was switched on by the app.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameras.setTorchMode("0", false);
    }

    /**
     * Checks the shadow's torch state every 20 ms until millis have passed, so 200 gives ten
     * checks before it returns false. The main looper is not idled while it waits.
     */
    private boolean torchLitWithin(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 20) {
            if (shadowOf(cameras).getTorchMode("0")) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Sets the call state on the shadow telephony, then idles the main looper so callbacks posted
     * there see the change before the torch is checked.
     */
    private void ring(int state) {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(state, "13800000001");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSavedPatternFlashesOnAnIncomingCallOnceTheSwitchIsOnAndItsPermissionsGranted() throws Exception {
        Fragment tab = HomeTabs.open("QFQ_FLASH_RING");
        View page = tab.requireView();
        ((SeekBar) page.findViewById(R.id.seek_bar_flash_count)).setProgress(3);
        // Progress 3 must show as the count string formatted with 3. The one-second idle after it
        // spaces the confirm tap from earlier input.
        assertEquals(String.format(app.getString(R.string.pub_call_show_count), 3), ((TextView) page.findViewById(R.id.tv_flash_count_value)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_sure).performClick();

        // The switch asks first; the user declines and it stays off.
        CheckBox flash = page.findViewById(R.id.cb_flash_ring_status);
        flash.setChecked(true);
        ShadowLooper.idleMainLooper();
        // The switch shows its tip as a child fragment tagged permissionTip. Cancelling it must
        // leave the switch unchecked.
        DialogFragment tip = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("permissionTip");
        tip.requireDialog().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(flash.isChecked());

        // With these granted, the second try goes through the tip's settings button. Even then, no
        // torch may light before a call arrives.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG");
        flash.setChecked(true);
        ShadowLooper.idleMainLooper();
        tip = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("permissionTip");
        tip.requireDialog().findViewById(R.id.tv_go_setting).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(torchLitWithin(200));

        ring(TelephonyManager.CALL_STATE_RINGING);
        // A ringing call must light the torch within 2 s. Going back to idle afterwards ends the
        // call.
        assertTrue(torchLitWithin(2000));
        ring(TelephonyManager.CALL_STATE_IDLE);
    }
}
