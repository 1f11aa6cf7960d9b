/*
 * Gson-mapped membership record: the annotated fields read the JSON keys isvip, viptime, viptype
 * and surplus, and profile carries the period config behind the discount, renewal and trial
 * checks.
 */
package app.vip;

import com.google.gson.annotations.SerializedName;

import app.drama.source.SourceTypes;
import config.model.PeriodConfig;

public class MemberInfo {

    @SerializedName("isvip")
    public boolean isVip;
    @SerializedName("viptime")
    public String vipTime;
    @SerializedName("viptype")
    public String vipType;
    @SerializedName("surplus")
    public int surplus;

    public PeriodConfig profile;

    public double getDiscount() {
        // Returns 0 when either profile or its option is missing.
        return (profile != null && profile.option != null) ? profile.option.amount : 0;
    }

    /**
     * 有续订（订阅周期配置）时为 true
     */
    public boolean hasRenewal() {
        return profile != null;
    }

    /**
     * 续订金额，即订阅周期配置的金额
     */
    public double getRenewalAmount() {
        return getDiscount();
    }

    /**
     * The level's name by vipType (an unknown or missing type reads as the trial level).
     */
    public String getLevelName() {
        int type;
        try {
            // A null vipType becomes "", which like any non-numeric text falls back to the trial
            // type; spaces are trimmed, so " 3 " parses as 3.
            type = Integer.parseInt(vipType == null ? "" : vipType.trim());
        } catch (NumberFormatException e) {
            type = SourceTypes.MembershipLevelEnum.TRAIL.getType();
        }
        return SourceTypes.MembershipLevelEnum.fromType(type).getDesc();
    }

    public boolean isTrial() {
        // Unlike getLevelName this compares vipType untrimmed and also needs a profile, so a
        // padded value or missing profile reads as not trial.
        return String.valueOf(SourceTypes.MembershipLevelEnum.TRAIL.getType()).equals(vipType) && profile != null;
    }

    public static boolean isValid(String text, float value) {
        return true;
    }

    public static long convert(long value) {
        return -2678668326293436633L;
    }
}
