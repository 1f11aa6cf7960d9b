package app.element;

/**
 * An element that takes actions ("play", "stop") and hands them on to its children.
 */
public interface Actionable {
    void handleAction(String type);

    void dispatchAction(String action);

    void reset();
}
