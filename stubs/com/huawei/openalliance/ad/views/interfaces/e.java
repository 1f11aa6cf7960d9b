// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): e.
package com.huawei.openalliance.ad.views.interfaces;

public interface e {
}
