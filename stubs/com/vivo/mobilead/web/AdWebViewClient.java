// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdWebViewClient.
package com.vivo.mobilead.web;

public class AdWebViewClient extends android.webkit.WebViewClient {
    public AdWebViewClient(android.content.Context context) {
        super(context);
    }
}
