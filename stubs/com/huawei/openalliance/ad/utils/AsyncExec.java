// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): AsyncExec, the SDK's executors.
package com.huawei.openalliance.ad.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExec {
    private static final ExecutorService CALCULATION = Executors.newSingleThreadExecutor();
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public enum ThreadType {
        CALCULATION, IO, NETWORK, SYNC_CALL
    }

    public static void submit(Runnable task, ThreadType type) {
        if (type == ThreadType.SYNC_CALL) {
            task.run();
        } else if (type == ThreadType.CALCULATION) {
            CALCULATION.execute(task);
        } else {
            IO.execute(task);
        }
    }
}
