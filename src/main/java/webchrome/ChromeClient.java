package webchrome;

import android.content.Context;
import android.webkit.WebChromeClient;

/**
 * The chrome client of an ad web view.
 */
public class ChromeClient extends WebChromeClient {

    /**
     * Set at construction and handed out unchanged by getContext; it may be null.
     */
    private final Context context;

    public ChromeClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
