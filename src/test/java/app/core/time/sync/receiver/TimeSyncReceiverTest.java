/*
 * Sends three time-change broadcasts, each to a new receiver, 100 ms apart, and uses the main
 * looper's message queue to check that they leave one pending message, not three. After 500 ms
 * more of looper time that message has run, the queue is back to its starting size, and a callback
 * given to the time sync has run.
 */
package app.core.time.sync.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/** The time-change broadcasts' receiver syncs the time once after a burst of them. */
@RunWith(RobolectricTestRunner.class)
public class TimeSyncReceiverTest {

    @Test
    public void aBurstOfTimeChangesSyncsOnceAfterTheLast() {
        // Draining the main queue first keeps startup messages out of the baseline count.
        ShadowLooper.idleMainLooper();
        ShadowPausedMessageQueue queue = (ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue());
        int pending = queue.internalGetSize();
        // Android makes a new receiver for each broadcast that the manifest's filter lets through.
        for (String action : List.of(Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED)) {
            new TimeSyncReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(action));
            // Each broadcast moves the clock 100 ms, so the next one arrives while the earlier
            // message is still waiting.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Three broadcasts add one message in total, so a later broadcast does not leave an
        // earlier one's message behind.
        assertEquals(pending + 1, queue.internalGetSize());
        boolean[] synced = {false};
        app.ads2.TimeSync.runWhenReady(() -> synced[0] = true);
        // The flag is only checked after this 500 ms advance, so the test holds whether or not the
        // callback runs right away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(pending, queue.internalGetSize());
        assertEquals(true, synced[0]);
    }
}
