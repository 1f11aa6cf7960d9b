package app.ads2;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * What the native side tells the page in a web view: its pause, resume and reload, and the
 * results it hands to the page's own bridge functions.
 */
public class RemoteLoader {

    /** The page leaves the screen. */
    public static void reportEmpty(WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    /** The page is on screen again. */
    public static void reportDefault(WebView webView) {
        if (webView != null) {
            webView.onResume();
        }
    }

    public static void refresh(WebView webView) {
        if (webView != null) {
            webView.reload();
        }
    }

    /** Calls the page's function with the text. */
    public static void reportResult(WebView webView, String text, String function) {
        // quote turns the text into a JavaScript string literal, so quotes or line breaks in it
        // cannot end the call. A null text is sent as "".
        call(webView, function, JSONObject.quote(text == null ? "" : text));
    }

    /** Calls the page's function with the flag. */
    public static void reportBool(WebView webView, boolean value, String function) {
        call(webView, function, String.valueOf(value));
    }

    /** Fires the event on the page's window with the data as its detail. */
    public static void sendEvent(WebView webView, String event, String data) {
        if (webView == null || event == null || event.isEmpty()) {
            return;
        }
        // Both the event name and the data are quoted. The page receives the data as a string in
        // event.detail.
        String script = "javascript:window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event)
                + ",{detail:" + JSONObject.quote(data == null ? "" : data) + "}))";
        // post runs loadUrl on the view's thread, so these methods may be called from any thread.
        webView.post(() -> webView.loadUrl(script));
    }

    public static void sendResult(WebView webView, boolean success, String data) {
        sendEvent(webView, success ? "success" : "fail", data);
    }

    /** The same calls on the X5 web view of the web fragment (RefreshWebView). */
    public static void reportEmpty(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    public static void refresh(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.reload();
        }
    }

    public static void sendEvent(com.tencent.smtt.sdk.WebView webView, String event, String data) {
        if (webView == null || event == null || event.isEmpty()) {
            return;
        }
        // This is built the same way as the other sendEvent; keep the two in step.
        String script = "javascript:window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event)
                + ",{detail:" + JSONObject.quote(data == null ? "" : data) + "}))";
        webView.post(() -> webView.loadUrl(script));
    }

    public static void sendResult(com.tencent.smtt.sdk.WebView webView, boolean success, String data) {
        sendEvent(webView, success ? "success" : "fail", data);
    }

    /**
     * The function name goes into the script unquoted, so it must be a callable expression on the
     * page. A null or empty name sends nothing.
     */
    private static void call(WebView webView, String function, String argument) {
        if (webView == null || function == null || function.isEmpty()) {
            return;
        }
        String script = "javascript:" + function + "(" + argument + ")";
        webView.post(() -> webView.loadUrl(script));
    }
}
