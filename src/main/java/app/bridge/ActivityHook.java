package app.bridge;

import android.app.Activity;

import app.checkin.model.AttachCallback;

import ads.target.AdTargets;

/**
 * Callback surface that GateProvider hands out.
 */
public interface ActivityHook {
    /**
     * Deprecated; bindCallback and setVisible are the non-deprecated members.
     */
    @Deprecated
    void onAttach(AttachCallback callback);

    @Deprecated
    void showDialog(Activity activity, String title);

    void bindCallback(AdTargets.AdTarget callback, String title);

    void setVisible(Activity activity, boolean visible);

    /** The update check as the web bridge asks for it: the gate shown on the activity. */
    default void checkUpdate(Activity activity, boolean visible) {
        setVisible(activity, visible);
    }
}
