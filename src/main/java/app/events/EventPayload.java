package app.events;

/**
 * An event posted on the app's event bus: its name (text) and what goes with it (payload).
 */
public class EventPayload {

    public final String text;
    /**
     * Any type or null; receivers choose how to cast it by text.
     */
    public final Object payload;

    public EventPayload(String text, Object payload) {
        this.text = text;
        this.payload = payload;
    }
}
