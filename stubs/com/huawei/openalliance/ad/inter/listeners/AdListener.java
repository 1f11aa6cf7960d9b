// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): AdListener of a splash ad.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
