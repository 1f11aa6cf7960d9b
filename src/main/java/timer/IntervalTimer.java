package timer;

import util.MainThreadHandler;

/**
 * The ad SDK's repeating timer, switched on and off by the served ad's settings. While enabled and
 * started it ticks once per interval; stop or disable ends the ticking.
 */
public final class IntervalTimer {

    private static final IntervalTimer instance = new IntervalTimer();

    private volatile boolean enabled;
    private volatile boolean running;
    private volatile long interval;
    private volatile long ticks;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!enabled || !running) {
                return;
            }
            ticks++;
            schedule();
        }
    };

    private IntervalTimer() {
    }

    public static IntervalTimer getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stop();
        }
    }

    public void start() {
        if (!enabled || running) {
            return;
        }
        running = true;
        schedule();
    }

    public void stop() {
        running = false;
        MainThreadHandler.getInstance().removeCallbacks(tick);
    }

    /** The interval in milliseconds; a running timer takes it from its next tick. */
    public void setInterval(long interval) {
        this.interval = interval;
        if (running) {
            MainThreadHandler.getInstance().removeCallbacks(tick);
            schedule();
        }
    }

    private void schedule() {
        if (interval > 0) {
            MainThreadHandler.getInstance().postDelayed(tick, interval);
        }
    }
}
