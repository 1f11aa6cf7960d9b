package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private static String receiverOf(String action) {
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        // Exactly one receiver per action; the message names the action that failed.
        assertEquals(action, 1, found.size());
        return found.get(0).activityInfo.name;
    }

    /** The time and phone-state broadcasts reach the receivers that handle them. */
    @Test
    public void eachBroadcastReachesItsReceiver() {
        assertEquals("app.core.time.sync.receiver.TimeSyncReceiver", receiverOf(Intent.ACTION_TIME_CHANGED));
        assertEquals("app.core.time.sync.receiver.TimeSyncReceiver", receiverOf(Intent.ACTION_TIMEZONE_CHANGED));
        assertEquals("app.dialer.core.receiver.PhoneStateReceiver", receiverOf(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    /**
     * The ad downloads' APK install broadcast names the receiver and carries the download's info;
     * the system's download-complete broadcast (the app's own downloads), which carries none, is not
     * its. The APK's path is built from hidden parts, so no install starts (README).
     */
    @Test
    public void anApkDownloadsBroadcastReachesTheInstallReceiver() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // No receiver in the app declares the system's download-complete action.
        assertTrue(app.getPackageManager().queryBroadcastReceivers(
                new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName()), 0).isEmpty());
        // An explicit class name reaches the receiver without any action filter.
        Intent done = new Intent().setClassName(app, ApkInstallReceiver.class.getName())
                .putExtra("", new ads.reward.model.ApkDownloadInfo("http://127.0.0.1/game.apk", "game", "onApk", "{}", 100));
        // The explicit component resolves to just this receiver.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(done, 0).size());
        app.sendBroadcast(done);
        // Runs the receiver's onReceive before the check below.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // No activity is started, so no install screen opens.
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }
}
