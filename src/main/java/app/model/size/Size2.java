/*
 * Holds a width and height; the constructor's left and top arguments are not kept.
 */
package app.model.size;

public class Size2 {

    private int width;

    private int height;

    public Size2(int left, int top, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
