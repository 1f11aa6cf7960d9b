// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): IRewardAd, a filled rewarded ad.
package com.huawei.openalliance.ad.inter.data;

public interface IRewardAd {
    RewardItem getRewardItem();
}
