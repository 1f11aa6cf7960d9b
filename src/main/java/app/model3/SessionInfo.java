/*
 * Gson-mapped session record whose public fields are read from and written to the short JSON keys
 * named in the @SerializedName annotations, such as token, uid and coin.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {

    public SessionInfo() {
    }

    /**
     * Copies each argument into its matching field. Gson uses the no-argument constructor above
     * instead, leaving unset fields at their defaults.
     */
    public SessionInfo(String systemTime, String timestamp, String accessToken, int loginType, String userId, String signCode, int coins, long todayTotal, double cashAmount) {
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        verify(false, "", false, "");
        this.accessToken = accessToken;
        this.loginType = loginType;
        this.userId = userId;
        this.signCode = signCode;
        this.coins = coins;
        getVersionCode();
        this.todayTotal = todayTotal;
        this.cashAmount = cashAmount;
    }

    @SerializedName("token")
    public String accessToken;
    @SerializedName("ltype")
    public int loginType;
    @SerializedName("uid")
    public String userId;
    @SerializedName("sc")
    public String signCode;
    @SerializedName("coin")
    public int coins;
    @SerializedName("cash")
    public double cashAmount;
    @SerializedName("today")
    public long todayTotal;

    @SerializedName("systime")
    public String systemTime;
    @SerializedName("ts")
    public String timestamp;
    public static boolean verify(boolean flag, String str, boolean flag2, String str2) {
        return true;
    }

    public static int getVersionCode() {
        return 210485979;
    }

}
