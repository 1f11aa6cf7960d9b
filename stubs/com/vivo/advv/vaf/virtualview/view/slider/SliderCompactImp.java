// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): SliderCompactImp, the plain view of a slider; it keeps its data and layout settings.
package com.vivo.advv.vaf.virtualview.view.slider;

import android.content.Context;
import android.widget.FrameLayout;

public class SliderCompactImp extends FrameLayout {
    private SliderView.u1e58 listener;
    private Object data;
    private int orientation;
    private int span;
    private int itemWidth;

    /** The engine context it is given must be, or hand out, an Android context. */
    public SliderCompactImp(Object engineContext) {
        super(contextOf(engineContext));
    }

    private static Context contextOf(Object engineContext) {
        if (engineContext instanceof Context) {
            return (Context) engineContext;
        }
        try {
            return (Context) engineContext.getClass().getMethod("getContext").invoke(engineContext);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("no Android context in " + engineContext, e);
        }
    }

    public void setListener(SliderView.u1e58 listener) {
        this.listener = listener;
    }

    public void setData(Object data) {
        this.data = data;
        requestLayout();
    }

    public void setOrientation(int value) {
        orientation = value;
    }

    public void setSpan(int value) {
        span = value;
    }

    public void setItemWidth(int value) {
        itemWidth = value;
    }

    /** Resets the slider to its first page. */
    public void Ⴍ() {
        scrollTo(0, 0);
        if (listener != null) {
            listener.㯩(0, data instanceof java.util.List ? ((java.util.List<?>) data).size() : 0);
        }
    }
}
