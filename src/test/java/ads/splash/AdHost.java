package ads.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.WithAppServer;

/**
 * The screen an ad request comes from: an activity on screen with an empty container, after the
 * user agreed to the privacy terms. The events that the ad's listener hears are kept in order.
 */
class AdHost {
    final List<String> events = new ArrayList<>();
    final Activity activity;
    final FrameLayout container;

    AdHost() {
        // Agreeing first, as the app does, before any loader is used.
        WithAppServer.agree();
        // The loaders' cache key is a hidden format, so every ad kind shares one entry: an ad
        // preloaded by an earlier test would reach this one as another kind.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(AdLoader.class, "cache")).clear();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        container = new FrameLayout(activity);
        // The container becomes the whole content view, so it is attached to the window.
        activity.setContentView(container);
        // visible() attaches the window; without it the container is not on screen.
        controller.start().resume().visible();
        // The window manager tells the window that it shows, as the device does.
        ReflectionHelpers.callInstanceMethod(container.getRootView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // One second of main-thread time lets the layout and visibility work posted by these steps
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    void add(String event) {
        events.add(event);
    }

    /** Runs the main thread until the listener has heard the given event (an ad plays for 5 s). */
    List<String> until(String event) {
        // At most 60 × 500 ms = 30 s of looper time; the events come back either way, so a failing
        // assert shows what was heard.
        for (int i = 0; i < 60 && !events.contains(event); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        return events;
    }
}
