package util;

import android.view.View;

/**
 * Ids for views made in code.
 */
public final class ViewIdGenerator {

    private ViewIdGenerator() {
    }

    /**
     * A view id not used by any resource id or earlier generated id.
     */
    public static int generate() {
        // Needs API 17 or later, where View.generateViewId was added.
        return View.generateViewId();
    }
}
