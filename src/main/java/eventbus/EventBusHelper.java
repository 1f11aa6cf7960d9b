/*
 * Routes registration and posting through one shared instance to the process-wide default
 * EventBus, so every caller reaches the same subscribers.
 */
package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus; subscribers take events in their @Subscribe methods.
 */
public class EventBusHelper {

    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * An alias of post that reaches the same default bus.
     */
    public void postEvent(Object event) {
        post(event);
    }
}
