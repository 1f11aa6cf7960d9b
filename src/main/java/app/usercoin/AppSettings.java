package app.usercoin;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account as the server sends it (the user settings request after a login), kept
 * by {@link BaseAdapter#setSettings}: who the user is, which payout accounts are bound, and the
 * sign-in state. UserSession copies it into its UserInfo field by field, so the keys are the same.
 */
public class AppSettings {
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
    /** 1 when an Alipay account is bound. */
    @SerializedName("alipay")
    public int alipayBound;
    /** 1 when a WeChat account is bound. */
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("time")
    public String registerTime;
    /** 1 once the user is signed in (the sign-in flow sets it on success). */
    @SerializedName("state")
    public int state;

    public boolean isLoggedIn() {
        return state == 1;
    }

    /** Withdrawal to WeChat needs a bound WeChat account. */
    public boolean isWechatEnabled() {
        return wechatBound == 1;
    }

    /** Withdrawal to Alipay needs a bound Alipay account. */
    public boolean isAlipayEnabled() {
        return alipayBound == 1;
    }
}
