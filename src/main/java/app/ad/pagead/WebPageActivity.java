/*
 * Shows a web page in a WebView, styled by an optional JSON page config and opened at a URL, both
 * read from saved state or the launching intent. onCreate reads these, picks a layout, finds the
 * views, sets up the WebView and chrome clients, registers local broadcast receivers and URL-keyed
 * result callbacks, and then loads the page. Page scripts reach native code through two JavaScript
 * interfaces and a JsBridge2 handler that passes each request to the registered JsApi interceptors
 * in order. Back, close and key exits go through exitPage, whose exiting flag keeps onDestroy from
 * reporting the page event a second time. The PageActions methods let bridge code run scripts,
 * swap the config, show reward dialogs and schedule reloads.
 */
package app.ad.pagead;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;
import app.sdk.core.module.widget.ActivityWebView;
import app.receiver.webshare.WebNavigator;
import app.splash.OrientationActivity;
import ad.dialog.CoinRewardDialog;
import ad.dialog.GiftRewardDialog;
import ad.reward.model.WebPageConfig;
import ad.reward.model.PageChrome;
import ads.reward.model.AdDataResponse;
import ads.reward.model.ReportParams;
import ads.reward.model.AdContent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.AdLauncher;
import app.ads2.AdCallbackManager;
import app.ads2.DelayedRunner;
import app.ads2.RemoteLoader;
import app.ads3.AdSdkManager;
import app.bridge2.JsBridge;
import app.bridge2.WebJsBridge;
import app.jsbridge.Callback2;
import app.jsbridge.JsApi;
import app.jsbridge.JsBridge2;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.NetworkJsBridge;
import app.util3.DeviceHelper;
import app.util3.DeviceInfo;
import app.util3.JsonUtils;
import app.util3.ToastUtils2;
import app.util3.UsageAccessHelper;

import page.PageActions;

import graphics.LoadingDrawable;

import lookup.TextLookup;

import strings.StringDecoder;

/**
 * 网页页面
 */
public class WebPageActivity extends OrientationActivity implements PageActions, TextLookup {
    /**
     * Request code for the image picker; onActivityResult uses it to hand the picked result to
     * whichever file callback is pending.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Ordered JsApi handlers. initViews adds NetworkJsBridge first and addInterceptor appends
     * others, so the first one that handles a request in dispatchRequest wins.
     */
    private final List<JsApi> interceptors = new ArrayList<>();
    private Context context;
    private RelativeLayout toolbarLayout;
    private ActivityWebView webView;
    private WebNavigator.DownloadReceiver downloadReceiver;
    private WebNavigator.WxShareResultReceiver wxShareResultReceiver;
    private JsBridge shareBridge;

    private JsBridge2 webViewHelper;

    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private ImageView loadingView;
    private TextView titleView;
    private LoadingDrawable loadingDrawable;
    private WebJsBridge jsBridge;

    /**
     * Shared by the 5000 ms loading-indicator timeout and the delayed video-ad launches in
     * handleAdCallback.
     */
    private DelayedRunner handler;
    /**
     * Set once by reloadOnResume and never cleared, so after that every onResume loads the decoded
     * URL again.
     */
    private boolean needReload = false;
    /**
     * Becomes true on the first exitPage call, which keeps reportPageEvent from running again
     * there or in onDestroy.
     */
    private boolean exiting = false;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Kept by setShareResult so that a return with request code 17 can run the usage check again
     * on the same value.
     */
    private ReportParams shareResult;

    /**
     * 5.0以下使用的回调
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * 5.0以上使用的回调
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Null when no config JSON was passed. In that case the simple layout is used and the back
     * button listener does nothing.
     */
    private PageChrome pageConfig;
    private String url;
    private String referer;
    /**
     * Hex digest of url. It keys both AdCallbackManager registrations and stays null if onCreate
     * stopped before loadContent.
     */
    private String resolvedUrl;

