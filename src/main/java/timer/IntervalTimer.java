package timer;

/**
 * The ad SDK's repeating timer as the served ad's settings switch it: whether it is enabled, whether
 * it runs, and its interval in milliseconds. Disabling it also stops it, and a disabled timer does
 * not start.
 */
public final class IntervalTimer {

    private static final IntervalTimer instance = new IntervalTimer();

    private volatile boolean enabled;
    private volatile boolean running;
    private volatile long interval;

    private IntervalTimer() {
    }

    public static IntervalTimer getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling stops a running timer, but enabling does not start it; start must be called.
        if (!enabled) {
            stop();
        }
    }

    public void start() {
        // A start on a disabled timer is ignored, not remembered for later.
        if (enabled) {
            running = true;
        }
    }

    public void stop() {
        running = false;
    }

    public void setInterval(long interval) {
        // The interval is stored as given, with no range check.
        this.interval = interval;
    }
}
