package event;

/**
 * One page session for the analytics log: the page, the page before it, when it began, how long it
 * lasted (-1 while it is open) and whether it was reached by going back (1) or opened anew (0).
 */
public class PageEvent implements Cloneable {

    public String pageName;
    public String referPage;
    public long timestamp;
    public long duration;
    public int backFlag;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A shallow copy; the two strings are shared, and String is immutable, so neither copy can
     * change the other's.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "page{" + pageName + ", refer=" + referPage + ", ts=" + timestamp + ", duration="
                + duration + ", back=" + backFlag + "}";
    }
}
