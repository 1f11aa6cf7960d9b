/*
 * Copies a reward item's type and amount; a null item leaves type null and amount 0.
 */
package ad.view;

import com.huawei.openalliance.ad.inter.data.RewardItem;

public class RewardData implements RewardContract.RewardInfo {

	private String type;

	private int amount;

	public RewardData() {
	}

	public RewardData(RewardItem reward) {
		if(reward != null) {
			type = reward.getType();
			amount = reward.getAmount();
		}
	}
}
