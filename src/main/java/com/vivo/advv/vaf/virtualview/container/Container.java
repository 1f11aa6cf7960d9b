// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): Container, a plain view that holds a virtual view. It lives with the project's code because it is the project's app.virtualview.VirtualViewHolder.
package com.vivo.advv.vaf.virtualview.container;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.touch.ClickHelper;
import app.touch.ViewBindListener;
import app.virtualview.ViewWrapper;
import app.virtualview.VirtualViewHolder;

/**
 * The Android view that shows a virtual view: it holds the virtual view's own view as its child,
 * measures and lays out through the virtual view, draws the parts that have no view, and turns
 * touches into the virtual view's clicks.
 */
public class Container extends FrameLayout implements VirtualViewHolder {

    private ViewWrapper virtualView;

    public Container(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default; without this the virtual view's own drawing never
        // runs.
        setWillNotDraw(false);
    }

    @Override
    public void setVirtualView(ViewWrapper vv, ViewBindListener l) {
        // The old virtual view is let go first, so it no longer points at this holder.
        unbind();
        virtualView = vv;
        // A null virtual view leaves the container empty.
        if (vv == null) {
            return;
        }
        vv.setHolder(this);
        View child = vv.getView();
        if (child != null) {
            // A view can have only one parent. It is taken from the old one first, since addView
            // throws otherwise.
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            addView(child);
        }
        new ClickHelper(this, l);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public View getHolderView() {
        return this;
    }

    @Override
    public ViewWrapper getVirtualView() {
        return virtualView;
    }

    @Override
    public void unbind() {
        removeAllViews();
        setOnTouchListener(null);
        if (virtualView != null) {
            virtualView.setHolder(null);
        }
        virtualView = null;
    }

    @Override
    public void destroy() {
        // destroyView runs before unbind, which drops the reference.
        if (virtualView != null) {
            virtualView.destroyView();
        }
        unbind();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (virtualView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        virtualView.measure(widthMeasureSpec, heightMeasureSpec);
        // The size is whatever the virtual view measured, not what the children measure.
        setMeasuredDimension(virtualView.getComMeasuredWidth(), virtualView.getComMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (virtualView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        // Laid out in the container's own coordinates. Example: left 10 and right 110 give a width
        // of 100 from 0.
        virtualView.layoutChild(changed, 0, 0, right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (virtualView != null) {
            virtualView.onDraw(canvas);
        }
    }
}
