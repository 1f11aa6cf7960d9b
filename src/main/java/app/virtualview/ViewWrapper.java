package app.virtualview;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.touch.ViewBindListener;
import core.PrivacyController;
import event.EventContext;
import event.EventManager;
import virtualview.ViewContext;
import virtualview.ViewData;
import virtualview.VirtualView;

/**
 * One node of a dynamic (template) layout as the engine sees it: the controller it belongs to,
 * the node's data, and the Android view that shows it. A node without a view of its own is drawn
 * by its holder (see onDraw).
 */
public class ViewWrapper implements LayoutHost {

    /**
     * Makes the wrapper for one node type of a template.
     */
    public interface Builder {
        ViewWrapper create(PrivacyController controller, ViewData data);
    }

    /**
     * A Builder whose implementations take the node data either as ViewData or as its base
     * ViewContext; each implementation overrides one of the two and the other hands over to it.
     */
    public interface Factory extends Builder {
        @Override
        default ViewWrapper create(PrivacyController controller, ViewData data) {
            return create(controller, (ViewContext) data);
        }

        default ViewWrapper create(PrivacyController controller, ViewContext context) {
            return create(controller, (ViewData) context);
        }
    }

    private static final int KEY_NAME = 3373707; // "name"
    private static final int KEY_ACTION = -1422950858; // "action"
    private static final int KEY_EXTRA = 96965648; // "extra"
    private static final int KEY_CLICKABLE = -1964681502; // "clickable"
    private static final int KEY_VISIBILITY = 1941332754; // "visibility"
    private static final int KEY_LAYOUT_WIDTH = 2003872956; // "layoutWidth"
    private static final int KEY_LAYOUT_HEIGHT = 1557524721; // "layoutHeight"
    private static final int KEY_MARGIN_LEFT = 1248755103; // "layoutMarginLeft"
    private static final int KEY_MARGIN_TOP = -2037919555; // "layoutMarginTop"
    private static final int KEY_MARGIN_RIGHT = 62363524; // "layoutMarginRight"
    private static final int KEY_MARGIN_BOTTOM = 1481142723; // "layoutMarginBottom"

    /** Visibility values of a node. */
    public static final int INVISIBLE = 0;
    /**
     * These template values differ from View's VISIBLE, INVISIBLE and GONE, so setVisibility maps
     * them.
     */
    public static final int VISIBLE = 1;
    public static final int GONE = 2;

    protected PrivacyController host;
    protected ViewContext nodeData;
    /** The Android view that shows this node, or null when the holder draws it. */
    protected View view;
    protected VirtualViewHolder holder;
    protected ViewWrapper parent;
    protected final List<ViewWrapper> children = new ArrayList<>();
    /** The node's id in its template. */
    protected String name;
    /** What a click on the node does, as the template names it. */
    protected String actionName;
    /** The template's extra settings of the node, as JSON text. */
    protected String extraJson;
    protected boolean clickEnabled;
    /**
     * The field starts as VISIBLE, so a node with no visibility attribute shows.
     */
    protected int visibility = VISIBLE;
    /** Size and margins as the template gives them (-1 match parent, -2 wrap content). */
    protected int layoutWidth;
    protected int layoutHeight;
    protected int marginLeft;
    protected int marginTop;
    protected int marginRight;
    protected int marginBottom;
    /** Size of the image the node shows, once loaded. */
    protected int imageWidth;
    protected int imageHeight;
    /** Template size to pixels, as handed to applyAttributes. */
    protected float scale = 1f;
    /** The attributes whose values come from the bound data. */
    protected final ValueBinder valueBinder = new ValueBinder();

    private int measuredWidth;
    private int measuredHeight;

    public ViewWrapper(PrivacyController host, ViewContext nodeData) {
        this.host = host;
        this.nodeData = nodeData;
    }

    public View getView() {
        return view;
    }

    /**
     * The view this node shows in: its own, else its holder's.
     */
    public View getNativeView() {
        if (view != null) {
            return view;
        }
        return holder != null ? holder.getHolderView() : null;
    }

    /**
     * The node as the engine's view base; a wrapper is its own base here.
     */
    public ViewWrapper getViewBase() {
        return this;
    }

