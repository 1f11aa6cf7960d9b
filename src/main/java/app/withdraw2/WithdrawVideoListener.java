/*
 * Passes reward-video ad callbacks on to a DayWithdrawDialog. Only onResponse reaches the dialog,
 * handing its flag and log to onAdResponse. The bar-click, reward-verify, show and skip callbacks
 * go to VideoAdDefaults along with this listener.
 */
package app.withdraw2;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import adcallback.AdCallbacks;
import adcallback.VideoAdDefaults;

public final class WithdrawVideoListener implements AdCallbacks.RewardCallback {

    public final DayWithdrawDialog dialog;

    public WithdrawVideoListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean power, String log) {
        dialog.onAdResponse(power, log);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdDefaults.onAdVideoBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        VideoAdDefaults.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String videoData) {
        VideoAdDefaults.onVideoShow(this, videoData);
    }

    @Override
    public void onVideoSkip() {
        VideoAdDefaults.onVideoSkip(this);
    }
}
