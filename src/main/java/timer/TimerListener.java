package timer;

/**
 * A task posted to a handler; each run is one tick (run safely, as task.TimerListener runs).
 */
public abstract class TimerListener extends task.TimerListener {

    @Override
    public void safeRun() {
        // This runs inside task.TimerListener's catch, so a tick that throws is logged.
        onTick();
    }

    public abstract void onTick();
}
