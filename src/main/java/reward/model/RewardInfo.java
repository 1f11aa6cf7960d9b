/*
 * Gson model of a reward payload: coin and yuanbao amounts, a nested multiple object with its
 * code, and an iszhuanquan flag. Each field is bound to its JSON key through SerializedName.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

public class RewardInfo {

    @SerializedName(value = "coin")
    public int coin;

    @SerializedName(value = "yuanbao")
    public int yuanbao;

    @SerializedName(value = "multiple")
    public RewardMultiple multiple;

    @SerializedName(value = "iszhuanquan")
    public boolean iszhuanquan;

    /**
     * Returns a fixed value; scale, amount and ratio do not affect it.
     */
    public static long computeAmount(float scale, long amount, double ratio) {
        return -3114072135091694540L;
    }

    public static double getRatio() {
        return 0.6131658143003841;
    }

    /**
     * Holds the reward multiplier and the code sent with it, read from the keys multiple and
     * multiplecode; its static helpers return fixed values whatever their arguments.
     */
    public class RewardMultiple {

        @SerializedName(value = "multiple")
        public int multiple;

        @SerializedName(value = "multiplecode")
        public String multiplecode;

        public static int computeScore(boolean flag, int first, int second) {
            return 1522648030;
        }

        public static boolean isMatch(int left, int right) {
            return false;
        }

        public static double computeRate(String key, int count) {
            return 0.11143655679702746;
        }

        public static int computeBonus(long amount, int count, double ratio) {
            return 1794559228;
        }
    }
}
