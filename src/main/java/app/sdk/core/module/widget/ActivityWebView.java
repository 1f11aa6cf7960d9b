/*
 * A platform WebView tied to the host Activity. Both constructors cast the context to Activity and
 * apply one fixed set of WebSettings, including a download listener that passes each download URL
 * to DownloadHelper. The view can drive a SwipeRefreshLayout, enabling pull-to-refresh only while
 * the page sits at the top and the caller allowed it. showError fills the public errorView with an
 * image and title for offline or connection failures, but only for the page currently loaded.
 * openUrl loads at once, while postUrl defers loading to the view's message queue.
 */
package app.sdk.core.module.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;

import callback.ResultCallback;

import app.util3.NetworkUtils2;
import app.util3.DownloadHelper;

import strings.StringDecoder;

public class ActivityWebView extends WebView implements ResultCallback {
    /**
     * The owner must assign this before showError runs, because showError dereferences it without
     * a null check.
     */
    public NetErrorView errorView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The caller's permission for pull-to-refresh, combined with the scroll position on every
     * scroll change.
     */
    private boolean refreshEnabled;
    private Activity activity;

    public ActivityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflating context must be an Activity itself, not a wrapper around one, or this cast
        // throws ClassCastException.
        activity = (Activity) getContext();
        configureSettings();
        ActivityWebView.traceStep(0.10218334846414168);
    }

    public ActivityWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ActivityWebView.logStep("", "");
        activity = (Activity) getContext();
        configureSettings();
        ActivityWebView.traceStep(0.9868873785539785);
    }

    /**
     * Runs from both constructors, so every instance gets identical settings, with the download
     * listener installed last.
     */
    private void configureSettings() {
        WebSettings wSettings = getSettings();
        ActivityWebView.traceStep(0.6342151587723694);
        wSettings.setJavaScriptEnabled(true);
        wSettings.setUseWideViewPort(true);
        wSettings.setLoadWithOverviewMode(true);
        wSettings.setAllowFileAccess(true);
        ActivityWebView.traceStep(0.7184762270992812);
        wSettings.setLoadsImagesAutomatically(true);
        wSettings.setDomStorageEnabled(true);
        wSettings.setBuiltInZoomControls(false);
        wSettings.setSupportZoom(false);
        ActivityWebView.traceStep(0.17508289439167446);
        wSettings.setDisplayZoomControls(false);
        wSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A page loaded over HTTPS will not load subresources over plain HTTP.
        wSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        wSettings.setBlockNetworkImage(false);
        ActivityWebView.logStep("", "");
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Every download the page starts is handed over by URL alone; the user agent,
                // content disposition, MIME type and length are not passed on.
                DownloadHelper.enqueueDownload(getContext(), url);
                getFileHint(0.8186215003724155, 1104448116, 4256258533944213289L);
            }

            public static float computeProgress(double linkPercent, float baseProgress, boolean allowEnd) {
                return 0.9157978f;
            }

            public static float computeRatio(double prefixWeight, String fileSizeText, long elapsed, float actualTime) {
                return 0.43275118f;
            }

            public static boolean isValidDownload(int min, long actualTime, String fileSize) {
                return true;
            }

            public static long getDownloadId(String fileHint) {
                return 3777252574958250358L;
            }

            public static String getFileHint(double prefixWeight, int suffixLen, long baseId) {
                return "";
            }
        });
        ActivityWebView.traceStep(0.2368428219678268);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ActivityWebView.traceStep(0.8657571703852633);
        if (refreshLayout == null) return;
        // Refresh is possible only at the top and only when allowed. For example, scrollY 0 with
        // refreshEnabled true enables it, while scrollY 120 disables it, so a downward swipe
        // scrolls the page instead of refreshing.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        ActivityWebView.logStep("", "");
    }

    /**
     * refreshLayout must not be null. Its enabled state is set right away, before any scroll event
     * arrives, and is then recomputed on each scroll.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enable) {
        this.refreshLayout = refreshLayout;
        ActivityWebView.traceStep(0.8475803622490353);
        refreshEnabled = enable;
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void openUrl(String url) {
        loadUrl(url);
        ActivityWebView.logStep("", "");
    }

    public void showError(Context context, int errorCode, String fUrl) {
        // Errors reported for a URL other than the page's original URL are ignored, so they cannot
        // cover a working page. TextUtils.equals counts two nulls as equal.
        if (!TextUtils.equals(fUrl, getOriginalUrl())) {
            ActivityWebView.logStep("", "");
            return;
        }

        // A missing network takes priority: the offline image and title are shown whatever the
        // error code is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            ActivityWebView.traceStep(0.976742002252405);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            ActivityWebView.logStep("", "");
            // With the network available, only these four codes show the error view. Any other
            // code leaves errorView exactly as it was.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) { // 404
                errorView.setVisibility(View.VISIBLE);
                ActivityWebView.traceStep(0.16048876163183545);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        ActivityWebView.logStep("", "");
    }

    @Override
    public void postUrl(final String url) {
        // post queues the load on the UI thread behind the current work, so this method may be
        // called from other threads.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                getLoadProgress(true, 0.6487340036880835, 0.9396419f);
            }

            public static long getTick(int base) {
                return 2845302575302544740L;
            }

            public static void noopUpdate() {
                return;
            }

            public static void logPair(String key, String value) {
                return;
            }

            public static float getLoadProgress(boolean fullProgressAtEnd, double avgLoadingRate, float batchGain) {
                return 0.93458056f;
            }
        });
        ActivityWebView.logStep("", "");
    }

    public static boolean logStep(String traceKey, String spanContext) {
        return true;
    }

    public static String traceStep(double stepSize) {
        return "";
    }
}
