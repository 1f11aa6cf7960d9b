package thread;

import util.MainThreadHandler;

/**
 * Runs tasks on the main thread.
 */
public final class UiExecutor {

    private UiExecutor() {
    }

    public static void post(Runnable task) {
        // Every task goes through the shared MainThreadHandler instance unchanged.
        MainThreadHandler.getInstance().post(task);
    }
}
