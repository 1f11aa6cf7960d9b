// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): c, a countdown latch.
package com.vivo.mobilead.i;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class c {
    private final CountDownLatch latch;

    public c(int count) {
        latch = new CountDownLatch(count);
    }

    public void countDown() {
        latch.countDown();
    }

    public void await() throws InterruptedException {
        latch.await();
    }

    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }
}
