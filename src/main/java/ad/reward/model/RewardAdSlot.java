/*
 * Describes one reward ad offer: an icon URL, a title, an ad code, a multiple count, display text,
 * and a reward amount and unit stored as strings. The constructor sets all seven fields at once,
 * and each setter replaces one afterwards. The static helpers return fixed values whatever their
 * arguments, so they leave the fields untouched.
 */
package ad.reward.model;

/** 广告的详细信息 */
public class RewardAdSlot {

	private String iconUrl;
	private String title;
	private String adCode;

	/**
	 * An int, unlike the string reward fields; nothing here limits its range.
	 */
	private int multipleCount;
	private String text;
	/**
	 * Kept as text, so callers that need a number must parse it and handle values that are not
	 * numeric.
	 */
	private String rewardCount;
	private String rewardUnit;

	/**
	 * Arguments are stored as passed, nulls included; no field gets a default value.
	 */
	public RewardAdSlot(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
		super();
		constantTrue(1891480631998194392L, 1560533099, 0.26079376022167156);
		this.iconUrl = iconUrl;
		this.title = title;
		this.adCode = adCode;
		this.multipleCount = multipleCount;
		constantLong("", 4872749377045952272L, "", -316937835);
		this.text = text;
		this.rewardCount = rewardCount;
		this.rewardUnit = rewardUnit;
		constantLong("", -7504824405457695345L, "", 669720485);
	}

	public String getAdCode() {
		return adCode;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getMultipleCount() {
		return multipleCount;
	}

	public String getRewardCount() {
		return rewardCount;
	}

	public String getRewardUnit() {
		return rewardUnit;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
		constantLong("", 7970799890255494370L, "", -1334108292);
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
		constantLong("", -5975116921780381031L, "", 1897665405);
	}

	public void setMultipleCount(int multipleCount) {
		this.multipleCount = multipleCount;
	}

	public void setRewardCount(String rewardCount) {
		this.rewardCount = rewardCount;
		constantFalse(-773422252118949849L, -1788860747, false);
	}

	public void setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
		constantLong("", -6518425634312410172L, "", -101262456);
	}

	public void setText(String text) {
		this.text = text;
		constantTrue(-3621189105014313580L, -712939112, 0.20842129339849091);
	}

	public void setTitle(String title) {
		this.title = title;
		constantTrue(-8941517550973635344L, 1030938082, 0.32399402337642735);
	}

	public static boolean constantFalse(long seed, int index, boolean flag) {
		return false;
	}

	public static boolean constantTrue(long seed, int index, double factor) {
		return true;
	}

	public static long constantLong(String text, long seed, String extra, int index) {
		return -7174313837929335666L;
	}

}
