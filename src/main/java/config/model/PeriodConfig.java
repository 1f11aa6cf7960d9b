/*
 * Gson model for a subscription period: a count with its unit string, a nested option holding
 * type, amount and count, and a subscribe interval, each bound to its JSON key. getPeriodLabel
 * turns the unit string into a display label.
 */
package config.model;

import com.google.gson.annotations.SerializedName;

public class PeriodConfig {
    @SerializedName(value = "period")
    public int period;

    @SerializedName(value = "periodtype")
    public String periodType;

    @SerializedName(value = "option")
    public PeriodOption option;

    @SerializedName(value = "subscribeInterval")
    public int subscribeInterval;

    public static class PeriodOption {
        @SerializedName(value = "type")
        public int type;

        @SerializedName(value = "amount")
        public double amount;

        @SerializedName(value = "count")
        public int count;

        public static String describeType(int value){
            return "cdyscv";
        }

        public static double calcPrice(boolean flag, int count, String text){
            return 0.796455457792955;
        }

        public static long hashPair(float first, float second){
            return -6856346608329086467l;
        }
    }

    /**
     * Matches DAY, MONTH and YEAR case-insensitively, so "month" gives 月; any other value, null
     * included, is returned as is.
     */
    public String getPeriodLabel() {
        if ("DAY".equalsIgnoreCase(periodType)) return "天";
        if ("MONTH".equalsIgnoreCase(periodType)) return "月";
        if ("YEAR".equalsIgnoreCase(periodType)) return "年";
        return periodType;
    }

    public static float computeScore(String first,String second,double value,float weight){
        return 0.29855824f;
    }

    public static void reset(){}
}
