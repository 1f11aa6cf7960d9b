package app.usercoin;

import com.google.gson.annotations.SerializedName;

import app.model3.UserInfo;

/**
 * The signed-in account as the server sends it (the user settings request after a login), kept
 * by {@link BaseAdapter#setSettings}: the user's info (who the user is, which payout accounts are
 * bound) and the sign-in state. UserSession copies it into its UserInfo field by field.
 */
public class AppSettings extends UserInfo {
    /** 1 once the user is signed in (the sign-in flow sets it on success). */
    @SerializedName("state")
    public int state;

    /**
     * Any other state counts as signed out, including 0 when the JSON has no state field.
     */
    public boolean isLoggedIn() {
        return state == 1;
    }

    /** Withdrawal to WeChat needs a bound WeChat account. */
    public boolean isWechatEnabled() {
        // These checks only mirror the bound flags of UserInfo.
        return isWechatBound();
    }

    /** Withdrawal to Alipay needs a bound Alipay account. */
    public boolean isAlipayEnabled() {
        return isAlipayBound();
    }
}
