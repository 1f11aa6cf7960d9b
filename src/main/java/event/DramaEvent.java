package event;

/**
 * Posted on the event bus when a drama is followed or unfollowed: its source type, its id
 * (compilationsId) and whether it is followed now. The lists that show follows read it under
 * their own names (type/sourceType, dramaId/tag/message, bingeWatch/enabled).
 */
public class DramaEvent {
    public final int sourceType;
    public final int type;

    public final String compilationsId;
    public final String dramaId;
    public final String tag;
    public final String message;

    public final boolean isBingeWatch;
    public final boolean bingeWatch;
    public final boolean enabled;

    /**
     * Every alias is copied from one of the three arguments, so type always equals sourceType, the
     * four ids match, and the three flags match.
     */
    public DramaEvent(int sourceType, String compilationsId, boolean isBingeWatch) {
        this.sourceType = sourceType;
        this.type = sourceType;
        this.compilationsId = compilationsId;
        this.dramaId = compilationsId;
        this.tag = compilationsId;
        this.message = compilationsId;
        this.isBingeWatch = isBingeWatch;
        this.bingeWatch = isBingeWatch;
        this.enabled = isBingeWatch;
    }
}
