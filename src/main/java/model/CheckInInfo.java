package model;

import java.util.List;

/**
 * The user's check-in and reward state as the server answers it (read with Gson, then
 * normalize()): whether the reward popups are on, the check-in days and their rewards, the
 * countdown, the ad to show, and what the user must do first (sign in, unlock, newcomer reward).
 */
public class CheckInInfo {

    /** The answer is usable. */
    public boolean valid;

    /** The reward popups and the check-in are switched on. */
    public boolean enabled;

    public boolean authRequired;

    public boolean firstTime;

    public boolean countdownEnabled;

    public boolean hasCountdown;

    public boolean requiresLogin;

    public boolean showClose;

    public boolean canShowAd;

    /** The claim must pass the server's check first. */
    public boolean needsVerify;

    public boolean lockRequired;

    public boolean looping;

    public boolean newcomer;

    public boolean vip;

    public boolean signed;

    public boolean videoReward;

    /** The check-in dialog: red packet and normal buttons, sign-in without a tap, a video first. */
    public boolean redPacketEnabled;

    public boolean normalButtonEnabled;

    public boolean autoSign;

    public boolean hasVideo;

    public boolean adRequired;

    /** The reward doubles through the video. */
    public boolean doubleReward;

    /** The check-in result's button may lead on to the full-screen video. */
    public boolean redirectEnabled;

    /** The ad type of the login ad. */
    public int adCode;

    public String sceneName;

    /** Days checked in so far; day is today's check-in day, dayIndex its position in the list. */
    public int checkInDays;

    public int day;

    public int currentDay;

    public int checkedDays;

    /** The reward earned by checking in so far. */
    public int totalAmount;

    /** The coins of each check-in day, and today's. */
    public List<Integer> dayCoins;

    public int todayCoin;

    public int normalCount;

    public int adPosition;

    public int adType;

    public int dayIndex;

    /** The reward of each check-in day. */
    public List<Integer> rewards;

    /** Rewards waiting to be claimed. */
    public int rewardCount;

    public int rewardType;

    public int amount;

    public int placement;

    public int intervalSeconds;

    public int countdownSeconds;

    /** Seconds left until the next reward. */
    public long remaining;

    /** Seconds left until today's check-in reward. */
    public long countdown;

    public int getCheckInDays() {
        return checkInDays;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    /** Clears what the server may leave out or send below zero. */
    public void normalize() {
        if (sceneName == null) sceneName = "";
        if (checkInDays < 0) checkInDays = 0;
        if (rewardCount < 0) rewardCount = 0;
        if (amount < 0) amount = 0;
        if (intervalSeconds < 0) intervalSeconds = 0;
        if (countdownSeconds < 0) countdownSeconds = 0;
        if (remaining < 0) remaining = 0;
        if (countdown < 0) countdown = 0;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isLockRequired() {
        return lockRequired;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isNewcomer() {
        return newcomer;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean isVideoReward() {
        return videoReward;
    }

    /** Today's check-in can be claimed: on, and not yet signed. */
    public boolean canClaim() {
        // Both must hold: enabled true with signed already true gives false.
        return enabled && !signed;
    }

    /** Today's check-in is still open. */
    public boolean canSignIn() {
        // Same test as canClaim, so changing one changes the other.
        return canClaim();
    }

    public boolean isAdRequired() {
        return adRequired;
    }

    public boolean isDouble() {
        return doubleReward;
    }

    public long getCountdown() {
        return countdown;
    }

    public boolean isRewardReady() {
        // After normalize a negative count is 0, so only a count of 1 or more reads as ready.
        return rewardCount > 0;
    }

    public long remainingSeconds() {
        return remaining;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public int getPlacement() {
        return placement;
    }
}
