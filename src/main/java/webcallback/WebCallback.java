package webcallback;

import com.vivo.mobilead.model.AdConstants;

/**
 * Hears an ad web view: a page loaded, an event to report (such as a click) and each refresh tick.
 */
public interface WebCallback {

    /**
     * url is the page that finished loading.
     */
    void onPageLoaded(String url);

    /**
     * Reports an event of the page's ad; position is -1 when the page gives none.
     */
    void report(int position, boolean auto, AdConstants.EventType type);

    /**
     * Called on each refresh tick of the web view.
     */
    void onRefresh();
}
