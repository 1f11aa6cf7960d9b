/*
 * Keeps a weak reference to the most recently resumed activity, so other code can reach the
 * foreground activity and the Application. init must run with some context first: it stores the
 * application context and registers lifecycle callbacks. Their onActivityResumed replaces the
 * reference on each resume. Until an activity resumes after init, getActivity returns null.
 */
package popup.window;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTracker {

    /**
     * Static and volatile so that getApplication on any thread sees the value written by the
     * synchronized init.
     */
    private static volatile Application application;

    /**
     * Held weakly so that a destroyed activity can still be garbage collected; get() then yields
     * null.
     */
    private WeakReference<Activity> currentActivity;

    private ActivityTracker() {
    }

    public static class Holder {
        private static ActivityTracker INSTANCE = new ActivityTracker();

        private Holder() {
        }

        public static ActivityTracker getInstance() {
            return INSTANCE;
        }
    }

    public static ActivityTracker getInstance() {
        return Holder.getInstance();
    }

    public static Application getApplication() {
        return application;
    }


    /**
     * The lock together with the null check means the callbacks are registered at most once,
     * however often init is called.
     */
    public synchronized void init(Context context) {
        if (application != null) {
            return;
        }
        application = (Application) context.getApplicationContext();

        registerLifecycleCallbacks();
    }

    private void registerLifecycleCallbacks() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (currentActivity != null) {
                    currentActivity.clear();
                }
                currentActivity = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public Activity getActivity() {
        // Null before any activity has resumed, or once the referenced activity has been
        // collected.
        return currentActivity == null ? null : currentActivity.get();
    }

    /** The activity last resumed (getActivity), as the ad SDK names it. */
    public Activity getTopActivity() {
        return getActivity();
    }
}
