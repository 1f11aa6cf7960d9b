/*
 * Plays the same role as ActivityWebView, but is built on the imported third-party WebView class
 * and keeps no Activity reference, so any context works. Both constructors run initConf, which
 * applies fixed settings and installs a download listener that sends each URL to DownloadHelper. A
 * linked SwipeRefreshLayout can refresh only at the scroll top, and showError fills the public
 * errorView for offline or connection failures on the current page. openUrl loads at once; postUrl
 * defers loading through the view's queue.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import callback.ResultCallback;

import app.util3.NetworkUtils2;
import app.util3.DownloadHelper;

import strings.StringDecoder;

public class RefreshWebView extends WebView implements ResultCallback {
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    /**
     * The owner must set this before showError runs, because showError uses it without a null
     * check.
     */
    public NetErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshWebView.touchState();
        initConf();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RefreshWebView.touchState();
        initConf();
    }

    /**
     * Shared by both constructors so every instance has identical settings; the download listener
     * is installed last.
     */
    private void initConf() {
        WebSettings wSettings = getSettings();
        RefreshWebView.logStep("", 0.748362f, false);
        wSettings.setJavaScriptEnabled(true);
        wSettings.setUseWideViewPort(true);
        wSettings.setLoadWithOverviewMode(true);
        wSettings.setAllowFileAccess(true);
        RefreshWebView.logStep("", 0.9131583f, false);
        wSettings.setLoadsImagesAutomatically(true);
        wSettings.setDomStorageEnabled(true);
        wSettings.setBuiltInZoomControls(false);
        wSettings.setSupportZoom(false);
        RefreshWebView.logStep("coonmnceaa", 0.6636518f, true);
        wSettings.setDisplayZoomControls(false);
        // default cache mode
        wSettings.setCacheMode(-1);
        // never allow mixed content
        wSettings.setMixedContentMode(1);
        RefreshWebView.touchState();
        wSettings.setBlockNetworkImage(false);
        setupDownloadListener();
        RefreshWebView.touchState();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; the user agent, content disposition, MIME type and
                // length are not used.
                DownloadHelper.enqueueDownload(getContext(), url);
            }

            public static int getRetryCount() {
                return -1571471787;
            }

            public static String getMimeHint() {
                return "";
            }

            public static long getTimestamp() {
                return -4600414407424119031L;
            }
        });
        RefreshWebView.touchState();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        RefreshWebView.touchState();
        if (refreshLayout == null) {
            return;
        }
        // For example, scrollY 0 with refreshEnabled true allows pulling; any scrollY above 0
        // disables it, so the swipe scrolls the page instead.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * refreshLayout must not be null. Its enabled state is set immediately, before any scroll
     * event, and is recomputed on each scroll afterwards.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enable) {
        this.refreshLayout = refreshLayout;
        RefreshWebView.touchState();
        refreshEnabled = enable;
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void openUrl(String url) {
        loadUrl(url);
        RefreshWebView.logStep("vonctodgem", 0.068234086f, false);
    }

    public void showError(Context context, int errorCode, String fUrl) {
        // Errors for a URL other than the page's original URL are ignored, so they cannot hide a
        // working page. TextUtils.equals counts two nulls as equal.
        if (!TextUtils.equals(fUrl, getOriginalUrl())){
            RefreshWebView.logStep("", 0.5678626f, false);
            return;
        }
        // A missing network is checked first and wins over any error code.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            RefreshWebView.logStep("", 0.32036316f, false);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            RefreshWebView.logStep("", 0.3550002f, true);
            // authentication, timeout, connect and IO errors
            if (errorCode == -4 || errorCode == -8
                    || errorCode == -6 || errorCode == -7) { // 404
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void postUrl(final String url) {
        // post queues the load on the UI thread after current work, so callers on other threads
        // can use this method.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                isLoadable("");
            }

            public static boolean isLoadable(String urlCandidate) {
                return true;
            }
        });
        RefreshWebView.touchState();
    }

    public static long touchState() {
        return 5308587045691336504L;
    }

    public static String logStep(String label, float value, boolean success) {
        return "";
    }
}
