package ad.view;

/**
 * The contract of a reward ad's reward.
 */
public interface RewardContract {

    /**
     * The reward that watching the ad earns.
     */
    interface RewardInfo {
    }
}
