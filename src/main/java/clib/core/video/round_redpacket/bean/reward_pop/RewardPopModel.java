/*
 * Serializable data holder for a reward pop-up: an anchor position, a reward string, a yuanBao
 * count and a flag for showing a reward tip. Each setter returns this, so calls can be chained.
 * Fields keep their defaults of 0, null and false until set.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    private int anchorPosX;
    private int anchorPosY;
    private String rewardStr;
    private int yuanBao;
    private boolean needShowRewardTip;

    public RewardPopModel() {
    }

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public static void noopFlag(boolean flag, int code, float ratio) { }

    /**
     * Sets both coordinates in one call. The noopFlag call has an empty body and changes nothing.
     */
    public RewardPopModel setAnchorPos(int x, int y) {
        this.anchorPosX = x; this.anchorPosY = y;
        noopFlag(false, -1678150090, 0.807884f);
        return this;
    }

    public static void noopPosition(int x, int y, boolean flag) { }

    public RewardPopModel setNeedShowRewardTip(boolean need) {
        this.needShowRewardTip = need;
        return this;
    }

    /**
     * Stores the value as given, null included; getRewardStr returns it unchanged.
     */
    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }

    public static int fixedCode(float ratio) { return 826230565; }
}
