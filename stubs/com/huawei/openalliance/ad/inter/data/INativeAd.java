// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): INativeAd, a filled native ad.
package com.huawei.openalliance.ad.inter.data;

public interface INativeAd {
    VideoInfo getVideoInfo();

    int getCreativeType();
}
