// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): d, where and how a click happened.
package com.huawei.openalliance.ad.inter.data;

public class d {
}
