package app.support;

import android.content.Context;

import app.ringtone2.RingtoneInserter;

/**
 * Sets the call show's sound as the phone's ringtone and tells the caller how it went.
 */
public class RingResultHelper {

    public interface ResultCallback {
        void onResult(boolean success);
    }

    /**
     * With setRing the file at path becomes the default ringtone and the result callback gets
     * whether that worked; without it nothing is set and the cancel callback runs.
     */
    public static void setRingtone(Context context, boolean setRing, String path, Runnable onCancel,
                                   ResultCallback callback) {
        // When setRing is false only onCancel runs, and the result callback is not called.
        if (!setRing) {
            if (onCancel != null) {
                onCancel.run();
            }
            return;
        }
        // Only a return code of 0 counts as success; path is not checked here.
        boolean success = RingtoneInserter.insertAndSetRingtone(context, path) == 0;
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
