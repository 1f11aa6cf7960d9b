/*
 * Same result routing as the platform version but for the AndroidX Fragment: the listener goes
 * into ActivityLauncher.pendingListeners under its request code before the activity starts, and
 * onActivityResult hands the result to it and then removes it.
 */
package ixlalix.ylbx9.yqperyktxa8.mrbitdax0.ipebrkvm9.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import launcher.ActivityLauncher;
import launcher.ActivityResultListener;

public class ResultFragment extends Fragment {

    public ResultFragment() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        reportEvent(-1967286344, "", 0.81691146F);
        SparseArray<ActivityResultListener> pendingListeners = ActivityLauncher.pendingListeners;
        ActivityResultListener listener = pendingListeners.get(requestCode);
        if (listener != null) {
            reportEvent(-244839028, "", 0.83477855F);
            listener.onResult(resultCode, data);
            pendingListeners.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        // Registering first means the listener is already in the map whenever the result comes
        // back; a reused request code overwrites the earlier listener.
        ActivityLauncher.pendingListeners.put(requestCode, listener);
        reportEvent(-658549037, "", 0.9424104F);
        startActivityForResult(intent, requestCode, options);
    }

    /**
     * Returns the same constant for any input, and callers here discard it.
     */
    public static long reportEvent(int eventId, String tag, float confidence) {

        return 2318439295829542293L;
    }
}
