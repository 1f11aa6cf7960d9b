package app.ads4;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdHostProvider {

    /**
     * Interface custom action
     *
     * @param task String
     * @param code int
     */
    void notifyHost(String task, int code);

    /**
     * Get current Activity
     *
     * @return Activity.
     */
    Activity getActivity();

    /**
     * Get the current Fragment
     *
     * @return Fragment.
     */
    Fragment getFragment();
}
