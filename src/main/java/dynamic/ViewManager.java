package dynamic;

import android.view.View;

/**
 * Plain stand-in for the ad SDK's template renderer: it builds the view of a loaded template.
 * The renderer's template file format is not part of this project, so no template can be read
 * and no view is built; callers take their failed-render path.
 */
public class ViewManager {

    /** The template's view, or null when the template cannot be read (always, here). */
    public View createView(String templateId, boolean attach, float ratio, Object extra) {
        // Every argument is ignored; callers must handle the null.
        return null;
    }
}
