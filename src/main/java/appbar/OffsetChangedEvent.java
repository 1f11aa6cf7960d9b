package appbar;

/**
 * Posted on the event bus when the home page's app bar moves, with its new vertical offset.
 */
public class OffsetChangedEvent {

    /**
     * Final, so a posted event always carries the offset it was made with.
     */
    public final int offset;

    public OffsetChangedEvent(int offset) {
        this.offset = offset;
    }
}
