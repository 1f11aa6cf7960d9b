// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): f, the listener of app download status.
package com.huawei.openalliance.ad.download;

import com.huawei.openalliance.ad.download.app.AppDownloadTask;

public interface f {
    /** A download's status changed. */
    void Code(AppDownloadTask task);

    /** A download's progress changed. */
    void V(AppDownloadTask task);

    /** An app was installed. */
    void Code(String packageName);

    /** An app was removed. */
    void V(String packageName);

    /** An app was opened. */
    void I(String packageName);
}
