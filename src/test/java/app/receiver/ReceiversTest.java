package app.receiver;

import static org.junit.Assert.assertEquals;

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
        assertEquals(action, 1, found.size());
        return found.get(0).activityInfo.name;
    }

    /** The time, phone-state and download broadcasts reach the receivers that handle them. */
    @Test
    public void eachBroadcastReachesItsReceiver() {
        assertEquals("app.core.time.sync.receiver.TimeSyncReceiver", receiverOf(Intent.ACTION_TIME_CHANGED));
        assertEquals("app.core.time.sync.receiver.TimeSyncReceiver", receiverOf(Intent.ACTION_TIMEZONE_CHANGED));
        assertEquals("app.dialer.core.receiver.PhoneStateReceiver", receiverOf(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        assertEquals("app.receiver.ApkInstallReceiver", receiverOf(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
