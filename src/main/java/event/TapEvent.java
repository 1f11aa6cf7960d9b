package event;

/**
 * A tap on a node of a dynamic layout, as TouchCallback.onTap hears it.
 */
public class TapEvent {
}
