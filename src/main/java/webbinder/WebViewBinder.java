package webbinder;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vivo.ad.model.AdModel;

/**
 * Readies a web view to show an ad's landing page: the page's scripts and its local storage run.
 */
public final class WebViewBinder {

    private WebViewBinder() {
    }

    public static void bind(AdModel adModel, WebView webView, String sourceId) {
        // A null view is ignored.
        if (webView == null) {
            return;
        }
        // Both settings stay on this view, so calling bind again changes nothing.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
