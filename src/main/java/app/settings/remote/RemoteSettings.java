/*
 * Holds a set of remotely supplied switches, intervals, counts and code strings as plain mutable
 * fields, each read through a getter and most written through a matching setter. The constructor
 * seeds about two dozen fields with starting values, and every other field keeps the Java default
 * of false, 0 or null until a setter runs. No method validates, clamps or cross-checks values, and
 * nothing is synchronized, so callers must not share an instance across threads while writing it.
 */
package app.settings.remote;

import app.build.StringFogHelper;

/**
 * Fields without a constructor default start as false, 0 or null: showInteractionAfterSplash,
 * calendarDeeplink, newcomerAdCode, newcomerAllAdCode, userLabelAnchor, floatEntrance, expiredAt,
 * tabClickInterval, intervalUploadBatteryStatus, showFloatPacket, hasWalkNotice and several other
 * boolean flags.
 */
public class RemoteSettings {
    private boolean openSplash2;
    /**
     * Starts at 30 from the constructor and stays in effect even when openSplash2 is false,
     * because the two fields are stored independently.
     */
    private int splash2Time;
    private boolean showInteractionAfterSplash;
    private boolean openModuleSplash;
    private int speedUpInterval;
    /**
     * Starts at 3; setMaxPacketTimes accepts zero or negative values unchanged.
     */
    private int maxPacketTimes;
    private boolean isNativeWithdraw;
    private boolean showInteractionAfterDialogClose;
    private boolean hideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;
    /**
     * The string fields here may be null, because the constructor gives none of them a value.
     */
    private String calendarDeeplink;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean isGuide;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;
    private boolean gdtHideInteractionAfterSigning;
    private boolean isSupportAutoSign;
    /**
     * Stored as a String rather than an int, so any parsing into a number is left to the caller.
     */
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean supportWriteCalendar;
    private boolean closeMissionCompleted;
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;

    /**
     * The field carries an "is" prefix while the accessor pair uses doubleNewcomerReward, so the
     * property name differs from the field name; the same pattern holds for isGuide,
     * isSupportAutoSign, isNativeWithdraw, isShowReceivePacketTips and isRewardVideo.
     */
    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    /**
     * Starts at 120 and is returned as set, including zero or negative values.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    /**
     * Before any setter call, this returns whatever StringFogHelper.decrypt produced in the
     * constructor.
     */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    /**
     * Starts at 240 from the constructor.
     */
    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * Returns 30 on a fresh instance.
     */
    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    /**
     * Starts at 3 from the constructor.
     */
    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    /**
     * Stays 0 until setExpiredAt runs; no method in this class compares it with a clock.
     */
    private long expiredAt;
    private String userLabelAnchor;

    /**
     * Gets no constructor default, so it reads 0 until set.
     */
    private int tabClickInterval;

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    /**
     * Only this getter is defined for the field, and no method here assigns it, so it returns null
     * on any instance built by this constructor.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Reads the field declared just below; the constructor sets it to false, and no setter is
     * defined here.
     */
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    private boolean isOpenCharacter;

    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * The backing field is declared near the end of the class, and the constructor starts it at
     * false.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    /**
     * The parameter is named "on" and is copied straight into onSwitch.
     */
    public void setOnSwitch(boolean on) {
        onSwitch = on;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    /**
     * Starts at 10 and is independent of pullUpInterval, which starts at 1800; each setter changes
     * only its own field.
     */
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    private boolean resNotice;

    private int pullUpNumber;
    private int pullUpInterval;


    /**
     * Has no constructor default, so getFloatEntrance returns null until this is called.
     */
    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    private String floatEntrance;


    /**
     * Gets no constructor default, so it reads 0 until set.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    private int intervalUploadBatteryStatus;

    /**
     * Not set in the constructor, so a fresh instance reports false.
     */
    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    private boolean showFloatPacket;


    /**
     * The body runs after every field has its Java default, so fields declared below this point,
     * such as onSwitch and isOpenCharacter, still receive these values. Any field left out here
     * keeps false, 0 or null.
     */
    public RemoteSettings() {
        // Assigning false, as here and for resNotice, autoPlayVideoTheNextDay,
        // carouseEndsShowingAd, closeMissionCompleted and isOpenCharacter, matches the Java
        // default, but it states the intended starting value.
        onSwitch = false;
        pullUpNumber = 10;
        pullUpInterval = 1800;
        resNotice = false;
        splash2Time = 30;
        openModuleSplash = true;
        speedUpInterval = 240;
        maxPacketTimes = 3;
        isNativeWithdraw = true;
        // Only the newer hide-after-signing flag starts true; hideInteractionAfterSigning and
        // gdtHideInteractionAfterSigning keep false.
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        // The default comes from a call to StringFogHelper.decrypt rather than a literal, so each
        // new instance makes this call once for each of the two fields that use it.
        fragmentPackAdCode = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

        isSupportAutoSign = true;
        // Uses the same StringFogHelper.decrypt call as fragmentPackAdCode, made separately here.
        occurrenceOfVideoInterval = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        carouseEndsShowingAd = false;
        isShowReceivePacketTips = true;
        receivePacketTipsInterval = 120;
        closeMissionCompleted = false;
        // These reward-related defaults start together: isRewardVideo and isDoubleNewcomerReward
        // true, and rewardSplashDelayTime 3.
        isRewardVideo = true;
        isDoubleNewcomerReward = true;
        rewardSplashDelayTime = 3;
        isOpenCharacter = false;
    }


    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Stores the value as given, with no check against the current time or against earlier values.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * Backed by a field declared at the end of the class and never set by the constructor, so a
     * fresh instance reports false.
     */
    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    /**
     * Although declared after the constructor, this field is still set to false there, because
     * Java field order does not limit where the constructor can assign.
     */
    private boolean onSwitch;

    private boolean hasWalkNotice;
}
