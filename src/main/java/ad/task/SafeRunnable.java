package ad.task;

import task.TimerListener;

/**
 * A task that runs safeRun and logs, rather than throws, what goes wrong in it.
 */
public abstract class SafeRunnable extends TimerListener {
}