    /**
     * Builds a fixed config (a blank title becomes "", orientation 1, back button only, toolbar
     * status 1) and passes it and the URL as extras under two decoded keys that readArguments
     * reads back.
     */
    public static void startActivity(Activity activity, WebPageConfig webPageConfig) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils.isBlank(webPageConfig.getTitle()) ? "" : webPageConfig.getTitle())
                .url(webPageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true).hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webPageConfig.getUrl());
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: readArguments fills url and pageConfig, and initLayout and
        // applyConfig depend on them. initViews must follow setContentView or findViewById finds
        // nothing.
        super.onCreate(savedInstanceState);
        this.context = this;
        this.shareBridge = new JsBridge(this);
        this.jsBridge = new WebJsBridge(this);
        handler = new DelayedRunner();

        readArguments(savedInstanceState);

        // With no URL there is nothing to load or key callbacks on. The activity finishes before
        // any view or receiver exists, which is why onResume and onDestroy check for null.
        if (DeviceHelper.isNullOrEmpty(url)) {
            finish();
            return;
        }

        applyTransition();

        initLayout();

        initViews();

        applyConfig(pageConfig);

        // On a restore without a token the activity is asked to finish, but the method does not
        // return. Receivers are still registered and the load still starts, and onDestroy undoes
        // them.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }

        // Receivers and URL callbacks are in place before loadPage, so broadcasts and results that
        // arrive during the first load are handled.
        registerReceivers();
        loadContent();
        loadPage();
    }

    private void applyTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one WebNavigator, so they share its WebView and
        // shareBridge.
        WebNavigator webShareHelper = new WebNavigator(this.webView, shareBridge);
        this.downloadReceiver = webShareHelper.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered with the local broadcast manager only; onDestroy unregisters both receivers
        // from the same manager.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, intentFilter);
        this.wxShareResultReceiver = webShareHelper.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareResultReceiver, filter2);
    }

    private void initLayout() {
        // A config with a toolbar section selects the second layout. The choice is made once, so a
        // later updateConfig cannot switch layouts.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        // Bridge bound to this activity and the WebView; its handler is registered before any page
        // loads.
        webViewHelper = new JsBridge2(getHostActivity(), webView);
        // 注册 WebViewHelper 的方法
        interceptors.add(new NetworkJsBridge());
        // Requests sent to this handler name go to dispatchRequest, which tries the interceptors
        // in order.
        webViewHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::dispatchRequest);

        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyConfig enables it only for pages without a toolbar
        // whose button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        // errorView has to be set here, before the reload button listener below reaches into it.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {

            /**
             * 页面加载完成
             */
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Hides the spinner and ends any swipe-refresh animation once the page finishes
                // loading.
                if (webViewHelper != null) webViewHelper.loadPage();
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            /**
             * 页面开始加载
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Showing the spinner also schedules a hide after 5000 ms, so it cannot stay
                // visible if the page never finishes. Any old error view is hidden for the new
                // load.
                if (webViewHelper != null) webViewHelper.loadPage();
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }


            /**
             * 网络请求错误
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older callback without request detail, so the error view is shown for every
                // reported failure.
                webView.showError(WebPageActivity.this.context, errorCode, failingUrl);
            }

            /**
             * 网络请求错误
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures replace the page with the error view. A failed image or
                // script in a subframe leaves the page visible.
                if (request.isForMainFrame()) {
                    webView.showError(WebPageActivity.this.context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled on any certificate error, so such pages show nothing
                // instead of loading.
                handler.cancel();
            }

            /**
             * 拦截请求
             */
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Records one request header into referer for later navigations and returns the
                // default, so no request is actually intercepted. This callback runs off the UI
                // thread while shouldOverrideUrlLoading reads the same field.
                String stringUrl = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            /**
             * 页面跳转会执行
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The && binds tighter, so a URL goes to an external app if it matches neither
                // decoded prefix or has a different origin from the starting url. Otherwise it
                // loads in place. Returning true at the end stops the WebView's own handling in
                // both cases.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || !DeviceHelper.isSameOrigin(url, WebPageActivity.this.url)) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    PackageManager packageManager = WebPageActivity.this.getPackageManager();
                    // If no activity can take the intent, a toast is shown instead of calling
                    // startActivity, which would throw ActivityNotFoundException.
                    if (intent.resolveActivity(packageManager) == null) {
                        ToastUtils2.showLongText(WebPageActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Both branches load the URL with the map. The only difference is whether the
                    // saved referer header is added; an empty map adds no headers.
                    if (!TextUtils.isEmpty(referer)) {
                        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, hashMap);
                    } else {
                        view.loadUrl(url, hashMap);
                    }
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Older WebViews call these openFileChooser overloads by name. Each one stores the
            // single-URI callback and opens the image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captureType) {
                uploadMessage = uploadMsg;
                openFileChooser2();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openFileChooser2();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openFileChooser2();
            }

            // Returning true means this activity owns the callback and must answer it.
            // onActivityResult does so, with null on cancel.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebPageActivity.this.filePathCallback = filePathCallback;
                openFileChooser2();
                return true;
            }
        });

        addJsInterfaces();
    }

    // 依次交给已注册的接口处理，都不处理时抛出异常
    private void dispatchRequest(Map map, Callback2 callback) throws Throwable {
        // JsMethodInvoker.invokeMethod returns true when an interceptor handled the map. The loop
        // stops there, and if none handled it the request ends in IllegalArgumentException.
        Iterator<JsApi> iterator = interceptors.iterator();
        boolean handled = false;
        while (iterator.hasNext()) {
            if (JsMethodInvoker.invokeMethod(iterator.next(), map, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 创建返回按钮监听
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing when no config was loaded. With button info, history is
                // tried first, and the intercept flag then loads a decoded URL into the page
                // instead of closing. Without button info, the page closes once history runs out.
                if (WebPageActivity.this.pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage();
                                playExitAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            playExitAnimation();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close ignores WebView history and leaves right away.
                exitPage();
                playExitAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新
                Animation rotateAnimation = AnimationUtils.loadAnimation(WebPageActivity.this.context, AppResources.anim.qfq_360_anim_rotate);
                // The rotation plays on the clicked refresh icon while the current page reloads.
                v.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView().reload();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the file-picker code and code 17 are handled. Other request codes only reach super.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Neither callback is pending, for example after a restart, so there is nothing to
            // answer.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // A cancelled pick or a missing intent gives null, which tells the page that no file
            // was chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The newer multi-URI callback takes priority. Both paths clear their callback so the
            // next chooser can store a new one.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Runs the usage check again with the result saved by the last setShareResult call,
            // which may be null.
            setShareResult(shareResult);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Guards against being called without a pending multi-URI callback or for a different
        // request.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // A multi-select result arrives as ClipData, one URI per item. For example,
                    // three picked images give an array of three.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any ClipData array with one parsed URI. A result
                // carrying both gives an array of length 1.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // onKeyDown takes the back key itself whenever button info is set, so this direct exit
        // mostly serves pages without it.
        exitPage();
    }

    private void exitPage() {
        // Only the first call turns off JavaScript, so page scripts stop during teardown, and
        // reports the event. Later calls just call finish again.
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            reportPageEvent();
        }
        finish();
    }

    private void reportPageEvent() {
        // Delivers null to the prefixed callback registered in loadContent, which loads its
        // decoded URL, before both keys are removed. If resolvedUrl is null, Java concatenation
        // puts the text null into the key.
        AdCallbackManager.getInstance().deliverResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, null);
        // Unregisters only when loadContent actually registered, meaning a digest exists and the
        // URL is non-empty.
        if (resolvedUrl != null && !DeviceHelper.isNullOrEmpty(url)) {
            AdCallbackManager.getInstance().unregister(resolvedUrl);
            AdCallbackManager.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * 加载页面
     */
    private void loadPage() {
        webView.loadUrl(url);
    }

    private void loadContent() {
        if (!DeviceHelper.isNullOrEmpty(url)) {
            // The digest makes the callback keys specific to this URL, so other instances with
            // other URLs register separate entries.
            resolvedUrl = DeviceInfo.toHexDigest(url);
            AdCallbackManager.getInstance().register(resolvedUrl, new AdCallbackManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    // Loads a URL assembled from decoded fragments around the delivered data and
                    // this page's url. Outside code can push data into the page this way.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Same key with a decoded prefix. reportPageEvent delivers to it on exit, which loads
            // a fixed decoded URL.
            AdCallbackManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new AdCallbackManager.ResultCallback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Stores the value so that a code 17 result can run the check again.
     */
    public void setShareResult(ReportParams result) {
        this.shareResult = result;
        UsageAccessHelper.handleUsageCheck(result, this);
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        // Saved state wins over the intent, so a config changed by updateConfig and saved in
        // onSaveInstanceState survives recreation.
        String configJson = "";
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // An empty or missing string leaves pageConfig null. A malformed string makes Gson throw
        // here, and nothing catches it.
        if (!DeviceHelper.isNullOrEmpty(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, PageChrome.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null pageConfig is written as the JSON text null, and Gson reads that back as null, so
        // a restore keeps the no-config state.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Opens a picker for external image content with a decoded action and MIME type. Any exception
     * while starting it is caught and ignored.
     */
    private void openFileChooser2() {
        try {
            Intent intent2 = new Intent();
            intent2.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            WebPageActivity.this.startActivityForResult(intent2, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
    }

    public void addJsInterfaces() {
        // Both objects are exposed under decoded names before the first loadUrl, so the first page
        // can already call them.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(shareBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is null if onCreate finished early because the URL was missing.
        if (webView != null) {
            webView.onResume();
            // Once reloadOnResume has set the flag, each return to the foreground loads the
            // decoded URL again.
            if (needReload) webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is detached from its parent before it is stopped and destroyed, so it is no
            // longer part of the layout while being destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Null receivers mean onCreate returned before registering them.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Reports only when exitPage never ran, for example when the system destroys the activity.
        // This keeps the page event to one report.
        if (!exiting) reportPageEvent();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the on-screen back button, the intercept flag is checked before history here, so
        // the key loads the decoded URL even when goBack would work.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) { // 不为 NULL 说明设置了按钮参数
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPage();
                playExitAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Showing starts a lazily created drawable and posts a hide after 5000 ms to the UI thread,
     * and each show schedules another hide. Hiding before any show meets a null drawable, and the
     * catch absorbs that.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebPageActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void evaluateScript(String functionName, int callBackId) {
        // Builds a script from decoded fragments with the function name and callback id. It is
        // posted to the UI thread because bridge calls come in on another thread and the WebView
        // must be used on the UI thread.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + functionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + callBackId + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    /**
     * These PageActions hooks pass the WebView and their arguments to RemoteLoader unchanged.
     */
    @Override
    public void pauseWebView() {
        RemoteLoader.reportEmpty(webView);
    }

    @Override
    public void resumeWebView() {
        RemoteLoader.reportDefault(webView);
    }

    @Override
    public void runScript(String buttonTitle, String nativeJsBridgeName) {
        RemoteLoader.reportResult(webView, buttonTitle, nativeJsBridgeName);
    }

    @Override
    public void dispatchEvent(boolean open, String nativeJsBridgeName) {
        RemoteLoader.reportBool(webView, open, nativeJsBridgeName);
    }

    @Override
    public void reloadOnResume() {
        // Only the first call loads the decoded URL right away and sets the flag. Later calls do
        // nothing, and onResume takes over the repeated loads.
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public void addInterceptor(JsApi interceptor) {
        // Duplicates are skipped using equals. New handlers go after NetworkJsBridge and are tried
        // after it.
        if (!interceptors.contains(interceptor)) interceptors.add(interceptor);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void handleAdCallback(int status, final String adCallbackDataJson) {
        // Status 1 parses an AdDataResponse and opens CoinRewardDialog. Status 2 parses AdContent
        // and opens GiftRewardDialog. Other statuses do nothing. A parse failure is swallowed, so
        // neither the dialog nor the ad follows.
        if (status == 1) {
            if (!DeviceHelper.isNullOrEmpty(adCallbackDataJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(adCallbackDataJson);
                    final AdDataResponse adData = new AdDataResponse();
                    adData.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(adCallbackDataJson)) {
                        Intent adIntent = new Intent();
                        adIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                        adIntent.setClass(this, CoinRewardDialog.class);
                        startActivity(adIntent);
                    }
                    // Shows the configured video ad after the config's time in seconds: a time of
                    // 3 waits 3000 ms, and 0 runs it at once.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdDataResponse.AdConfig2 newAdConfig = adData.adConfig;
                            jsBridge.showVideoAdWithType(newAdConfig.adType, newAdConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (status == 2) {
            if (!DeviceHelper.isNullOrEmpty(adCallbackDataJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(adCallbackDataJson);
                    final AdContent adContent = new AdContent();
                    adContent.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(adCallbackDataJson)) {
                        Intent adIntent = new Intent();
                        adIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adContent);
                        adIntent.setClass(this, GiftRewardDialog.class);
                        startActivity(adIntent);
                    }
                    // Same delay as status 1, using the AdContent config's type, code and time.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdContent.AdConfig2 newAdConfig = adContent.adConfig;
                            jsBridge.showVideoAdWithType(newAdConfig.adType, newAdConfig.adCode, null);
                        }
                    }, adContent.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void updateConfig(String pageConfigJson) {
        // An empty string keeps the current config. The parse happens on the calling thread, and
        // only applying it moves to the UI thread because it touches views.
        if (DeviceHelper.isNullOrEmpty(pageConfigJson)) return;
        Gson gson = new Gson();
        pageConfig = gson.fromJson(pageConfigJson, PageChrome.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(pageConfig);
            }
        });
    }

    public void applyConfig(PageChrome pageConfig) {
        // Two branches. With a toolbar, color, title, status bar and buttons are set. Without one,
        // only the status bar and buttons are set. An exception from a bad color string is caught
        // below and leaves the later steps unapplied.
        if (pageConfig == null) return;
        try {
            // 如果有导航栏
            if (pageConfig.getToolbar() != null) {
                // An empty color falls back to the SDK background resource. A value such as
                // #FF0000 is parsed by Color.parseColor.
                if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    DeviceHelper.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceHelper.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }
                // In the toolbar layout, hidden buttons are INVISIBLE and keep their space.
                // Pull-to-refresh is forced off there.
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                // 状态栏配置只在隐藏导航栏时有效
                if (pageConfig.getStatusbar() != null) {
                    // A penetrable status bar draws over the content, so the toolbar gets a top
                    // margin from AdLauncher: window bottom in fullscreen, window top otherwise.
                    // The cast requires the toolbar's parent to be a FrameLayout.
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        DeviceHelper.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        boolean isFullscreen = AdLauncher.isWindowFullscreen(this);
                        layoutParams.topMargin = isFullscreen ? AdLauncher.getWindowBottom(this) : AdLauncher.getWindowTop(this);
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        // The color is applied only when one is given. The margin is always reset
                        // to 0, undoing any earlier penetrable setting.
                        if (!DeviceHelper.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                            DeviceHelper.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }

                // Without a toolbar, hidden buttons are GONE and give up their space.
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    if (swipeRefreshLayout != null) {
                        // A pull loads the decoded URL rather than calling reload, and the
                        // listener replaces any earlier one.
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // The page is hosted directly by this activity, so no fragment is returned.
        return null;
    }
}
