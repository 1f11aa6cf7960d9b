package task;

import app.adsdk.util.AdLogger;

/**
 * A task posted to a handler or an executor: it runs safeRun and logs, rather than throws, what
 * goes wrong in it, so one failed task does not take the posting thread down.
 */
public abstract class TimerListener implements Runnable {

    @Override
    public void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            // Errors as well as exceptions are caught; a null message is logged as "null".
            AdLogger.error("TimerListener", "" + e.getMessage());
        }
    }

    public abstract void safeRun();
}
