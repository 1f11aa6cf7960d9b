package app.core.reward.manager;

import app.reward.core.manager.RewardPopupManager;

import model.CheckInInfo;
import model.RewardInfo;

/**
 * The newcomer reward under the countdown dialog's names, on the check-in manager in the tree
 * (RewardPopupManager): its current state, and the newcomer screen's close.
 */
public class NewcomerRewardManager {

    private static final NewcomerRewardManager INSTANCE = new NewcomerRewardManager();

    public static NewcomerRewardManager getInstance() {
        return INSTANCE;
    }

    /** Null until the state has loaded. */
    public RewardInfo getRewardInfo() {
        // The state is read on every call, so each result reflects the check-in manager's state at
        // that moment.
        CheckInInfo info = RewardPopupManager.getInstance().getCurrentState();
        return info == null ? null : RewardInfo.from(info);
    }

    public void onRewardDialogClosed(boolean dismissed) {
        // dismissed is passed on unchanged; the check-in manager decides what it means.
        RewardPopupManager.getInstance().onNewcomerScreenClosed(dismissed);
    }
}
