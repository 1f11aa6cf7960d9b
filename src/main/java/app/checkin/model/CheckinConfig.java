/*
 * Holds check-in and newcomer configuration as fields with simple accessors. A few methods derive
 * answers from raw codes. getCountdown falls back through two countdown fields to a default. The
 * video-type checks map checkVideoType and npVideoType codes to full-screen or no-video display.
 * Apart from those methods, values pass through unchanged, and list getters hand back the stored
 * reference.
 */
package app.checkin.model;

import java.util.List;

public class CheckinConfig {
    /**
     * Read by showFullScreen4Checkin (2 means full screen) and noVideo4Checkin (-1 means no
     * video); any other value makes both return false.
     */
    public int checkVideoType;

    private boolean ischeckin;
    private boolean isautocheckin;

    private int firstStatus;
    private int firstReward;
    private int firstCountdown;
    private String firstTitle;


    private List<QfqNoticeModel> noticeList;
    private List<Integer> checkinCoinList;
    /**
     * Public, with no accessor, and separate from the private checkinCoinList.
     */
    public List<Integer> checkinList;
    private boolean checkinIsOpen;
    private boolean isAutoGetVideo;
    private boolean isAutoEjectWindow;
    private int checkinRemain;
    private int checkinCloseAble;
    private int checkinTimes;
    private int checkinKeepDays;
    private int checkinFromGeneral;
    private int checkinCountdown;
    /**
     * countdown and npCountdown have no setters here; getCountdown reads them as a fallback pair.
     */
    private int countdown;
    private int npCountdown;
    public int dwVideoType;
    /**
     * Read by isShowFullScreenVideo (2) and isNoVideo4NewCommer (3 or -1).
     */
    private int npVideoType;
    public boolean isNpCloseBtn;
    private boolean isDisplayRPBtn;
    public int npWithdraw;
    public boolean unShowAfterNp;


    public boolean activate;

    /// 是否开启双倍收益
    public boolean isDoubleCheckin;

    public boolean checkinCloseAD;



    public CheckinConfig() {
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this config; it is
     * null until set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }


    public int getCheckinTimes() {
        return checkinTimes;
    }


    /**
     * Uses the first strictly positive value. For example, countdown 0 and npCountdown 5 gives 5,
     * and countdown 3 gives 3 whatever npCountdown holds. If both are 0 or negative, it returns 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }


    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }




    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * 签到视频类型为 2 时全屏展示
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * 签到视频类型 -1：无视频
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }


    /**
     * 新人视频类型为 2 时全屏展示
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }


    /**
     * Two codes mean no video here, 3 and -1. Code 2 is not one of them, so a full-screen newcomer
     * video still counts as having video.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }


    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }


    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }


    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }



    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }


    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }



    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }


    /**
     * A name/value string pair, used as the element type of noticeList; both fields start as null.
     */
    public static class QfqNoticeModel {
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private String name;
        private String value;

    }


}
