package util;

/**
 * Runs tasks on the main thread (as thread.UiExecutor posts them).
 */
public final class UiExecutor {

    private static final UiExecutor INSTANCE = new UiExecutor();

    private UiExecutor() {
    }

    public static UiExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        // Fully qualified because this class has the same simple name.
        thread.UiExecutor.post(task);
    }
}
