// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdWebViewClient, a plain web view client that keeps the ad it serves.
package com.vivo.mobilead.web;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vivo.ad.model.AdModel;

public class AdWebViewClient extends WebViewClient {
    private final Context context;
    private final WebView webView;
    private final Object callback;
    private final boolean cacheEnabled;
    private final boolean fromLanding;
    private final AdModel adModel;

    public AdWebViewClient(Context context, WebView webView, Object callback, boolean cacheEnabled,
            boolean fromLanding, AdModel adModel) {
        this.context = context;
        this.webView = webView;
        this.callback = callback;
        this.cacheEnabled = cacheEnabled;
        this.fromLanding = fromLanding;
        this.adModel = adModel;
    }

    public AdModel getAdModel() {
        return adModel;
    }
}
