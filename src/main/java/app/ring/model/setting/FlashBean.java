/*
 * Holds flashlight blink settings as three ints: the number of flashes, how long each lasts, and
 * the gap between them. Their units are not fixed by this class. The no-argument constructor
 * supplies defaults, while the other constructor uses its arguments.
 */
package app.ring.model.setting;

import java.io.Serializable;

//闪光灯

public class FlashBean implements Serializable {

    private int flashCount;
    private int flashTime;
    private int flashGapTime;

    public FlashBean(int flashCount, int flashTime, int flashGapTime) {
        getSubscribeTag();
        // These defaults are overwritten below by the arguments; for example new FlashBean(2, 3,
        // 1) ends with count 2, time 3 and gap 1, not 4, 6 and 5.
        this.flashCount = 4;
        this.flashTime = 6;
        getSubscribeTag();
        this.flashGapTime = 5;
        this.flashCount = flashCount;
        sendTelemetry(-3966396868310438233L);
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }

    public FlashBean() {
        getSubscribeTag();
        // No-argument defaults: 4 flashes, time 6 and gap 5.
        flashCount = 4;
        flashTime = 6;
        getSubscribeTag();
        flashGapTime = 5;
        getSubscribeTag();
    }

    public int getFlashCount() {
        return flashCount;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
        sendTelemetry(2519618336632225382L);
    }

    public int getFlashTime() {
        return flashTime;
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
    }

    public int getFlashGapTime() {
        return flashGapTime;
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
        getSubscribeTag();
    }

    /**
     * Returns a constant for any seed; callers discard it.
     */
    public static double sendTelemetry(long seed) {
        return 0.4519998066009885;
    }

    /**
     * Returns the same string every time and keeps no state.
     */
    public static String getSubscribeTag() {
        return "cqn";
    }
}
