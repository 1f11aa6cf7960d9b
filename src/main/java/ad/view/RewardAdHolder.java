/*
 * Holds one reward ad shared across the process. The setter and getter lock on the same object, so
 * a reader sees the most recent write, and each new set replaces the previous ad.
 */
package ad.view;

import com.huawei.openalliance.ad.inter.data.IRewardAd;

public abstract class RewardAdHolder {

    private static IRewardAd rewardAd;

    private static final byte[] lock = new byte[0];

    /**
     * Set rewardAd.
     *
     * @param rAd IRewardAd object
     */
    public static void setRewardAd(final IRewardAd rAd) {
        synchronized (lock) {
            // Passing null clears the held ad and logs that it was cleared.
            if (rAd == null) {
                AdLog.info("GlobalDataShare", "set reward ad null");
                rewardAd = null;
            } else {
                rewardAd = rAd;
            }
        }
    }

    /**
     * get rewardAd
     *
     * @return IRewardAd object
     */
    public static IRewardAd getRewardAd() {
        synchronized (lock) {
            return rewardAd;
        }
    }
}
