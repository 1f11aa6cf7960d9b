/*
 * Shows an ad landing page in a transparent web view that is raised above its siblings.
 * setLightComponentsListener can expose a script bridge to page JavaScript under the name
 * adScript. loadAd stores the model and installs a client that reports page-load errors with the
 * given source.
 */
package com.vivo.mobilead.unified.base.view.webview;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;

import com.vivo.ic.webview.CommonWebView;
import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.web.AdWebViewClient;

import app.adsdk.util.AdReporter;

import lightcomponent.ScriptBridge;
import lightcomponent.LightComponentsListener;

public class AdLandingWebView extends CommonWebView {
    private AdModel adModel;
    private LightComponentsListener lightComponentsListener;

    public AdLandingWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        bringToFront();//放置最顶层
    }

    public void setLightComponentsListener(LightComponentsListener lightComponentsListener) {
        this.lightComponentsListener = lightComponentsListener;
        // With a null listener no bridge is added, so the page gets no adScript object.
        if (null != this.lightComponentsListener) {
            addJavascriptInterface(new ScriptBridge(getContext(), this.lightComponentsListener), "adScript");
        }
    }

    public void loadAd(AdModel model, String source) {
        adModel = model;
        // A null model is still stored, but no client is installed, so load errors are not
        // reported.
        if (null == model) {
            return;
        }
        setWebViewClient(new AdWebViewClient(getContext(), this, this, model.isCacheEnabled(), false, model) {

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // The source is the loadAd argument captured by this client, and the model is read
                // from the field at report time.
                AdReporter.report(AdLandingWebView.this.adModel, source, 1);
            }
        });
    }
}
