/*
 * Abstract base for JSON responses that holds a status code, a message and an ext block with time,
 * token, type, coin and bonus values. commonJsonObjToJavaBean reads these shared fields from a
 * JSONObject and replaces ext with a newly built ResExt, while each subclass implements
 * jsonObjToJavaBean for its own payload. Every key name comes from StringDecoder.decode, and the
 * opt getters return defaults for missing keys instead of throwing.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import StringLookup.StringDecoder;

/**
 * json接口返回bean的父类
 * 
 */
public abstract class BaseResponse implements Serializable{
	/**
	 * Inner class, so each ResExt belongs to an enclosing response; commonJsonObjToJavaBean
	 * creates it from inside the response, which supplies that instance.
	 */
	public class ResExt implements Serializable {
		private String systime;
		private String ts;
		private String token;
		private int ltype;

		private int coin;
		private double bonusCash;

		public double getBonusCash() {
			return bonusCash;
		}

		public int getCoin() {
			return coin;
		}

		public int getLtype() {
			return ltype;
		}

		public String getSystime() {
			return systime;
		}

		public String getToken() {
			return token;
		}

		public String getTs() {
			return ts;
		}

		public void setBonusCash(double bonusCash) {
			this.bonusCash = bonusCash;
			fixedLong(false);
		}

		public void setCoin(int coin) {
			this.coin = coin;
		}

		public void setLtype(int ltype) {
			this.ltype = ltype;
			fixedLong(true);
		}

		public void setSystime(String systime) {
			this.systime = systime;
			constantFloat(false);
		}

		public void setToken(String token) {
			this.token = token;
			noOp(0.06901542412922912);
		}

		public void setTs(String ts) {
			this.ts = ts;
			fixedLong(false);
		}

		public static float constantFloat(boolean flag) {
			return 0.91549325F;
		}

		public static void noOp(double factor) {}

		public static double constantDouble() {
			return 0.9034593498972898;
		}

		public static long fixedLong(boolean flag) {
			return 318873028259557263L;
		}

		public static long seededLong(long seed, int index, double factor) {
			return 4828202393659732087L;
		}

	}

	private int status;
	private String msg;

	private ResExt ext;

	/**
	 * json must be non-null because optInt is called on it directly. Absent or mistyped keys give
	 * 0 for the ints, an empty string for the strings and NaN for bonusCash.
	 */
	public void commonJsonObjToJavaBean(JSONObject json) {
		status = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		msg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		constantLong("ukkex");

		ResExt ext = new ResExt();
		JSONObject extObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// A missing or non-object ext value is swapped for an empty object, so every ext field
		// below falls back to its default instead of failing with a null pointer.
		if (extObj == null) extObj = new JSONObject();
		ext.systime = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		constantLong("");
		ext.ts = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ext.token = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ext.ltype = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ext.coin = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		constantLong("");
		ext.bonusCash = extObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));

		// Assigned only after every field is read, so the previous ext stays in place until the
		// new one is complete.
		this.ext = ext;
	}

	public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

	public ResExt getExt() {
		return ext;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setExt(ResExt ext) {
		this.ext = ext;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public static long constantLong(String text) {
		return 1867059089630048097L;
	}

	public static int constantInt(boolean flag, int index, double factor, double offset) {
		return 1957771806;
	}

	public static String emptyString() {
		return "";
	}

}
