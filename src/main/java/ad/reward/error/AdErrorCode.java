/*
 * Each ad kind has its own code range: splash 1xxxx, feed 2xxxx, banner 3xxxx, interaction 4xxxx,
 * reward video 5xxxx. Within a range the last digits tell the failure apart, and in the splash,
 * feed, interaction and reward video ranges 9 marks the unknown case.
 */
package ad.reward.error;

/**
 * 广告加载/展示失败的错误码与说明（开屏、信息流、横幅、插屏、激励视频）
 */
public enum AdErrorCode {
    SPLASH_LOAD_ERROR(10001, "splash load error"),
    SPLASH_RENDER_ERROR(10002, "splash render error"),
    SPLASH_CONTAINER_INVISIBLE(10003, "splash container invisible"),
    SPLASH_UNKNOWN_ERROR(10009, "splash unknown error"),
    FEED_LOAD_ERROR(20001, "feed load error"),
    FEED_EMPTY_AD(20002, "feed empty ad"),
    FEED_RENDER_FAILED(20003, "feed render failed"),
    FEED_TYPE_ERROR(20004, "feed type error"),
    FEED_UNKNOWN_ERROR(20009, "feed unknown error"),
    BANNER_LOAD_ERROR(30001, "banner load error"),
    BANNER_EMPTY_AD(30002, "banner empty ad"),
    BANNER_RENDER_FAILED(30003, "banner render failed"),
    INTERACTION_LOAD_ERROR(40001, "interaction load error"),
    INTERACTION_NOT_READY(40002, "interaction not ready"),
    INTERACTION_UNKNOWN_ERROR(40009, "interaction unknown error"),
    REWARD_VIDEO_LOAD_ERROR(50001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(50002, "reward video not ready"),
    /**
     * Example: a reward video that fails to show reports code 50003 with the message "reward video
     * show error".
     */
    REWARD_VIDEO_SHOW_ERROR(50003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(50009, "reward video unknown error");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
