// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): RewardItem, what a rewarded ad grants.
package com.huawei.openalliance.ad.inter.data;

public class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
