/*
 * A web view for ad content that reports near-stationary taps as clicks and can run a one-second
 * refresh loop on a main-thread handler. loadAd records the source id, installs a chrome client
 * and binds the model. It then sets a client that passes finished page URLs to the WebCallback and
 * loads the landing URL. restartRefresh starts the loop and cancelRefresh stops it. destroy and
 * clearHandler drop the handler for good, after which no refresh can be scheduled.
 */
package com.vivo.mobilead.unified.base.view.webview;

import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.vivo.ic.webview.CommonWebView;
import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.model.AdConstants;
import com.vivo.mobilead.web.AdWebViewClient;

import timer.TimerListener;

import webchrome.ChromeClient;

import webbinder.WebViewBinder;

import webcallback.WebCallback;

public class AdWebView extends CommonWebView {

    /**
     * Every refresh call is scheduled on this handler. destroy and clearHandler set it to null,
     * and each other method that uses it checks for null first.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private WebCallback webCallback;
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    /**
     * The largest movement, in pixels on each axis, between down and up that still counts as a
     * click.
     */
    private float clickSlop = 30;
    private String sourceId;

    public AdWebView(Context context) {
        this(context, null);
    }

    public AdWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setupWebView(Context context, AdModel adModel) {
        setWebChromeClient(new ChromeClient(context));
        // This call reads sourceId, so loadAd assigns it before calling this method.
        WebViewBinder.bind(adModel, this, sourceId);
        setWebViewClient(new AdWebViewClient(context, this, this, false, false, adModel) {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The callback is optional, so pages that finish loading before setWebCallback is
                // called are not passed on.
                if (webCallback != null) {
                    webCallback.onPageLoaded(s);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mainHandler != null) {
            // Removes pending refresh ticks so none of them runs against the destroyed view.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                break;

            // For example, a down at (100,100) and an up at (120,125) move 20 and 25, both within
            // 30, so a click is reported. An up at (100,140) moves 40 vertically, so no click is
            // reported.
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                if (Math.abs(upX - downX) <= clickSlop
                        && Math.abs(upY - downY) <= clickSlop) {

                    reportWebClick();
                }
                break;
        }
        // The event is always passed on, so the page still scrolls and gets taps whether or not a
        // click was reported.
        return super.onTouchEvent(event);
    }

    private void reportWebClick() {
        if (webCallback != null) {
            webCallback.report(-1, false, AdConstants.EventType.CLICK);
        }
    }

    public void setWebCallback(WebCallback callback) {
        this.webCallback = callback;
    }

    public void cancelRefresh() {
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Expects a non-null model, because its landing URL is read after binding.
     */
    public void loadAd(AdModel adModel, String code) {
        this.sourceId = code;
        setupWebView(getContext(), adModel);

        // With an empty or null URL nothing is loaded, and any pending refresh stays scheduled.
        if (!TextUtils.isEmpty(adModel.getLandingUrl())) {
            loadUrl(adModel.getLandingUrl());
            cancelRefresh();
        }
    }

    public void clearHandler() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    /**
     * Pending ticks are cleared first, so repeated calls never run more than one loop at a time.
     */
    public void restartRefresh() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(refreshTask, 1000);
        }
    }

    private TimerListener refreshTask = new TimerListener() {
        @Override
        public void onTick() {
            if (webCallback != null) {
                webCallback.onRefresh();
            }
            // The task posts itself again on each tick, giving a fixed one-second period until the
            // refresh is cancelled or the handler is nulled.
            if (mainHandler != null) {
                mainHandler.postDelayed(refreshTask, 1000);
            }
        }
    };

}
