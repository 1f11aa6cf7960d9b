package ads.listener;

import android.app.Activity;

import app.bridge.ActivityHook;
import app.checkin.model.AttachCallback;

import ads.target.AdTargets;

/**
 * The default ActivityHook that GateProvider holds (its "stub"): no gate is installed, so every
 * call is ignored.
 */
public class StatusBarHelper implements ActivityHook {

    /**
     * The callback is never called here, so nothing may wait on it in order to go on.
     */
    @Override
    public void onAttach(AttachCallback callback) {
    }

    @Override
    public void showDialog(Activity activity, String title) {
    }

    @Override
    public void bindCallback(AdTargets.AdTarget callback, String title) {
    }

    @Override
    public void setVisible(Activity activity, boolean visible) {
    }
}
