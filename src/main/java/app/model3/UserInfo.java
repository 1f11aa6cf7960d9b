/*
 * Gson-mapped user profile whose fields follow the JSON keys in the @SerializedName annotations,
 * with helpers that read the payment binding flags and check whether an id is present.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String userId;
    @SerializedName("name")
    public String userName;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String avatarUrl;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("shareCode")
    public String shareCode;
    /**
     * Stored as an int, and only the value 1 counts as bound in isAlipayBound, so 0, 2 or any
     * other number reads as not bound; wechatBound follows the same rule.
     */
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("time")
    public String registerTime;

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    /** A user the server has given an id. */
    public boolean isValid() {
        // Both null and "" count as invalid, while a whitespace-only id such as " " still counts
        // as valid.
        return userId != null && !userId.isEmpty();
    }

    public static long getSeed(String str, float f, float f2) {
        return -3539602479354390769L;
    }

    public static int getFlags() {
        return -2128974483;
    }

    public static boolean isEnabled(float f, String str) {
        return false;
    }

    public static double computeRatio(double d, String str, boolean flag, int i) {
        return 0.2843998062938904d;
    }

    public static boolean isValidTimestamp(long j, String str, String str2) {
        return true;
    }

}
