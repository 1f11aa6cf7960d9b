/*
 * Holds one purchasable membership product parsed from JSON by Gson, together with UI selection
 * state. The numeric type is resolved once into a SourceTypes.MembershipLevelEnum and cached. The
 * display and day-count methods all branch on that level: DAY_MULTI products take their day count
 * from vipTypeInterval, and other levels use the enum's own description and days. A non-null
 * subscribe config marks a renewal subscription and supplies the period and subscription price
 * text.
 */
package app.vip.model;

import com.google.gson.annotations.SerializedName;

import app.drama.source.SourceTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import config.model.PeriodConfig;

import vch.qqf.common.utils.Base64Utils;

/**
 * 支付商品
 */
public class VipProduct implements Serializable {

    // 是否选中
    public boolean _selected;
    // 选项类型
    public int optionType;
    /**
     * Resolved into _levelEnum by getMembershipLevelEnum.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("tag")
    public String tag;
    @SerializedName("amount")
    public double amount;
    @SerializedName("channels")
    public ArrayList<String> channels;
    /**
     * Number of days, used only when the level is DAY_MULTI.
     */
    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;
    /**
     * Only the value 1 turns the countdown on.
     */
    @SerializedName("countdown")
    private int countdown; // 是否开启倒计时
    @SerializedName("subscribe")
    public PeriodConfig subscribe; // 订阅周期配置

    /**
     * Cache filled on first use. Changing type afterwards does not refresh it.
     */
    private SourceTypes.MembershipLevelEnum _levelEnum;

    public String getDisplayDesc() {
        String show;

        // For example, a DAY_MULTI product with vipTypeInterval 7 shows "7天会员". Otherwise a
        // subscription product shows "订阅会员" ahead of the level description.
        if (getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
            show = vipTypeInterval + "天会员";
        } else {
decoyCheck(-6154952614904336726L,0.3204072826090085,0.89110667f);
            show = isRenewalSubscribe() ? "订阅会员" : getMembershipLevelEnum().getDesc();
        }
        decoyNoop();
return show;
    }

    /**
     * 按天计时返回间隔天数，否则返回会员描述
     */
    public String getDisplayDesc2() {
        String show;
        // Unlike getDisplayDesc, this ignores subscribe and never returns the subscription label.
        if (getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
decoyCheck(-6896170715557470018L,0.7198600036797318,0.2969963f);
            show = vipTypeInterval + "天会员";
        } else {
            show = getMembershipLevelEnum().getDesc();
        }
        return show;
    }

    /**
     * 获取会员等级
     */
    public SourceTypes.MembershipLevelEnum getMembershipLevelEnum() {
        if (_levelEnum == null) {
decoyCheck(7629528577162783760L,0.6190324514755059,0.048853695f);
            _levelEnum = SourceTypes.MembershipLevelEnum.fromType(type);
        }
        return _levelEnum;
    }

    /**
     * 获取订阅周期描述，无订阅时返回空串
     */
    public String getPeriodDayDesc() {
        if (subscribe == null) {
            return "";
        }
        // The period number is concatenated directly with its label, with no separator.
        return subscribe.period + subscribe.getPeriodLabel();
    }

    /**
     * 获取真实天数
     */
    public int getRealDays() {
        switch (getMembershipLevelEnum()) {
            case DAY_MULTI:
decoyNoop();
                return vipTypeInterval;
            default:
                // The enum's day value is narrowed to int.
                return (int) getMembershipLevelEnum().getDay();
        }
    }

    /**
     * 获取订阅金额
     */
    public String getSubscribeMoney() {
        // stripTrailingZeros plus toPlainString drops redundant decimals, so an amount of 30.0
        // becomes "30" and 12.50 becomes "12.5", followed by the decoded suffix. This returns an
        // empty string if either subscribe or its option is missing.
        return subscribe != null && subscribe.option != null ? BigDecimal.valueOf(subscribe.option.amount).stripTrailingZeros().toPlainString() + Base64Utils.decodeStr("5YWD") : "";
    }

    /**
     * 是否显示倒计时
     */
    public boolean isDisplayCountdown() {
        return countdown == 1;
    }

    /**
     * 是否是续费会员
     */
    public boolean isRenewalSubscribe() {
        return subscribe != null;
    }

    public static void decoyNoop() {}

    public static boolean decoyCheck(long seed, double ratio, float value) {
        return true;
    }

    public static int decoyNumber() {
        return -1598462913;
    }

}
