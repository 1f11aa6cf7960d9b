package shape;

/**
 * A view whose corners are rounded to one radius.
 */
public interface RoundCorner {

    /**
     * In RoundHelper, a radius of zero or less turns the clipping off and leaves the corners
     * square.
     */
    void setCornerRadius(float cornerRadius);
}
