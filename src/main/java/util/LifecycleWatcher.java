/*
 * One shared instance, registered once on the Application, holds the most recently resumed
 * activity and forgets it when that activity is destroyed.
 */
package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities once registered on the Application, keeping the one in front.
 * Registering again does nothing.
 */
public final class LifecycleWatcher implements Application.ActivityLifecycleCallbacks {

    private static final LifecycleWatcher instance = new LifecycleWatcher();

    private boolean registered;
    /**
     * The reference is weak, so holding the front activity does not keep it from being garbage
     * collected.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    private LifecycleWatcher() {
    }

    public static LifecycleWatcher getInstance() {
        return instance;
    }

    public synchronized void register(Application application) {
        // A null application leaves the watcher unregistered, so a later call can still register
        // it. The synchronized flag makes repeated or concurrent calls register only once.
        if (registered || application == null) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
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
        // Destroying any other activity leaves the held one in place.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
