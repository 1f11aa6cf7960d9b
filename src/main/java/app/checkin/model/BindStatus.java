/*
 * Holds binding flags as ints. Only the value 1 counts as bound, so 0, -1 or any other value reads
 * as unbound.
 */
package app.checkin.model;

public class BindStatus {

    /// 支付宝 是否绑定【1：绑定】
    public int alipay;

    /// 微信 是否绑定【1：绑定】
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

}
