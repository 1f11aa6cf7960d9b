package reward.dialog;

/**
 * The screen that asked for a reward ad and hears how it ended: the video's answer (success and
 * message) and whether the reward was earned (onRewardResult, the host's onRewardVerify).
 */
public interface AdRewardHost {

    void onResultWithMessage(boolean success, String message);

    void onRewardVerify(boolean rewarded);

    /**
     * A host that only implements onRewardVerify gets reward results through this default.
     */
    default void onRewardResult(boolean rewarded) {
        onRewardVerify(rewarded);
    }
}
