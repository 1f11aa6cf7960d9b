package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks off the calling thread, one after another in the order they were submitted. */
public final class TaskRunner {
    /**
     * One thread, so tasks never overlap, and a slow task holds back the ones after it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    public static void submit(SafeTask task) {
        EXECUTOR.execute(task);
    }
}
