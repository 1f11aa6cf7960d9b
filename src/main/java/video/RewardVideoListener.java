package video;

import ads2.RewardAd;

/**
 * Listener of a reward video (RewardAd): every event does nothing unless a subclass takes it;
 * the reward is its finish (onFinish), a reward error its video error (onVideoError).
 */
public abstract class RewardVideoListener implements RewardAd.RewardAdListener {

    /**
     * Overriding this or onRewardError without calling super stops onFinish or onVideoError from
     * being reached.
     */
    @Override
    public void onRewardDone(String placementId) {
        onFinish(placementId);
    }

    public void onFinish(String placementId) {
    }

    @Override
    public void onRewardError(int code, String msg) {
        onVideoError(code, msg);
    }

    public void onVideoError(int code, String msg) {
    }

    @Override
    public void onAdShow(String placementId) {
    }

    /**
     * Separate from onRewardError: this does not reach onVideoError.
     */
    @Override
    public void onError(int code, String msg) {
    }

    /**
     * This does nothing; the finish is reported only by onRewardDone.
     */
    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
