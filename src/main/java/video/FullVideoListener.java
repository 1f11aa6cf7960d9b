package video;

import ads2.RewardAdCallback;

/**
 * Listener of a full-screen video (RewardAdCallback): every event does nothing unless a subclass
 * takes it; the video's reward is its finish (onFinish).
 */
public abstract class FullVideoListener implements RewardAdCallback.RewardAdListener {

    /**
     * onFinish is reached only through this; a subclass that overrides onReward without calling
     * super never gets onFinish.
     */
    @Override
    public void onReward(String placementId) {
        onFinish(placementId);
    }

    public void onFinish(String placementId) {
    }

    @Override
    public void onAdShow(String placementId) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
