/*
 * Response type for user info. Its payload is an inner model with an id, a time string and a
 * new-member flag, alongside the fields inherited from BaseResponse. The model field is private
 * and has only a getter, so only code in this class can assign it.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
	/**
	 * Serializable inner class; each instance refers to an enclosing UserInfoResponse, which must
	 * exist before one can be created.
	 */
	public class QfqUserInfoModel implements Serializable {
		private String id;
		/**
		 * Time is held as a plain string; nothing in this class parses it into a date.
		 */
		private String time;
		private boolean isNewMember;

		public String getId() {
			return id;
		}

		public String getTime() {
			return time;
		}

		public boolean isNewMember() {
			return isNewMember;
		}

		public void setId(String id) {
			this.id = id;
			fixedInt(2105624462, false, 0.794184083501529, true);
		}

		public void setNewMember(boolean isNewMember) {
			this.isNewMember = isNewMember;
			fixedInt(1951075159, false, 0.43454222377372864, false);
		}

		public void setTime(String time) {
			this.time = time;
		}

		public static int fixedInt(int index, boolean flag, double factor, boolean extraFlag) {
			return -621488499;
		}
	}

	private QfqUserInfoModel model;

	public QfqUserInfoModel getModel() {
		return model;
	}

	public static int constantInt(double factor) {
		return 1281078277;
	}

	public static String fixedText(long seed, int index, boolean flag, int count) {
		return "uri";
	}

	public static int seededInt(float ratio, long seed, long extra) {
		return 1739922714;
	}

	public static void noOp(int index, int count, long seed) {}

	public static boolean constantFalse(int index, boolean flag) {
		return false;
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject json) {
		return null;
	}

}
