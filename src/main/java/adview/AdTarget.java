package adview;

/**
 * An ad view whose clicks are reported with the area they hit (cover, video, icon, button, ...).
 */
public interface AdTarget {

    int getClickArea();

    /**
     * The area is a plain int; this interface sets no range.
     */
    void setClickArea(int area);
}
