package task;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The loading overlay shown over an activity while an ad loads. The app registers the view
 * factory once; each ad controller takes a timer for its activity, which shows the factory's view
 * in a state and removes it again.
 */
public class AdTaskManager {
    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;

    /**
     * The factory is static and set without a lock; with none registered, start and stop do
     * nothing.
     */
    private static ViewFactory factory;
    private static final AdTaskManager INSTANCE = new AdTaskManager();

    public interface ViewFactory {
        View getView(AdTimer timer, View recycledView, int state);
    }

    public static void register(ViewFactory viewFactory) {
        factory = viewFactory;
    }

    public static AdTaskManager getInstance() {
        return INSTANCE;
    }

    public AdTimer createTimer(Activity activity) {
        return new AdTimer(activity);
    }

    public static class AdTimer {
        private final Activity activity;
        private View view;
        /**
         * One Runnable instance is kept, so whatever posts it to a handler can later remove that
         * same instance.
         */
        private final Runnable timeoutTask = this::stop;

        AdTimer(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        /** Run when the load takes too long: the overlay goes away. */
        public Runnable getTimeoutRunnable() {
            return timeoutTask;
        }

        public Runnable getTask() {
            // This returns the same runnable as getTimeoutRunnable.
            return timeoutTask;
        }

        /** Shows the loading view over the activity's content. */
        public void start() {
            show(STATE_LOADING);
        }

        /** Takes the loading view away. */
        public void stop() {
            show(STATE_DONE);
            // The view is detached after the factory has seen the done state; the timer keeps it
            // so the next start can reuse it.
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        public void cancel() {
            // Cancelling is the same as stopping.
            stop();
        }

        public void reset() {
            // Resetting is the same as stopping.
            stop();
        }

        public void fire() {
            timeoutTask.run();
        }

        private void show(int state) {
            // Only the loading state may create a view; a done state with no view yet does
            // nothing.
            if (factory == null || activity == null || (state != STATE_LOADING && view == null)) {
                return;
            }
            // The factory may reuse recycledView or return a new view; a null result keeps the
            // current view untouched.
            View next = factory.getView(this, view, state);
            if (next == null) {
                return;
            }
            // A replaced view is detached first, so the old overlay does not stay beneath the new
            // one.
            if (next != view && view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = next;
            // The view is added only when it has no parent, so a second start with the same view
            // does not add it twice.
            if (state == STATE_LOADING && view.getParent() == null) {
                // The overlay goes on the activity's content frame at full size, above the content
                // already there.
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content != null) {
                    content.addView(view, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }
}
