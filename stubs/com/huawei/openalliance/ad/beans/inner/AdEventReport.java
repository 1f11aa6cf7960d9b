// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): AdEventReport, an event report read from a JS call.
package com.huawei.openalliance.ad.beans.inner;

import java.util.ArrayList;
import java.util.List;

public class AdEventReport {
    private List<String> keyWords = new ArrayList<>();

    /** The key words of the report. */
    public List<String> f() {
        return keyWords;
    }
}
