/*
 * Static report hook that takes an event id, a coordinate, text and a height; its body is empty.
 */
package app.viewinfo;

public final class EventReporter {

    public static void report(int eventId, float x, String text, float height) {
    }
}
