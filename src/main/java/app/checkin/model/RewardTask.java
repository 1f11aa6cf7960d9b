/*
 * Reward data for one task. Gson fills withdrawPlatform from the JSON key "drawtypesupport".
 * additional attaches sign-in info alongside the coin amount and remaining count.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class RewardTask {

    public int coin;

    /// 剩余次数
    public int remain;

    ///【该字段已弃用】
    @Deprecated
    public int status;

    ///【该字段已弃用】是否达到看视频限制次数
    @Deprecated
    public boolean isMeetViewCount;

    ///【该字段已弃用】提醒信息
    @Deprecated
    public String message;

    public SignInInfo additional;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

}
