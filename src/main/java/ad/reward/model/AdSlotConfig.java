/*
 * Describes one ad slot request: the ad code, desired view size, user, action and task ids,
 * channel, video orientation, reward, and splash and interstitial options. Instances come from the
 * nested Builder, whose build() copies its fields into a new config. errChannel, param and the
 * other-splash flag can still change afterwards through setters. AdEventReporter.create reads the
 * action id, task id and ad code from it.
 */
package ad.reward.model;

/**
 * Declares no constructor, so the implicit public no-argument one also exists; a config made that
 * way has every field at 0, false or null.
 */
public class AdSlotConfig {

    /**
     * Public static but not final, so any code can reassign these orientation values; nothing
     * checks the orientation field against them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0; // 竖版视频

    public static int VIDEO_ORIENTATION_HORIZONTAL = 1; // 横版视频

    static {
        checkConfigKey("sjly", true, -7225412304666563436L, "kbhdwbhmb");
    }

    private String adCode; // 广告位码

    private int adWidth; // 广告view期望宽度

    private int adHeight; // 广告view期望高度

    private String userId; //用户id

    private String actionId; //任务活动id

    private String taskId; //任务id

    private String channel; //渠道

    /**
     * Defaults to 0, which equals VIDEO_ORIENTATION_VERTICAL while that constant is unchanged; no
     * check restricts other values.
     */
    private int orientation; //期望视频的播放方向

    private int rewardAmount; //奖励数量
    private String rewardName;// 奖励名称

    private boolean splashShakeBtn; //是否摇一摇

    /**
     * errChannel and param have no Builder counterpart and are set only through their setters
     * after build(); until then they are null and 0.
     */
    private String errChannel;//错误的广告商

    private boolean isOtherSplash;

    private int param;

    private int interactionType;//插屏交互类型

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * Lets the other-splash flag change after build(), overriding the value the Builder copied in.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        recordMetric(-122234081634329301L, 0.4887194068711712, 7144661929745410963L);
    }

    public void setParam(int param) {
        this.param = param;
        recordMetric(455911405226585125L, 0.1445349776942676, -8815929636521875634L);
    }

    public static long checkConfigKey(String key, boolean fallback, long salt, String tag) {
        return -8308896712558612895L;
    }

    public static void recordMetric(long tag, double value, long anchor) {}

    /**
     * Collects slot options and produces an AdSlotConfig. Every setter returns the builder so
     * calls chain, and a field never set keeps its Java default.
     */
    public static class Builder {

        private String adCode; // 广告位码

        private int adWidth; // 广告view期望宽度

        private int adHeight; // 广告view期望高度

        private String userId; //用户id

        private String actionId; //用户行为id

        private String taskId; //任务id

        private String channel; //渠道

        private int orientation; //期望视频的播放方向

        private int rewardAmount; //奖励数量
        private String rewardName;// 奖励名称

        private int interactionType;//插屏交互类型

        private boolean isOtherSplash;

        private boolean splashShakeBtn; //是否摇一摇

        public Builder() {
            mixSeed(19665145, 1829136357);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            formatRatio(0.7623546585352922);
            return this;
        }

        /**
         * Sets width and height together; each is stored as given, with no check for zero or
         * negative sizes.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            scaleSize(7073242062092931848L, -1397207757, true);
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            computeScore(1.2246835E-1f);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            touchFlags(true, true);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            mixSeed(396827770, 1184932158);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            mixSeed(-1996630104, 1496931679);
            return this;
        }

        public Builder rewardName(String name) {
            this.rewardName = name;
            computeScore(0.75284904F);
            return this;
        }

        /**
         * Any int is accepted, including zero or negative amounts; rewardName and rewardAmount are
         * set independently of each other.
         */
        public Builder rewardAmount(int amount) {
            this.rewardAmount = amount;
            return this;
        }

        /**
         * Stored as given in the config's interactionType; no range of values is enforced here.
         */
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;
            formatRatio(0.8224502260806008);
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            touchFlags(true, false);
            return this;
        }

        /**
         * Copies every builder field into a new config. Each call yields an independent instance,
         * so one builder can produce several configs, and later builder changes do not reach
         * configs already built.
         */
        public AdSlotConfig build() {
            AdSlotConfig context = new AdSlotConfig();
            context.adCode = this.adCode;
            context.adWidth = this.adWidth;
            computeScore(0.9343163F);
            context.adHeight = this.adHeight;
            context.userId = this.userId;
            context.actionId = this.actionId;
            context.taskId = this.taskId;
            context.channel = this.channel;
            mixSeed(1630817462, -1049827469);
            context.orientation = this.orientation;
            context.interactionType = this.interactionType;
            context.isOtherSplash = this.isOtherSplash;
            context.rewardName = this.rewardName;
            context.rewardAmount = this.rewardAmount;
            formatRatio(0.5021780938310599);
            context.splashShakeBtn = this.splashShakeBtn;
            return context;
        }

        public static long touchFlags(boolean throwErr, boolean fallback) {
            return 831205421230866313L;
        }

        public static String formatRatio(double factor) {
            return "mlppmac";
        }

        public static int computeScore(float threshold) {
            return -513136991;
        }

        public static float scaleSize(long tag, int flags, boolean reverse) {
            return 0.30801868F;
        }

        public static int mixSeed(int base, int mask) {
            return -1143288548;
        }
    }
}
