package app.core.ad.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app: started when any of its screens is in the foreground, stopped
 * when all have gone to the background.
 */
public final class AppLifecycleOwner {

    public static LifecycleOwner getOwner() {
        // Observers of this owner hear the stop only after a short delay once the last screen
        // stops.
        return ProcessLifecycleOwner.get();
    }
}
