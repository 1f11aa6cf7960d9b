/*
 * Shows a web page inside a Fragment using the Tencent X5 RefreshWebView, with a toolbar,
 * pull-to-refresh, a loading spinner, an error view, JavaScript bridges, image upload and
 * reward-ad dialogs. onAttach stores the host Activity, and onCreate reads the page URL and an
 * optional PageChrome config from saved state or arguments. onCreateView then builds the bridges,
 * binds views and web clients, applies the config, and registers broadcast receivers and
 * AdCallbackManager callbacks. After that it loads the page, either at once or when
 * ApplicationBootstrap's listener reports onAdLoaded. Static getXxxOf/setXxxOf accessors let the
 * anonymous listeners reach private state. onDestroyView and onDestroy undo the registrations.
 */
package app.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.module.widget.NetErrorView;
import app.sdk.core.module.widget.RefreshWebView;
import app.receiver.webshare.WebNavigator;
import ad.dialog.CoinRewardDialog;
import ad.dialog.GiftRewardDialog;
import ad.reward.model.PageChrome;
import ad.reward.model.UserProfile;
import ads.reward.model.AdContent;
import ads.reward.model.AdDataResponse;
import ads.reward.model.ReportParams;
import app.sdk.core.R;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util3.DeviceInfo;
import app.util3.LocalizedText;
import app.util3.UsageAccessHelper;
import app.util3.ToastUtils2;
import app.util3.DeviceHelper;

import callback.PageCallback;

import app.jsbridge.Callback2;
import app.jsbridge.NetworkJsBridge;
import app.jsbridge.JsBridge;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.JsApi;

import startup.AdListeners;
import startup.ApplicationBootstrap;

import app.ads2.AdCallbackManager;
import app.ads2.DelayedRunner;
import app.ads2.RemoteLoader;

import bridge.ShareJsBridge;
import app.bridge2.WebJsBridge;

import page.TextLookup;

import codec.StringDecoder;

import graphics.LoadingDrawable;

import app.ads3.AdSdkManager;

import app.util.ScreenUtils2;

