package app.reward.core.ui;

import android.app.Activity;

import app.reward.core.manager.RewardPopupManager;
import model.CheckInInfo;

/**
 * The page the check-in manager opens while the account is locked. When it closes it tells the
 * manager whether the lock has been lifted; if not, the manager shows it again later.
 */
public class LockScreenActivity extends Activity {

    @Override
    public void finish() {
        CheckInInfo info = RewardPopupManager.getInstance().getCurrentState();
        RewardPopupManager.getInstance().onLockScreenClosed(info != null && !info.isLockRequired());
        // The manager hears the result before the activity finishes.
        super.finish();
    }
}
