package event;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The handlers of a dynamic layout's events by type: a click on a node is type 0, a long press
 * type 4.
 */
public class EventManager {

    public static final int TYPE_CLICK = 0;
    public static final int TYPE_LONG_CLICK = 4;

    private final SparseArray<List<ActionHandler>> handlers = new SparseArray<>();

    /** A handler added twice for one type is kept once. */
    public void addListener(int type, ActionHandler handler) {
        // A null handler is ignored rather than stored, so dispatch never meets one.
        if (handler == null) {
            return;
        }
        List<ActionHandler> list = handlers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(type, list);
        }
        // Skipping a duplicate keeps one handler from being asked twice for one event.
        if (!list.contains(handler)) {
            list.add(handler);
        }
    }

    public void removeListener(int type, ActionHandler handler) {
        List<ActionHandler> list = handlers.get(type);
        if (list != null) {
            // Removing a handler that was never added does nothing.
            list.remove(handler);
        }
    }

    /**
     * Hands the event to the type's handlers in the order they were added until one handles it;
     * true when one did.
     */
    public boolean dispatch(int type, EventContext context) {
        List<ActionHandler> list = handlers.get(type);
        if (list == null) {
            return false;
        }
        // Iterating a copy lets a handler add or remove handlers while the event is dispatched,
        // without a ConcurrentModificationException.
        for (ActionHandler handler : new ArrayList<>(list)) {
            if (handler.handle(context)) {
                // Handlers after the first that returns true are not asked.
                return true;
            }
        }
        return false;
    }
}
