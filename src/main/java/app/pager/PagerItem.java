package app.pager;

/**
 * One page of a tabbed pager: its tab title and its width relative to the pager (1 is full width).
 */
public abstract class PagerItem {

    /**
     * Width is stored as given; nothing here checks that it is positive or at most 1.
     */
    private final CharSequence title;
    private final float width;

    protected PagerItem(CharSequence title, float width) {
        this.title = title;
        this.width = width;
    }

    public CharSequence getTitle() {
        return title;
    }

    public float getWidth() {
        return width;
    }
}
