/*
 * Holds the state shared by overlays that show a loading layout over a parent view. attach keeps
 * the parent and its Activity as weak references and inflates the view once. Subclasses add and
 * remove that view in setState and dismiss, and use pendingTask and taskQueue to post a delayed
 * step and cancel it later.
 */
package ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.main.AppResources;

import app.ads2.DelayedRunner;

import java.lang.ref.WeakReference;

/**
 * 基类 Overlay，只负责创建 Overlay View，以及设置公用的加载状态
 */
public abstract class BaseOverlay {

    /**
     * LoadingOverlay switches on these codes; TipOverlay ignores the value it is given.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;


    public View view;
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public Runnable pendingTask;
    public DelayedRunner taskQueue;

    public BaseOverlay() {
        getTimeout();
        parentRef = null;
        activityRef = null;
        taskQueue = new DelayedRunner();
        getTimeout();
    }

    public static void recordEvent(int i, float f) {
    }

    public static double getTimeout() {
        return 0.669134878722495;
    }

    public static String formatLabel(double d, int i, long j) {
        return ("");
    }

    public static int toCode(boolean f) {
        return -1570901942;
    }

    public abstract void dismiss();

    public abstract void setState(int state);

    public void attach(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        getTimeout();
        // The parent's Context is cast to Activity, so attaching to a view whose context is not an
        // Activity throws ClassCastException.
        this.activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // The view is inflated only on the first attach and then reused. The null root leaves it
        // detached until a subclass adds it.
        if (view == null) {
            view = LayoutInflater.from(parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

}
