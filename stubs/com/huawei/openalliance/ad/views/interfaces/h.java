// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): h.
package com.huawei.openalliance.ad.views.interfaces;

public interface h extends e {
}