/**
 * The SensorsData analytics SDK records this fragment under the given title.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements TextLookup, PageCallback {

    private  LoadingDrawable                loadingDrawable;
    private  Activity                       hostActivity;
    private  ReportParams                   statusConfig;
    private   RelativeLayout                toolbarLayout;     //导航栏布局
    private   RefreshWebView                webView;          //webview
    private   JsBridge                      bridge;
    private   ImageView                     backIv;
    private   ImageView                     closeIv;
    private   TextView                      titleTv;
    private   ImageView                     refreshIv;
    private   ImageView                     loadingIv;
    private   String                        extraHeader;
    private   ShareJsBridge                 shareBridge;
    private   WebJsBridge                   adBridge;
    /**
     * Created in onCreateView and used for delayed work: hiding the spinner after five seconds and
     * starting reward videos after an ad-configured delay.
     */
    private   DelayedRunner                 handler;
    /**
     * Null unless config JSON was supplied; loadInitialUrl picks its URL source from it, and
     * applyConfig and applyStatusBar style the page from it.
     */
    private   PageChrome                    config;
    /**
     * Single-Uri callback from the legacy openFileChooser/chooseFile path; onActivityResult
     * answers it only when filePathCallback is null, then clears it.
     */
    private   ValueCallback<Uri>            uploadCallback;
    /**
     * Multi-Uri callback from onShowFileChooser; handleFileChooserResult delivers exactly one
     * answer to it, then clears it.
     */
    private   ValueCallback<Uri[]>          filePathCallback;
    private WebNavigator.DownloadReceiver downloadReceiver;
    private WebNavigator.WxShareResultReceiver wxShareResultReceiver;
    private  SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Request code shared by openImagePicker and onActivityResult, so picker results can be told
     * apart from the request code 17 branch.
     */
    private static final int   FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Counts reload requests; onVisible replays the page script only when this is above zero, and
     * saveConfigAndLoad resets it.
     */
    private              int   reloadCount               = 0;  // 重载计数
    /**
     * Set to true only in onVisible and never reset in this class; it gates onPause, onResume and
     * onReloadRequested.
     */
    private              boolean visible                 = false;  // 页面是否可见
    /**
     * Ordered chain searched by dispatchJsRequest. bindViews adds NetworkJsBridge first, so
     * handlers added later by addJsHandler are tried after it.
     */
    private final        List<JsApi> jsHandlers          = new ArrayList<>(); // JS 处理器链
    /**
     * MMKV key for the last page URL; readArguments and saveConfigAndLoad write it, and
     * computeInitialUrl reads it back.
     */
    private static final String URL_STORAGE_KEY            = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String url;
    /**
     * Hex digest of url used as the AdCallbackManager key. It stays null when url is empty, which
     * makes removeUrlCallbacks skip unregistering.
     */
    private String  resolvedUrl;
    /**
     * Guards loadInitialUrl so the page loads once; saveConfigAndLoad clears it to force a new
     * load.
     */
    private boolean urlLoaded;

    /**
     * Static accessors like this let the anonymous client and listener classes below read private
     * fields through the outer instance.
     */
    public static JsBridge getBridgeOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.bridge;
    }

    //关闭按钮的点击事件
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host Activity, not only this fragment.
                getHostActivityOf(QfqWebViewFragment.this).finish();
            }
        };
    }

    private void loadPageUrl() {
        // Registers two callbacks keyed by the URL digest; removeUrlCallbacks must rebuild the
        // same two keys, prefix included, or the registrations stay behind after onDestroy.
        if (!DeviceHelper.isNullOrEmpty(url)) {
            resolvedUrl = DeviceInfo.toHexDigest(url);
            AdCallbackManager.getInstance().register(resolvedUrl, new AdCallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // Runs a script built from decoded pieces around the callback result and the
                    // current url, so each callback result is passed into the loaded page.
                    getWebViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrlOf(QfqWebViewFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdCallbackManager.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new AdCallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    getWebViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void bindViews(View view) {
        // 1. 界面元素
        toolbarLayout = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        bridge = new JsBridge(getHostActivity(), webView);
        jsHandlers.add(new NetworkJsBridge());
        // Every call the page makes under this handler name goes to dispatchJsRequest, which walks
        // jsHandlers.
        bridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (params, callback) -> dispatchJsRequest(params, callback));
        backIv = view.findViewById(R.id.back_iv);
        closeIv = view.findViewById(R.id.close_iv);
        refreshIv = view.findViewById(R.id.refresh_iv);
        titleTv = view.findViewById(R.id.title_tv);
        loadingIv = view.findViewById(R.id.loadingIv);

        // 配置刷新布局
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig turns it on only when the config's button
        // info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);



        // 2. 网络错误视图
        webView.errorView = view.findViewById(R.id.netErrorView);
        // The error view and its reload button are stored on RefreshWebView so its showError can
        // reach them; the button must be assigned before the listener is attached below.
        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);

        // 3. 事件绑定
        backIv.setOnClickListener(createBackListener());
        // The back listener has an empty body, so tapping back does nothing here; close finishes
        // the Activity and refresh reloads the page.
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());


        // 智能选择WebView实现
        if (DeviceHelper.getSdkVersion() <= 25 && DeviceHelper.isHuaweiDevice()) {
            // On SDK 25 or lower, when DeviceHelper.isHuaweiDevice() is true, reflection takes a
            // platform android.webkit.WebView out of a field of the X5 view and gives it a
            // platform client. getDeclaredField looks only at the exact runtime class. Any failure
            // is caught, and the X5 client in the else branch is then never installed.
            try {
                Field f = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                WebView nativeWebView = (WebView) f.get(webView);
                nativeWebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The platform client only hides the spinner and ends the refresh
                        // animation; unlike the X5 client, it does not inject bridge scripts.
                        setLoadingVisibilityOf(QfqWebViewFragment.this, android.view.View.GONE);
                        getSwipeRefreshOf(QfqWebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 处理URL跳转逻辑
                        if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) && DeviceHelper.isSameOrigin(url, QfqWebViewFragment.this.url)) {
                            Map<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(getExtraHeaderOf(QfqWebViewFragment.this))) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getExtraHeaderOf(QfqWebViewFragment.this));
                                getWebViewOf(QfqWebViewFragment.this).loadUrl(url, extraHeaders);
                            } else {
                                getWebViewOf(QfqWebViewFragment.this).loadUrl(url, extraHeaders);
                            }
                            return true;
                        }

                        // 外部应用跳转处理
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        // Every other URL becomes an Intent with the decoded action. If no
                        // Activity can handle it, a toast is shown; otherwise it is started with
                        // fixed flags. The method returns true either way, so the WebView never
                        // opens these URLs itself.
                        if (intent.resolveActivity(getHostActivityOf(QfqWebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showLongText(getHostActivityOf(QfqWebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(270532608);
                            startActivity(intent);
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
                // 反射失败时保留默认客户端
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                // X5 WebView 客户端定制
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    // Only a main-frame failure swaps in the error view; failed images or scripts
                    // inside a page leave it as is.
                    if (webResourceRequest.isForMainFrame()) {
                        getWebViewOf(QfqWebViewFragment.this).showError(getHostActivityOf(QfqWebViewFragment.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                    }

                }

                // The older error callback carries no request, so every error it reports shows the
                // error view for the failing URL s1.
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    getWebViewOf(QfqWebViewFragment.this).showError(getHostActivityOf(QfqWebViewFragment.this), i, s1);
                }
                // Same routing as the platform client above: same-origin URLs with a matching
                // prefix reload in place with the extra header, and the rest go to an external
                // Activity.
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // 特殊URL处理
                    if ((s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) && DeviceHelper.isSameOrigin(s, QfqWebViewFragment.this.url)) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(getExtraHeaderOf(QfqWebViewFragment.this))) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getExtraHeaderOf(QfqWebViewFragment.this));
                            webView.loadUrl(s, extraHeaders);
                        } else {
                            webView.loadUrl(s, extraHeaders);
                        }
                        return true;
                    }
                    // 交给外部应用处理
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                    if (intent.resolveActivity(getHostActivityOf(QfqWebViewFragment.this).getPackageManager()) == null) {
                        ToastUtils2.showLongText(getHostActivityOf(QfqWebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        //设置标志
                        intent.setFlags(270532608);
                        //启动活动
                        startActivity(intent);
                    }
                    return true;

                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Scripts are injected at page start and again at finish, so the bridge exists
                    // early and after the document replaces it. Showing the spinner also hides any
                    // error view left by an earlier failed load.
                    if (getBridgeOf(QfqWebViewFragment.this) != null) {
                        getBridgeOf(QfqWebViewFragment.this).injectScripts();
                    }
                    setLoadingVisibilityOf(QfqWebViewFragment.this, android.view.View.VISIBLE);
                    getWebViewOf(QfqWebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    //获取url连接
                    String url = webResourceRequest.getUrl().toString();
                    // 获取请求头信息
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    // When an outgoing request carries the decoded header, its value is kept in
                    // extraHeader for later same-origin navigations. The request itself goes on
                    // unchanged through the default implementation.
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // 存储请求参数到extraHeader
                        String param = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QfqWebViewFragment.setExtraHeaderOf(QfqWebViewFragment.this, param);
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }


                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Injects the bridge again into the finished document, hides the spinner and
                    // ends any pull-to-refresh animation started by the user.
                    if (getBridgeOf(QfqWebViewFragment.this) != null) {
                        getBridgeOf(QfqWebViewFragment.this).injectScripts();
                    }
                    setLoadingVisibilityOf(QfqWebViewFragment.this, android.view.View.GONE);
                    getSwipeRefreshOf(QfqWebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(webView, s);
                }
            });
        }

        // 4. Chrome客户端
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // Returning true takes charge of the callback; it must later get exactly one value,
            // which onActivityResult provides through handleFileChooserResult, including null on
            // cancel.
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                setFilePathCallbackOf(QfqWebViewFragment.this, valueCallback);
                launchImagePickerOf(QfqWebViewFragment.this);
                return true;
            }

            // Older file-chooser entry point; it stores a single-Uri callback, which
            // onActivityResult answers with data.getData().
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String aType, String capture) {
                setUploadCallbackOf(QfqWebViewFragment.this, valueCallback);
                launchImagePickerOf(QfqWebViewFragment.this);
            }

            // These chooseFile overloads override nothing in the shown code; they store the
            // callback and open the picker just as openFileChooser does.
            public void chooseFile(ValueCallback valueCallback, String acceptType) {
                setUploadCallbackOf(QfqWebViewFragment.this, valueCallback);
                launchImagePickerOf(QfqWebViewFragment.this);
            }

            public void chooseFile(ValueCallback<Uri> valueCallback) {
                setUploadCallbackOf(QfqWebViewFragment.this, valueCallback);
                launchImagePickerOf(QfqWebViewFragment.this);
            }
        });

        // 初始化JS桥接
        addJsInterfaces();
    }

    public static WebJsBridge getAdBridgeOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.adBridge;
    }

    /**
     * With no config, the URL comes from computeInitialUrl, which can fall back to the stored or
     * localized address. With a config, url is loaded directly and may be empty.
     */
    private void loadInitialUrl() {
        if (urlLoaded) {
            return;
        }
        if (config == null) {
            webView.loadUrl(computeInitialUrl());
        } else {
            webView.loadUrl(url);
        }
        urlLoaded = true;
    }

    //返回按钮的点击事件
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    public static SwipeRefreshLayout getSwipeRefreshOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.swipeRefreshLayout;
    }

    private android.view.View.OnClickListener createReloadListener() {
        return new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                getWebViewOf(QfqWebViewFragment.this).reload();
            }
        };
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes and the case where no multi-Uri request is pending, so a
        // late result cannot call a cleared callback.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }

        Uri[] results = null;
        // A cancel or a missing Intent leaves results null, which tells the page that nothing was
        // picked.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // Multi-select results arrive as ClipData; for example, two picked images give an
            // array of two URIs.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                //文件循环处理
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            //数据字符串检查
            if (dataString != null) {
                // A non-null data string replaces any ClipData array with a single-element array
                // holding that URI.
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Clearing after delivery keeps each chooser request answered once.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    public static String getExtraHeaderOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.extraHeader;
    }

    private void removeUrlCallbacks() {
        // Needs both a digest and a non-empty url, the same conditions under which loadPageUrl
        // registered the two keys.
        if (resolvedUrl != null && !DeviceHelper.isNullOrEmpty(url)) {
            AdCallbackManager.getInstance().unregister(resolvedUrl);
            AdCallbackManager.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    private void registerReceivers() {
        // Both receivers are inner classes of one WebNavigator bound to this WebView and share
        // bridge. They are registered on the local broadcast bus and unregistered in
        // onDestroyView, so each onCreateView registers a fresh pair.
        WebNavigator downWX = new WebNavigator(webView, shareBridge);
        downloadReceiver = downWX.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(downloadReceiver, intentFilter);

        wxShareResultReceiver = downWX.new WxShareResultReceiver();
        IntentFilter shareIntentFilter = new IntentFilter();
        shareIntentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(wxShareResultReceiver, shareIntentFilter);
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Spins the refresh icon once as feedback while the page reloads.
                Animation rotateAnim = AnimationUtils.loadAnimation(getHostActivityOf(QfqWebViewFragment.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnim);
                getWebViewOf(QfqWebViewFragment.this).reload();
            }
        };
    }

    private String computeInitialUrl() {
        // readArguments already stored any non-empty url, so stored is non-empty whenever url is.
        // With url "x", it returns "x". With url empty and "y" stored, it returns "y". With
        // nothing stored, it uses the localized label plus a decoded suffix.
        String storedUrl = MMKV.defaultMMKV().decodeString(URL_STORAGE_KEY);
        if (!DeviceHelper.isNullOrEmpty(storedUrl)) {
            return DeviceHelper.isNullOrEmpty(url) ? storedUrl : url;
        } else {
            return LocalizedText.getLocalizedLabel8() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    public static String setExtraHeaderOf(QfqWebViewFragment qfqWebViewFragment, String str) {
        qfqWebViewFragment.extraHeader = str;
        return str;
    }

    //布局
    private View inflateLayout(LayoutInflater layoutInflater) {
        // Inflating with a null parent means the root's XML layout params are not applied against
        // the container.
        View inflate = layoutInflater.inflate(R.layout.qfq_fragment_broswer, null);
        return inflate;
    }

    public static Activity getHostActivityOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.hostActivity;
    }

    public static void setLoadingVisibilityOf(QfqWebViewFragment qfqWebViewFragment, int visibility) {
        qfqWebViewFragment.setLoadingVisibility(visibility);
    }

    public static void launchImagePickerOf(QfqWebViewFragment qfqWebViewFragment) {
        qfqWebViewFragment.openImagePicker();
    }

    /**
     * Takes a View visibility constant; 0 is VISIBLE and 8 is GONE, the value the timed hide below
     * uses.
     */
    private void setLoadingVisibility(int i) {
        try {
            loadingIv.setVisibility(i);
            // On show, the spinner drawable is created lazily once and restarted, and a hide is
            // scheduled 5000 ms later on the UI thread. Timers from earlier shows are not
            // cancelled, so a hide can arrive less than five seconds after a later show.
            if (loadingIv.getVisibility() == 0) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                // 5秒后关闭进度条
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    //五秒后执行
                    @Override
                    public void run() {
                        getHostActivityOf(QfqWebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibilityOf(QfqWebViewFragment.this, 8);
                            }
                        });
                    }
                }, 5000);
            } else {
                // Hiding stops the drawable's animation. Any exception, such as from views not
                // bound yet, is printed and swallowed.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readArguments(@Nullable Bundle bundle) {
        // Saved state wins over fragment arguments. When no saved state exists, the arguments
        // bundle must be present, or getString is called on null.
        Bundle arguments = getArguments();
        String configJsonString;
        //传递配置数据
        if (bundle != null) {
            configJsonString = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJsonString = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Persists the URL so computeInitialUrl can reuse it after this fragment is recreated
        // without one.
        if (!DeviceHelper.isNullOrEmpty(this.url)) {
            MMKV.defaultMMKV().encode(URL_STORAGE_KEY, this.url);
        }
        //若有配置数据
        if (!DeviceHelper.isNullOrEmpty(configJsonString)) {
            // Parsed only for non-empty JSON; when onSaveInstanceState stored a null config, Gson
            // writes "null", which parses back to a null config.
            config = new Gson().fromJson(configJsonString, PageChrome.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones readArguments reads, so a recreated fragment gets the same
        // config and URL back.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.url);
    }


    /**
     * If no ad listener is installed yet, the page waits for onAdLoaded; onAdFailed leaves it
     * unloaded. If any listener is already set, including one from another fragment, the page
     * loads right away.
     */
    private void registerCallbacks() {
        // 注册监听
        if (ApplicationBootstrap.getInstance().getListener() == null) {
            //设置监听器
            ApplicationBootstrap.getInstance().setListener(new AdListeners.AdEventListener() {
                @Override
                public void onAdFailed(String str) {
                }

                @Override
                public void onAdLoaded(UserProfile userProfile, String str) {
                    // Loading goes through the static accessor because this runs inside the
                    // anonymous listener.
                    loadInitialUrlOf(QfqWebViewFragment.this);
                }
            });
        } else {
            loadInitialUrl();
        }
    }

    public static RefreshWebView getWebViewOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.webView;
    }

    public static void loadInitialUrlOf(QfqWebViewFragment qfqWebViewFragment) {
        qfqWebViewFragment.loadInitialUrl();
    }

    /**
     * Raw ValueCallback types let the chooser overloads with either generic signature share these
     * setters.
     */
    public static ValueCallback setFilePathCallbackOf(QfqWebViewFragment qfqWebViewFragment, ValueCallback valueCallback) {
        qfqWebViewFragment.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static ValueCallback setUploadCallbackOf(QfqWebViewFragment qfqWebViewFragment, ValueCallback valueCallback) {
        qfqWebViewFragment.uploadCallback = valueCallback;
        return valueCallback;
    }


    //选择图片
    /**
     * 图片上传
     */
    private void openImagePicker() {
        // Opens a picker for images in external media with the decoded action and MIME type.
        // Fragment.startActivityForResult sends the result to this fragment's onActivityResult. If
        // starting fails, the exception is swallowed and the stored callback stays pending.
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    // 处理JS请求分发
    private void dispatchJsRequest(Map params, Callback2 callback) throws Throwable {
        // Handlers are tried in list order; the first one for which JsMethodInvoker reports a
        // handled call ends the search.
        boolean handled = false;
        for (JsApi handler : jsHandlers) {
            if (JsMethodInvoker.invokeMethod(handler, params, callback)) {
                handled = true;
                break;
            }
        }
        // When no handler takes the call, an IllegalArgumentException is thrown back into the
        // bridge's handler lambda.
        if (!handled) {
            // 未处理的JS请求
            throw new IllegalArgumentException();
        }
    }








    public static String getUrlOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //单图多图处理
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            // This single URI is used only for the legacy callback; when both callbacks are set,
            // filePathCallback takes precedence.
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }

        } else if (requestCode == 17) {
            // Request code 17 re-runs the usage-status check with the parameters kept by the last
            // setStatusConfig call.
            setStatusConfig(this.statusConfig);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so attaching to any other Context throws
        // ClassCastException.
        this.hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        readArguments(bundle);

    }

    //    将布局文件转换为视图对象
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // 1.创建桥接对象
        shareBridge = new ShareJsBridge(this);
        adBridge = new WebJsBridge(this);
        adBridge.setPage(this);


        handler = new DelayedRunner();

        // 2.初始化视图
        View rootView = inflateLayout(inflater);  // 加载布局
        bindViews(rootView);      // 绑定视图
        applyConfig(config);// 应用配置

        //3.状态恢复检查
        // 如果有保存状态则执行检查
        if (bundle != null) {
            // On recreation with no second token from AdSdkManager, the host is finished; setup
            // below still runs for this instance.
            if (AdSdkManager.getInstance().getToken2() == null) {
                //结束活动
                hostActivity.finish();
            }
        }
        //注册广播监听
        registerReceivers();  // 注册广播
        // URL callbacks are registered before registerCallbacks may load the page, so results for
        // this URL have a handler ready.
        loadPageUrl();        // 加载页面URL
        registerCallbacks();  //注册回调


        return rootView;

    }
    @Override
    public void onDestroyView() {
        // Pairs with registerReceivers in onCreateView, so receivers do not outlive the view they
        // update.
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        removeUrlCallbacks();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // WebView pause and resume follow the lifecycle only after onVisible has marked the page
        // visible.
        if(visible)
        {
            if(webView!= null)
            {
                webView.onPause();
            }
        }
    }

    /**
     * 当页面可见时，且Fragment可见，恢复WebView
     */
    @Override
    public void onResume() {
        super.onResume();
        if(visible)
        {
            if(webView!= null)
            {
                webView.onResume();
            }
        }
    }
    @Override
    public void setUserVisibleHint(boolean z) {
        // Only delegates; visibility tracking here relies on onVisible, not on this hint.
        super.setUserVisibleHint(z);
    }


     public void addJsInterfaces() {
        // Both bridges must already exist; onCreateView builds them before bindViews calls this.
        // Each is exposed to page scripts under a decoded name.
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(shareBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public Activity getActivityOrNull() {
        // Returns null whatever the attachment state; getHostActivity is the method that returns
        // the stored Activity.
        return null;
    }

    @Override
    public void loadUrlWithId(String str, int i) {
        // Builds a script call from decoded pieces around the string and the numeric id.
        String substring = StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Posted to the host's UI thread so the WebView is touched only there.
        this.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(substring);
            }
        });
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public void reportEmptyState() {
        // Passes the WebView to RemoteLoader, which reports the empty state to the page.
        RemoteLoader.reportEmpty(webView);
    }

    @Override
    public Fragment asFragment() {
        return null;
    }




    public static void recordTiming(double value, float weight) {
    }

    public void applyStatusBar() {
        // Styles the status bar only when the config has status-bar info; isDark chooses the
        // style. It uses getActivity(), not the stored hostActivity.
        PageChrome pageChrome = this.config;
        if (pageChrome != null && pageChrome.getStatusbar() != null) {
            //设置状态栏样式
            DeviceHelper.setStatusBarStyle(getActivity(), true, null, this.config.getStatusbar().isDark());
        }
    }

    public void onReloadRequested() {
        // The count is raised before the check, so it is always above zero there. A request made
        // while hidden only leaves the count set, and onVisible replays it later.
        this.reloadCount++;
        if (this.webView != null && this.visible && this.reloadCount > 0) {
            this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onVisible() {
        // Acts only on the first switch to visible; when reloads were requested before that, the
        // page script runs once on the UI thread.
        if (!this.visible) {
            this.visible = true;
            if (this.reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }


    public void saveConfigAndLoad(String str, String str2) {
        // Needs a non-empty URL and config JSON; otherwise a toast is shown and nothing changes.
        // Malformed JSON makes Gson throw out of this method.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2))
        {
            this.config = new Gson().fromJson(str2, PageChrome.class);
            // A JSON literal null parses to a null config; the method then returns, leaving the
            // config null while the old url and loaded page stay as they were.
            if (this.config == null) {
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                return;
            }
            // Resets the reload count, adopts and persists the URL, and clears urlLoaded so
            // loadInitialUrl loads it at once. With a config now set, it loads url directly.
            this.reloadCount = 0;
            this.url = str;
            MMKV.defaultMMKV().encode(URL_STORAGE_KEY, this.url);
            this.urlLoaded = false;
            loadInitialUrl();
        } else {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        }
    }
    @Override
    public void onAdRequest(int i, String str) {
        // Type 1 opens CoinRewardDialog with an AdDataResponse, type 2 opens GiftRewardDialog with
        // an AdContent, and other types or empty JSON are ignored. Parse or launch errors are
        // swallowed.
        if (i == 1) {
            //空判定
            if (!DeviceHelper.isNullOrEmpty(str)) {
                try {
                    final JSONObject jsonObject = new JSONObject(str);
                    AdDataResponse adData = new AdDataResponse();
                    adData.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(str)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(getActivity(), CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    // Starts the configured video ad after adConfig.time seconds; for example, a
                    // time of 3 gives a 3000 ms delay.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            getAdBridgeOf(QfqWebViewFragment.this).showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (i == 2 && !DeviceHelper.isNullOrEmpty(str)) {
            // Same flow as type 1, with AdContent and the gift dialog; the delayed video uses this
            // content's ad type, code and time.
            try {
                final JSONObject jsonObject = new JSONObject(str);
                final AdContent adContent = new AdContent();
                adContent.jsonToObject(jsonObject);
                if (!DeviceHelper.isNullOrEmpty(str)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adContent);
                    intent.setClass(getActivity(), GiftRewardDialog.class);
                    startActivity(intent);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAdBridgeOf(QfqWebViewFragment.this).showVideoAdWithType(adContent.adConfig.adType, adContent.adConfig.adCode, null);
                    }
                }, adContent.adConfig.time * 1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Does nothing for a null config; errors such as a toolbar whose layout params are not
     * FrameLayout.LayoutParams are printed and swallowed.
     */
    public void applyConfig(PageChrome pageConfig) {
        if (pageConfig != null) {
            try {
                applyStatusBar();
                // 导航栏下移，避开状态栏
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                // Pushes the toolbar down by the cutout height on notched screens, or by the
                // status-bar height otherwise, so it sits below the system bar.
                layoutParams.topMargin = ScreenUtils2.isCutoutScreen(hostActivity) ? ScreenUtils2.getCutoutHeight(hostActivity) : ScreenUtils2.getStatusBarHeight(hostActivity);
                toolbarLayout.setLayoutParams(layoutParams);
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    // Without a swipe layout, the method returns before the pull-to-refresh setup;
                    // the refresh icon has already been set.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    // When enabled, a pull runs the decoded page script instead of a full reload;
                    // otherwise pulling stays disabled.
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                getWebViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the decoded script on the current page; it does nothing before bindViews has created
     * the WebView.
     */
    public void invokePageScript() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refreshRemoteState() {
        RemoteLoader.refresh(webView);
    }

    public void addJsHandler(JsApi handler) {
        // Skips a handler already in the chain, by equals, so a repeated registration does not get
        // tried twice.
        if (!jsHandlers.contains(handler)) {
            jsHandlers.add(handler);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setStatusConfig(ReportParams params) {
        statusConfig = params;
        // Stores the parameters so onActivityResult with request code 17 can repeat the check
        // after the user returns.
        UsageAccessHelper.checkUsageStatus(params, this);
    }

    /**
     * Whether this page has already left its screen.
     */
    public boolean isClosed() {
        // True once the fragment is no longer added to its Activity, including before it is first
        // attached.
        return !isAdded();
    }

    /**
     * Exposes the RefreshWebView under the X5 WebView type for callers outside this class.
     */
    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    @Override
    public void sendRemoteEvent(String event, String data) {
        // Sends an event name and data to the page through RemoteLoader.
        RemoteLoader.sendEvent(webView, event, data);
    }

    @Override
    public void sendRemoteResult(boolean success, String data) {
        // Sends a success flag and data to the page through RemoteLoader.
        RemoteLoader.sendResult(webView, success, data);
    }
}
