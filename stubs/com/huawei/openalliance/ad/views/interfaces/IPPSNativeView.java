// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): IPPSNativeView.
package com.huawei.openalliance.ad.views.interfaces;

public interface IPPSNativeView extends e {
}
