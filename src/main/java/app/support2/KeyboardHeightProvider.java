/*
 * Measures the soft keyboard's height from global layout passes of an activity's decor view:
 * attach registers a new provider on the view tree observer, each pass recomputes keyboardHeight,
 * and detach unregisters it.
 */
package app.support2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows the height of the soft keyboard over a screen while it is attached.
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private int keyboardHeight;

    private KeyboardHeightProvider(View rootView) {
        this.rootView = rootView;
    }

    public static KeyboardHeightProvider attach(Activity activity) {
        if (activity == null) {
            return null;
        }
        KeyboardHeightProvider provider = new KeyboardHeightProvider(activity.getWindow().getDecorView());
        provider.rootView.getViewTreeObserver().addOnGlobalLayoutListener(provider);
        return provider;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // Root height minus the visible frame's bottom, never below 0: for example, a 2000 px root
        // with visible.bottom 1300 gives 700.
        keyboardHeight = Math.max(0, rootView.getHeight() - visible.bottom);
    }

    public void detach() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
