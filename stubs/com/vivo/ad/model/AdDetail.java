// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdDetail, the show settings of an ad.
package com.vivo.ad.model;

public class AdDetail {
    private int layoutType;
    private int style;
    private int switchFlags;
    private int rewardPercent = 80;
    private int progressInterval = 5;
    private int cacheFlag;
    private int rewardSeconds = 30;
    private long h5Delay;
    private boolean progressShown = true;
    private java.util.List<BonusItem> bonusItems = new java.util.ArrayList<>();

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int value) {
        layoutType = value;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int value) {
        style = value;
    }

    public int getSwitchFlags() {
        return switchFlags;
    }

    public void setSwitchFlags(int value) {
        switchFlags = value;
    }

    public int getRewardPercent() {
        return rewardPercent;
    }

    public void setRewardPercent(int value) {
        rewardPercent = value;
    }

    public int getProgressInterval() {
        return progressInterval;
    }

    public void setProgressInterval(int value) {
        progressInterval = value;
    }

    public int getCacheFlag() {
        return cacheFlag;
    }

    public void setCacheFlag(int value) {
        cacheFlag = value;
    }

    public int getRewardSeconds() {
        return rewardSeconds;
    }

    public void setRewardSeconds(int value) {
        rewardSeconds = value;
    }

    public long getH5Delay() {
        return h5Delay;
    }

    public void setH5Delay(long value) {
        h5Delay = value;
    }

    public boolean isProgressShown() {
        return progressShown;
    }

    public void setProgressShown(boolean value) {
        progressShown = value;
    }

    public java.util.List<BonusItem> getBonusItems() {
        return bonusItems;
    }

    public void setBonusItems(java.util.List<BonusItem> value) {
        bonusItems = value;
    }
}
