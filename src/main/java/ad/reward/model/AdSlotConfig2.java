/*
 * Carries the settings for one reward ad slot: a title, an ad code, a multiplier count, a display
 * text, and a reward amount and unit. The constructor fills all six fields at once. Each setter
 * later replaces one field without validation, so nulls and any int are stored as given.
 */
package ad.reward.model;

public class AdSlotConfig2 {

    private String title;
    private String adCode;
    /**
     * The only numeric field; unlike rewardCount it is an int, so a value is always present and no
     * parsing is needed to read it.
     */
    private int multipleCount;
    private String text;
    /**
     * Kept as a String, so the amount is stored unparsed, and any text, including an empty string,
     * comes back unchanged from getRewardCount.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * No argument is checked: a null adCode or title is stored and later returned unchanged by its
     * getter.
     */
    public AdSlotConfig2(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        markInit(-812611610, false, 0.48186678F, false);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        markInit(2042559474, false, 0.8707037F, false);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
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
        markAdCode("kopr", -489534907294175008L);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        touchRewardCount(0.9603195471125323, 9045239477234380013L, 0.98887396F, -354377741);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markRewardUnit(0.24014757652945184, 0.9435266F, 0.6794151175182711, true);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static void touchRewardCount(double value, long power, float force, int distance) {}
    public static double markInit(int seed, boolean state, float text, boolean style) {
        return 0.9860716006879048;
    }
    public static float markAdCode(String validator, long selector) {
        return 0.3339185F;
    }
    public static double markRewardUnit(double matrix, float buffer, double kernel, boolean memory) {
        return 0.7520966922811637;
    }
}
