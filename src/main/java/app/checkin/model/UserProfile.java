/*
 * Bundles bind flags, the reward task list and sign-in info. Its int wechat is a separate field
 * from bind.wechat.
 */
package app.checkin.model;

import java.util.List;

public class UserProfile {

    public BindStatus bind;

    /// 任务列表
    public List<RewardTask> list;

    public SignInInfo additional;

    public int wechat;

    //【该字段已弃用】签到界面已观看视频时长(秒)
    @Deprecated
    public int todayVideoTime;
}
