package core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewConfiguration;

import controller.ViewController;
import dynamic.ViewContext;
import dynamic.ViewManager;
import event.EventManager;
import ids.CompatibleIdSet;
import image.ImageLoader;

/**
 * The context of one dynamic (template) layout: the Android context it shows in, the ids of
 * attribute names, the image loader its views load images through, the handlers of its events
 * and its expression engine.
 */
public class PrivacyController {

    /** Moves shorter than this (in pixels) still count as a press. */
    public static int touchSlop = 5;

    private final Context context;
    private final CompatibleIdSet compatibleIdSet = new CompatibleIdSet();
    /**
     * This stays null until setImageLoader is called.
     */
    private ImageLoader.Listener imageLoader;
    private final EventManager eventManager = new EventManager();
    private final ViewContext viewContext = new ViewContext();
    private final ViewManager viewManager = new ViewManager();

    public PrivacyController(Context context) {
        this.context = context;
        // touchSlop is static, so each controller built with a context overwrites it for all. With
        // a null context the last value, starting at 5, stays.
        if (context != null) {
            // The scaled slop is in pixels for this display's density.
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }
    }

    public Context getContext() {
        return context;
    }

    /** The context when it is an Activity, else null. */
    public Activity getActivity() {
        // Null for an application or service context.
        return context instanceof Activity ? (Activity) context : null;
    }

    public CompatibleIdSet getCompatibleIdSet() {
        return compatibleIdSet;
    }

    public ImageLoader.Listener getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader.Listener imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The handlers of the layout's click events. */
    public EventManager getPrivacyHost() {
        // Gives back the event manager, despite the method's name.
        return eventManager;
    }

    /** The expression engine; none is handed in, so null. */
    public ViewController getController() {
        // Always null, so callers must check for null before using the engine.
        return null;
    }

    /** The template renderer's context of this layout. */
    public ViewContext getViewContext() {
        return viewContext;
    }

    public ViewManager getViewManager() {
        return viewManager;
    }
}
