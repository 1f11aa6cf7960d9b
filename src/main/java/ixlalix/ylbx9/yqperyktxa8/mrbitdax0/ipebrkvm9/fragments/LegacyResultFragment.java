/*
 * Launches activities from a platform Fragment and routes each result to a callback keyed by
 * request code. startActivityForResult stores the listener in the static
 * ActivityLauncher.pendingListeners map before starting, and onActivityResult looks up that code,
 * calls the listener, then drops it.
 */
package ixlalix.ylbx9.yqperyktxa8.mrbitdax0.ipebrkvm9.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import launcher.ActivityLauncher;
import launcher.ActivityResultListener;

/**
 * 支持低版本的activityResult的fragment
 */
public class LegacyResultFragment extends Fragment {

    public LegacyResultFragment() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkFlag(1858380601, 6096651171158073949L);
        SparseArray<ActivityResultListener> pendingListeners = ActivityLauncher.pendingListeners;
        ActivityResultListener listener = pendingListeners.get(requestCode);
        if (listener != null) {
            checkFlag(-765484496, 8908130172096398966L);
            listener.onResult(resultCode, data);
            pendingListeners.remove(requestCode);
        }
    }

    public static void logEvent(boolean enable, double ratio, String label) {
    }

    /**
     * Returns false whatever it is given, and every caller here ignores the result.
     */
    public static boolean checkFlag(int flag, long extra) {

        return false;
    }

    public static void recordMetric(boolean enable, boolean shouldRecord, long ignore, float ratio) {
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        // put replaces any listener already held for the same request code.
        ActivityLauncher.pendingListeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode, options);
        checkFlag(-1448391354, -3004795037807573639L);
    }
}
