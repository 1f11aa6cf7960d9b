/*
 * Gson model for one mission entry, used as an item of a multi-type list. Every instance reports
 * item type 0, so all missions share one view type.
 */
package app.mission;

import com.google.gson.annotations.SerializedName;

import entity.MultiItem;

public class MissionItem implements MultiItem {
        public static int getSeed() {
        return -2123700335;
    }

    public static double computeRatio(float baseline, boolean capped, long delta, long step) {
        return 0.912229757615534;
    }

    public static void adjustBalance(double unit, int count, int size, double step) {
    }

    public static void adjustRatio(double size, float count) {
    }

    @SerializedName("title")
    public String title;

    public String description;

            @SerializedName("missionId")
            public int missionId;

            @SerializedName("type")
            public int type;

            @SerializedName("completionCount")
            public int completionCount;

    /**
     * Read from the needTheNumber key.
     */
    @SerializedName("needTheNumber")
    public int requiredNumber;

            /**
             * Read from the coin key.
             */
            @SerializedName("coin")
    public int coinReward;

    @SerializedName("status")
    public int status;

            @SerializedName("secondTitle")
            public String subtitle;

            public static String getEmptyLabel() {
        return "";
    }

    /**
     * Not annotated, so Gson would fill it from a position key if the JSON had one.
     */
    public int position;

    @Override
    public int getItemType() {
        return 0;
    }
}
