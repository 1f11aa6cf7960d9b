/*
 * Exposes two page-callable methods that forward GET and POST requests to the AuthManager
 * singleton and return its response text.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import app.device.AuthManager;

public class NetworkJsBridge implements JsApi {
    @JavascriptInterface
    public String doGet(String url) {
        // The second argument to get is always null here.
        return AuthManager.getInstance().get(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String data) { 
        return AuthManager.getInstance().post(url, data);
    }

    /**
     * These static methods ignore their arguments and return fixed values or nothing.
     */
    public static void placeholderVoidC(boolean a, boolean b, boolean c) {}
    public static String placeholderTextB(String text, int value, String label) { return ""; }
    public static void placeholderVoidD(float value) {}
    public static float placeholderFloatA(long count, int value) { return 0.40824962f; }
}
