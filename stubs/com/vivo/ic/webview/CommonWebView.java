// Stand-in for the vivo ads SDK's support library (com.vivo.ic): CommonWebView.
package com.vivo.ic.webview;

public class CommonWebView extends android.webkit.WebView {
    public CommonWebView(android.content.Context context) {
        super(context);
    }
}
