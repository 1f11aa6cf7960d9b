package task;

/**
 * A task posted to a view or a handler: running it runs {@link #execute()}.
 */
public abstract class TextLookup implements Runnable {

    public abstract void execute();

    @Override
    public final void run() {
        // run is final, so subclasses put their work in execute only.
        execute();
    }
}
