/*
 * Keeps a media node's template attributes in fields: its media type and its four corner radii.
 * Each is set from an int or float attribute only after the base wrapper has refused the key, and
 * the scale handed to applyAttributes is kept for turning the radii into pixels. showImage sets a
 * bitmap as the background of the wrapper's view.
 */
package virtualview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.virtualview.ViewWrapper;
import core.PrivacyController;

/**
 * A node wrapper that keeps a media node's attributes: its media type (0 image, 1 video) and its
 * corner radii.
 */
public class LocalStore extends ViewWrapper {

    private static final int KEY_MEDIA_TYPE = 2140463422; // "mediaType"
    private static final int KEY_TOP_LEFT_RADIUS = -1228066334; // "borderTopLeftRadius"
    private static final int KEY_TOP_RIGHT_RADIUS = 333432965; // "borderTopRightRadius"
    private static final int KEY_BOTTOM_LEFT_RADIUS = 581268560; // "borderBottomLeftRadius"
    private static final int KEY_BOTTOM_RIGHT_RADIUS = 588239831; // "borderBottomRightRadius"

    /**
     * Values are stored as the template gives them, unscaled; radiusScale holds the factor, and
     * keys never set stay 0.
     */
    protected int mediaType;
    protected int topLeftRadius;
    protected int topRightRadius;
    protected int bottomLeftRadius;
    protected int bottomRightRadius;
    /** Template units to pixels for the radii, as handed to applyAttributes. */
    protected float radiusScale = 1f;

    public LocalStore(PrivacyController host, ViewData data) {
        super(host, data);
    }

    @Override
    public boolean setIntAttribute(int key, int value) {
        // The base wrapper gets first pick, so a key it takes never reaches these fields.
        return super.setIntAttribute(key, value) || setLayoutValue(key, value);
    }

    @Override
    public boolean setFloatAttribute(int key, float value) {
        // The media type is taken only as an int, and as a float it returns false; radii given as
        // floats are truncated, so 6.8 becomes 6.
        return super.setFloatAttribute(key, value) || (key != KEY_MEDIA_TYPE && setLayoutValue(key, (int) value));
    }

    private boolean setLayoutValue(int key, int value) {
        switch (key) {
            case KEY_MEDIA_TYPE:
                mediaType = value;
                return true;
            case KEY_TOP_LEFT_RADIUS:
                topLeftRadius = value;
                return true;
            case KEY_TOP_RIGHT_RADIUS:
                topRightRadius = value;
                return true;
            case KEY_BOTTOM_LEFT_RADIUS:
                bottomLeftRadius = value;
                return true;
            case KEY_BOTTOM_RIGHT_RADIUS:
                bottomRightRadius = value;
                return true;
            default:
                return false;
        }
    }

    @Override
    public void applyAttributes(float scale) {
        super.applyAttributes(scale);
        // Stored after the base has applied its attributes, so it holds the scale of the latest
        // call.
        radiusScale = scale;
    }

    /**
     * Shows the bitmap behind the node's view.
     */
    public void showImage(Bitmap bitmap) {
        // A missing view or bitmap leaves the background as it was.
        if (view != null && bitmap != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
