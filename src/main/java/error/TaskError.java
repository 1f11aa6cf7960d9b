package error;

/**
 * Why a TaskRunner task did not succeed.
 */
public class TaskError {

    public final String message;

    /**
     * Kept as given, with no check, so it may be null.
     */
    public TaskError(String message) {
        this.message = message;
    }
}
