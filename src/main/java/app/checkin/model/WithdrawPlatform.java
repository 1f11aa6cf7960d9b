/*
 * Withdrawal support flags. Gson fills alipay from the JSON key "zhifubao" and wechat from
 * "weixin"; flags missing from the JSON stay false.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {


    /// 是否支持支付宝
    @SerializedName("zhifubao")
    public boolean alipay;

    /// 是否支持微信
    @SerializedName("weixin")
    public boolean wechat;

}
