// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): f.
package com.huawei.openalliance.ad.views.interfaces;

public interface f extends e {
}
