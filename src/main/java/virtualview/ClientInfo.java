package virtualview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.virtualview.ViewWrapper;
import core.PrivacyController;

/**
 * A node that has no view of its own and draws itself on its holder's canvas with its paint. Its
 * attribute setters go by the names setIntProperty / setFloatProperty.
 */
public class ClientInfo extends ViewWrapper {

    private static final int KEY_GRAVITY = 280523342; // "gravity"
    private static final int KEY_PADDING_LEFT = -1501175880; // "paddingLeft"
    private static final int KEY_PADDING_TOP = 90130308; // "paddingTop"

    /** How the node is drawn. */
    public static class RenderOptions {
        private boolean clipEnabled;

        public void setClipEnabled(boolean clipEnabled) {
            this.clipEnabled = clipEnabled;
        }

        public boolean isClipEnabled() {
            return clipEnabled;
        }
    }

    protected final RenderOptions renderOptions = new RenderOptions();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Left inset of the drawing, in template units. */
    protected int viewWidth;
    /** Top inset of the drawing, in template units. */
    protected int viewHeight;
    protected int gravity;
    /** Measured size, in pixels. */
    protected int contentWidth;
    protected int contentHeight;
    protected Rect boundsRect;

    public ClientInfo(PrivacyController host, ViewContext context) {
        super(host, context);
    }

    /**
     * Both framework setters go through setIntProperty / setFloatProperty, so a subclass
     * overriding those names sees every attribute.
     */
    @Override
    public boolean setIntAttribute(int key, int value) {
        return setIntProperty(key, value);
    }

    @Override
    public boolean setFloatAttribute(int key, float value) {
        return setFloatProperty(key, value);
    }

    public boolean setIntProperty(int key, int value) {
        // The base wrapper gets the key first. Only keys it rejects fall through to gravity and
        // the insets here.
        return super.setIntAttribute(key, value) || setLayoutValue(key, value);
    }

    public boolean setFloatProperty(int key, float value) {
        // A float gravity is refused because gravity takes only an int. Float insets are cut
        // toward zero, so 12.9 becomes 12.
        return super.setFloatAttribute(key, value) || (key != KEY_GRAVITY && setLayoutValue(key, (int) value));
    }

    private boolean setLayoutValue(int key, int value) {
        switch (key) {
            case KEY_GRAVITY:
                gravity = value;
                return true;
            case KEY_PADDING_LEFT:
                viewWidth = value;
                return true;
            case KEY_PADDING_TOP:
                viewHeight = value;
                return true;
            default:
                return false;
        }
    }

    @Override
    public void applyAttributes(float scale) {
        super.applyAttributes(scale);
        // onProgress runs after the base has applied the attributes, so subclasses see the final
        // values.
        onProgress(scale);
    }

    /** Called once the attribute values are set, with the scale. */
    public void onProgress(float rate) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is cached here. updateBounds and onDraw read it, so measuring must
        // come before layout and drawing.
        contentWidth = getComMeasuredWidth();
        contentHeight = getComMeasuredHeight();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBounds();
    }

    /** The area the node draws in. */
    public void updateBounds() {
        // After the first layout the same Rect is reused instead of a new one each pass.
        if (boundsRect == null) {
            boundsRect = new Rect(0, 0, contentWidth, contentHeight);
        } else {
            boundsRect.set(0, 0, contentWidth, contentHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip is at the node's origin with the measured size. Nothing here saves or restores
        // the canvas, so the clip stays on it until the holder restores.
        if (renderOptions.isClipEnabled()) {
            canvas.clipRect(0, 0, contentWidth, contentHeight);
        }
    }

    /** Redraws the node. */
    public void invalidateShape() {
        // With no native view there is nothing to invalidate, and the call does nothing.
        android.view.View target = getNativeView();
        if (target != null) {
            target.invalidate();
        }
    }
}
