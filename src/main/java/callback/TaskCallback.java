package callback;

import error.TaskError;

/**
 * Hears how a TaskRunner task ended, on the main thread.
 */
public interface TaskCallback {
    void onSuccess();

    /**
     * Called on the main thread with the reason the task failed.
     */
    void onError(TaskError error);
}
