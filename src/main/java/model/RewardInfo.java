package model;

/**
 * The newcomer reward as its countdown dialog reads it, taken from the check-in state
 * (CheckInInfo) that RewardPopupManager holds: the amount, whether the reward is there to show
 * (the state is valid) and whether a reward video goes with it.
 */
public class RewardInfo {

    public int amount;

    public boolean videoAdEnabled;

    private boolean received;

    public boolean isReceived() {
        return received;
    }

    /**
     * info must not be null, since its fields are read directly.
     */
    public static RewardInfo from(CheckInInfo info) {
        RewardInfo rewardInfo = new RewardInfo();
        rewardInfo.amount = info.amount;
        rewardInfo.videoAdEnabled = info.isVideoReward();
        // received comes from the state's validity, not from any claim flag.
        rewardInfo.received = info.isValid();
        return rewardInfo;
    }
}
