package adtask;

/**
 * Work that TimerHelper runs when its time comes.
 */
public abstract class TimerListener implements Runnable {

    @Override
    public void run() {
        // run only calls onTimeout, so subclasses implement onTimeout, not run.
        onTimeout();
    }

    public abstract void onTimeout();
}
