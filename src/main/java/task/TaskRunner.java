package task;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home's task state and its page actions. The state says whether the home has finished its
 * start-up pop-ups (membership, check-in): fragments that wait for it observe it and run their own
 * queued tasks once it is true. The page actions are run by the page address the home is asked to
 * open (open), each registered under its address (execute).
 */
public class TaskRunner extends MutableLiveData<Boolean> {

    private static final TaskRunner instance = new TaskRunner();

    private final Map<String, Runnable> actions = new ConcurrentHashMap<>();

    public static TaskRunner getInstance() {
        return instance;
    }

    private TaskRunner() {
        // The state starts false, so observers see the start-up as not done until it is set.
        super(false);
    }

    public boolean isAvailable() {
        // Null counts as not done; only true does.
        return Boolean.TRUE.equals(getValue());
    }

    /** Marks the home's start-up tasks done (true), so that the waiting fragments run theirs. */
    public void setRefreshNeeded(boolean refreshNeeded) {
        // setValue is allowed only on the main thread. Other threads post, which takes effect
        // later and delivers only the last of several quick posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(refreshNeeded);
        } else {
            postValue(refreshNeeded);
        }
    }

    /** Registers the action run when the page address is opened. */
    public void execute(String address, Runnable action) {
        if (address != null && action != null) {
            // A second action for the same address replaces the first.
            actions.put(address, action);
        }
    }

    /** Runs the action registered for the address; false when there is none. */
    public boolean open(String address) {
        // The action runs on the caller's thread, before open returns.
        Runnable action = address == null ? null : actions.get(address);
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }
}
