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

    public int getStyle() {
        return style;
    }

    public void setStyle(int value) {
        style = value;
    }

    public int getSwitchFlags() {
        return switchFlags;
    }

    public int getRewardPercent() {
        return rewardPercent;
    }

    public int getProgressInterval() {
        return progressInterval;
    }

    public int getCacheFlag() {
        return cacheFlag;
    }

    public int getRewardSeconds() {
        return rewardSeconds;
    }

    public long getH5Delay() {
        return h5Delay;
    }

    public boolean isProgressShown() {
        return progressShown;
    }

    public java.util.List<BonusItem> getBonusItems() {
        return bonusItems;
    }
}
