/*
 * Response type for reward info. Its payload is a single coin count in an inner model, on top of
 * the status, message and ext fields inherited from BaseResponse.
 */
package ad.reward.model;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse {

	/**
	 * Inner class, so creating one requires an enclosing RewardInfoResponse instance.
	 */
	public class QfqRewardInfoModel {
		private int coin;

		public int getCoin() {
			return coin;
		}

		public void setCoin(int coin) {
			this.coin = coin;
		}

		public static long fixedLong() {
			return -5539663305856027006L;
		}

		public static String blankText(int index) {
			return "";
		}
	}

	private QfqRewardInfoModel model;

	public QfqRewardInfoModel getModel() {
		return model;
	}

	public void setModel(QfqRewardInfoModel model) {
		this.model = model;
		constantFloat(3675784488301483777L, 0.4366218F, 0.5472542532700522, -720848621);
	}

	public static String emptyString(boolean flag, int index) {
		return "";
	}

	public static float constantFloat(long seed, float ratio, double factor, int index) {
		return 0.49358505F;
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject json) {
		return null;
	}

}
