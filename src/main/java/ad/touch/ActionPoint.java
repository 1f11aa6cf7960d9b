/*
 * An immutable pair of screen pixel coordinates for one touched point.
 */
package ad.touch;

/**
 * A touched point on screen.
 */
public class ActionPoint {
    private final int x;
    private final int y;

    public ActionPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
