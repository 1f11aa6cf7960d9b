package background;

/** Work run on the background thread; whatever it throws is caught there and dropped. */
public abstract class SafeTask implements Runnable {

    public abstract void runTask();

    /**
     * Final, so subclasses cannot bypass the catch; even Errors are swallowed.
     */
    @Override
    public final void run() {
        try {
            runTask();
        } catch (Throwable ignored) {
        }
    }
}
