/*
 * Carries the controller, activity, view wrapper, view, touch event, extras map and coordinates
 * for one event, and keeps spare instances in a static list. obtain resolves a view from the
 * wrapper and calls obtainPooled, which reuses the first pooled instance or builds a new one;
 * release returns an instance to the list and drops its references. The list is a plain LinkedList
 * with no locking or size limit.
 */
package event;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import core.PrivacyController;
import app.virtualview.ViewWrapper;
import app.virtualview.VirtualViewHolder;

/**
 * 事件的上下文信息，实例可通过对象池复用。
 */
public class EventContext {
    // 可复用实例的对象池
    public static List<EventContext> pool = new LinkedList<EventContext>();
    /**
     * Must be non-null whenever a context is built or reused, because activity is read from it at
     * that moment.
     */
    public PrivacyController uiMessage;
    public Activity activity;
    public ViewWrapper viewWrapper;
    public View view;
    public HashMap<String, Object> extras;
    public VirtualViewHolder adConfig;

    public MotionEvent event;
    /**
     * Zero on a new or reused instance; only callers set them.
     */
    public int startX, startY, endX, endY;

    public EventContext(PrivacyController uiMessage, ViewWrapper viewWrapper, View view, MotionEvent event) {
        this.uiMessage = uiMessage;
        this.activity = uiMessage.getActivity();
        this.viewWrapper = viewWrapper;
        this.view = view;
        this.event = event;
        extras = new HashMap<String, Object>();
    }


    /**
     * Leaves view and event null and, like the other constructor, never touches the pool.
     */
    public EventContext(PrivacyController uiMessage, ViewWrapper viewWrapper) {
        this.uiMessage = uiMessage;
        this.activity = uiMessage.getActivity();
        this.viewWrapper = viewWrapper;
        extras = new HashMap<String, Object>();
    }

    /**
     * 获取 EventContext，视图取自 viewWrapper
     */
    public static EventContext obtain(PrivacyController uiMessage, ViewWrapper viewWrapper) {
        View view = null;
        if (viewWrapper != null) {
            view = viewWrapper.getView();

            // When the wrapper has no view of its own, its view base's native view is used; view
            // stays null if both are missing or the wrapper is null.
            if (view == null && viewWrapper.getViewBase() != null) {
                view = viewWrapper.getViewBase().getNativeView();
            }

        }
        return obtainPooled(uiMessage, viewWrapper, view, null);
    }

    /**
     * 从对象池获取 EventContext，池为空时新建
     */
    public static EventContext obtainPooled(PrivacyController uiMessage, ViewWrapper viewWrapper, View view, MotionEvent event) {
        EventContext context;
        if (pool.size() > 0) {
            // Taking from the front while recycle appends to the back makes reuse first-in,
            // first-out.
            context = pool.remove(0);
            // A reused instance gets a fresh extras map and zeroed touch coordinates along with
            // these fields, and adConfig stays null after release.
            context.extras = new HashMap<String, Object>();
            context.startX = context.startY = context.endX = context.endY = 0;
            context.viewWrapper = viewWrapper;
            context.view = view;
            context.event = event;
            context.uiMessage = uiMessage;
            context.activity = uiMessage.getActivity();
        } else {
            context = new EventContext(uiMessage, viewWrapper, view, event);
        }
        return context;
    }

    /**
     * 放回对象池
     */
    public static void recycle(EventContext context) {
        if (context != null) {
            pool.add(context);
        }
    }

    /**
     * 清空对象池
     */
    public static void clearPool() {
        pool.clear();
    }

    /**
     * 放回对象池并清除引用
     */
    public void release() {

        // The instance enters the pool before its references are cleared; extras and the
        // coordinates keep their values until the next obtainPooled replaces them.
        recycle(this);
        viewWrapper = null;
        activity = null;
        uiMessage = null;
        view = null;
        event = null;
        adConfig = null;
    }
}
