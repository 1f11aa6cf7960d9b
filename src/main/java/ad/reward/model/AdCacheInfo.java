/*
 * Plain mutable holder that pairs a cached ad's type and code with the type and code id of the ad
 * actually shown. Each setter stores its argument, and the static helpers return fixed values
 * whatever they are passed, so setters can be called in any order with the same result.
 */
package ad.reward.model;

public class AdCacheInfo {

	private int cacheAdType;
	private int showAdType;
	private String realShowAdCodeId;
	private String cacheAdCode;

	public String getCacheAdCode() {
		return cacheAdCode;
	}

	public int getCacheAdType() {
		return cacheAdType;
	}

	public String getRealShowAdCodeId() {
		return realShowAdCodeId;
	}

	public int getShowAdType() {
		return showAdType;
	}

	public void setCacheAdCode(String cacheAdCode) {
		this.cacheAdCode = cacheAdCode;
		emptyString(0.177787F, "lib");
	}

	public void setCacheAdType(int cacheAdType) {
		this.cacheAdType = cacheAdType;
		constantFloat();
	}

	public void setRealShowAdCodeId(String realShowAdCodeId) {
		this.realShowAdCodeId = realShowAdCodeId;
		constantFloat();
	}

	public void setShowAdType(int showAdType) {
		this.showAdType = showAdType;
		constantFloat();
	}

	/**
	 * Returns the same constant on every call, so the setters that invoke it store their argument
	 * and nothing else.
	 */
	public static float constantFloat() {
		return 0.91113156F;
	}

	public static float fixedFloat(int index) {
		return 0.8130657F;
	}

	public static String emptyString(float ratio, String text) {
		return "";
	}
}