    /**
     * The data the node was last bound to.
     */
    public Object getData() {
        // This is null when there is no node data, even after setData.
        return nodeData != null ? nodeData.getPayload() : null;
    }

    public ViewContext getNodeData() {
        return nodeData;
    }

    public String getName() {
        return name;
    }

    public String getActionName() {
        return actionName;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public void addChild(ViewWrapper child) {
        // Only the parent link is set here. A child added to two nodes stays in both lists but
        // points to the last one.
        child.parent = this;
        children.add(child);
    }

    /**
     * This node or the first node under it with the name, else null.
     */
    public ViewWrapper findChild(String name) {
        if (name == null) {
            return null;
        }
        // The search is depth-first, this node before its children and the children in add order;
        // the first match wins.
        if (name.equals(this.name)) {
            return this;
        }
        for (ViewWrapper child : children) {
            ViewWrapper found = child.findChild(name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * VISIBLE, INVISIBLE or GONE; the node's view follows.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (view != null) {
            // Any value other than VISIBLE and GONE, including out-of-range ones, hides the view
            // but keeps its space.
            view.setVisibility(visibility == VISIBLE ? View.VISIBLE
                    : visibility == GONE ? View.GONE : View.INVISIBLE);
        }
        View shown = getNativeView();
        // A node drawn by its holder has no view to hide, so the holder redraws to show or drop
        // it.
        if (view == null && shown != null) {
            shown.invalidate();
        }
    }

    /**
     * Whether the node and every node above it are visible.
     */
    public boolean isDecideVisible() {
        // This walks up to the root on each call. A VISIBLE node under a GONE or INVISIBLE parent
        // is not visible.
        return visibility == VISIBLE && (parent == null || parent.isDecideVisible());
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * The node's size and margins as the template gives them.
     */
    public VirtualView.Params getPositionParams() {
        VirtualView.Params params = new VirtualView.Params();
        // The values are not scaled, so -1 and -2 pass through as match and wrap.
        params.width = layoutWidth;
        params.height = layoutHeight;
        params.leftMargin = marginLeft;
        params.topMargin = marginTop;
        params.rightMargin = marginRight;
        params.bottomMargin = marginBottom;
        return params;
    }

    public void setHolder(VirtualViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Keeps the data as the node's payload.
     */
    public void setData(Object data) {
        if (nodeData != null) {
            nodeData.setPayload(data);
        }
    }

    /**
     * Sets the data, gives each bound attribute its value from it, applies the attributes, then
     * binds the nodes under this one to the same data.
     */
    public void bindData(Object data) {
        // The order matters: payload first, then bound values, then applyAttributes sees them,
        // then the children. Each child gets the same data, not a sub-object.
        setData(data);
        valueBinder.apply(this, data);
        // The kept scale is passed back, so bindData alone never changes it.
        applyAttributes(scale);
        for (ViewWrapper child : children) {
            child.bindData(data);
        }
    }

    /**
     * Called once the attribute values are set, with the template-to-pixel scale.
     */
    public void applyAttributes(float scale) {
        this.scale = scale;
    }

    /** Returns whether the key is one this node takes. */
    public boolean setIntAttribute(int key, int value) {
        switch (key) {
            case KEY_CLICKABLE:
                // Any non-zero value enables clicks.
                clickEnabled = value != 0;
                return true;
            case KEY_VISIBILITY:
                setVisibility(value);
                return true;
            default:
                // Other int keys go to the layout values, and the result is false when none of
                // them takes the key.
                return setLayoutValue(key, value);
        }
    }

    public boolean setFloatAttribute(int key, float value) {
        // Floats are truncated toward zero: 12.7 gives 12 and -1.5 gives -1.
        return setLayoutValue(key, (int) value);
    }

    public boolean setStringAttribute(int key, String value) {
        switch (key) {
            case KEY_NAME:
                name = value;
                return true;
            case KEY_ACTION:
                actionName = value;
                return true;
            case KEY_EXTRA:
                extraJson = value;
                return true;
            default:
                return false;
        }
    }

    private boolean setLayoutValue(int key, int value) {
        switch (key) {
            case KEY_LAYOUT_WIDTH:
                layoutWidth = value;
                return true;
            case KEY_LAYOUT_HEIGHT:
                layoutHeight = value;
                return true;
            case KEY_MARGIN_LEFT:
                marginLeft = value;
                return true;
            case KEY_MARGIN_TOP:
                marginTop = value;
                return true;
            case KEY_MARGIN_RIGHT:
                marginRight = value;
                return true;
            case KEY_MARGIN_BOTTOM:
                marginBottom = value;
                return true;
            default:
                return false;
        }
    }

    /**
     * Whether the attribute's value came from the bound data.
     */
    public boolean checkFlag(int key) {
        // Only values set by a binding are flagged. A value set directly or by applyAttributes is
        // not.
        return valueBinder.isBound(key);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
            measuredWidth = view.getMeasuredWidth();
            measuredHeight = view.getMeasuredHeight();
        } else {
            // Without a view, the node takes the full spec size whatever the mode, so an
            // UNSPECIFIED spec of size 0 gives 0.
            measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (view != null) {
            // Without a view the bounds are not kept; only the measured size remains.
            view.layout(left, top, right, bottom);
        }
    }

    @Override
    public void layoutChild(boolean changed, int left, int top, int right, int bottom) {
        onLayout(changed, left, top, right, bottom);
    }

    @Override
    public int getComMeasuredWidth() {
        return measuredWidth;
    }

    @Override
    public int getComMeasuredHeight() {
        return measuredHeight;
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        onLayout(true, left, top, right, bottom);
    }

    /**
     * Draws a node that has no view of its own on its holder's canvas; the base draws nothing.
     */
    public void onDraw(Canvas canvas) {
    }

    /**
     * Whether this node takes every touch on it, wherever it lands.
     */
    public boolean isConsumeTouch() {
        return false;
    }

    /**
     * Whether a press at (x, y), relative to the holder, lands on this node.
     */
    public boolean isTouchable(int x, int y) {
        // The bounds run from 0 to the measured size, exclusive at the far edge: with width 100, x
        // 99 lands and x 100 does not.
        return isConsumeTouch() || (x >= 0 && y >= 0 && x < measuredWidth && y < measuredHeight);
    }

    /**
     * Each event of a touch on the holder; the base does nothing with it.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Hands a click (or long press) at (x, y), relative to the holder, to the listener with this
     * node's id and the press's position on screen, and when the listener does not take it, to
     * the layout's event handlers.
     */
    public boolean handleClick(int x, int y, boolean isLong, VirtualViewHolder holder, ViewBindListener listener) {
        if (!isTouchable(x, y)) {
            return false;
        }
        // The screen position is the holder's on-screen origin plus the press. With the holder at
        // (0, 200), a press at (30, 40) gives (30, 240). Without a holder view, the relative
        // position is used.
        int absX = x;
        int absY = y;
        View holderView = holder != null ? holder.getHolderView() : null;
        if (holderView != null) {
            int[] location = new int[2];
            holderView.getLocationOnScreen(location);
            absX += location[0];
            absY += location[1];
        }
        // The context is released in finally, so it is never held past this call, and listeners
        // must not keep it.
        EventContext context = EventContext.obtain(host, this);
        context.adConfig = holder;
        context.startX = absX;
        context.startY = absY;
        try {
            boolean handled = false;
            if (listener != null) {
                handled = isLong ? listener.dispatchLongClick(name, holder, context, absX, absY, x, y)
                        : listener.dispatchClick(name, holder, context, absX, absY, x, y);
            }
            // The layout's handlers run only when no listener took the click.
            if (!handled && host != null) {
                handled = host.getPrivacyHost().dispatch(
                        isLong ? EventManager.TYPE_LONG_CLICK : EventManager.TYPE_CLICK, context);
            }
            return handled;
        } finally {
            context.release();
        }
    }

    /**
     * Lets go of the node's view and bindings.
     */
    public void destroyView() {
        // The holder is dropped too, so getNativeView gives null until setHolder runs again.
        // Children and parent links remain.
        valueBinder.clear();
        view = null;
        holder = null;
    }
}
