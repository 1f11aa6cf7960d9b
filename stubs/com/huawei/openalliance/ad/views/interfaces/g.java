// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): g.
package com.huawei.openalliance.ad.views.interfaces;

public interface g extends h {
}
