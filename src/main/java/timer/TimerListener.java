package timer;

/**
 * A task posted to a handler; each run is one tick.
 */
public abstract class TimerListener implements Runnable {

    @Override
    public void run() {
        onTick();
    }

    public abstract void onTick();
}
