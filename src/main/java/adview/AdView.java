package adview;

import android.view.View;

/**
 * A view an ad asks to show over the app's screen (for example its app's detail page).
 */
public interface AdView {

    /**
     * May return null; AdLoader.showView then shows nothing.
     */
    View getView();
}
