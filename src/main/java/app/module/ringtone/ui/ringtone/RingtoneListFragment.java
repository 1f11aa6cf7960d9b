/*
 * Hosts a ringtone list page in a WebView with JavaScript and DOM storage enabled and a bridge
 * object exposed to its scripts. Navigation to a fixed list of app URL schemes is handed to the
 * system as an ACTION_VIEW intent, and any other URL loads in the same WebView. A config listener
 * reads the ad_config section and, when its ringWriteSettingPermission entry is on, shows a
 * full-screen or reward ad. Hiding the fragment tells the page to stop playback. Showing it posts
 * a 700 ms delayed call that shows a guide view at most once, guarded by adShown.
 */
package app.module.ringtone.ui.ringtone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import api.AccountManager;

import app.ringtone.RingtoneBridge;

import app.base.ui2.BaseFragment;
import app.modules.ringtone.AppResources;

/**
 * 铃音列表Fragment - 用H5展示铃音列表
 */
public class RingtoneListFragment extends BaseFragment {

    private WebView webView;
    private RingtoneBridge jsBridge;
    /**
     * Set before the guide view is shown and never reset, so showAdIfReady gets past its checks at
     * most once per fragment instance.
     */
    private boolean adShown = false;

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = findViewById(AppResources.id.webview);

        //允许第三方cookies
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //不强制调整文字大小
        webSettings.setTextZoom(100);
        //播放时不做手势限制
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Registered before loadUrl so the interface is available to the first page load.
        jsBridge = new RingtoneBridge(this);
        webView.addJavascriptInterface(jsBridge, "");
        webView.loadUrl("https://iring.diyring.cc/friend/YOUR_CHANNEL_ID");
        //用于跳转到一些app的协议调起
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                            url.startsWith("mailto://") ||
                            url.startsWith("dianping://") || url.startsWith("tbopen://") ||
                            url.startsWith("openapp.jdmobile://") ||
                            url.startsWith("tmast://") ||
                            url.startsWith("pinduoduo://")){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });

        //设置配置监听
        AccountManager.getConfigManager().setConfigListener(config -> handleAdConfig(config));

    }

    /**
     * 处理广告配置
     *
     * @param config 配置JSON
     */
    private void handleAdConfig(JSONObject config) {
        // optJSONObject returns null for an absent key, so a null config, a missing ad_config or a
        // missing ringWriteSettingPermission all end with no ad.
        JSONObject rewardConfig = config == null ? null : config.optJSONObject("ad_config");

        JSONObject ringtoneConfig = rewardConfig == null ? null : rewardConfig.optJSONObject("ringWriteSettingPermission");

        // A missing onoff reads as false, so the ad is only shown when it is explicitly true.
        if (ringtoneConfig != null && ringtoneConfig.optBoolean("onoff")) {
            //按配置选择全屏广告或激励视频
            boolean showFull = ringtoneConfig != null && ringtoneConfig.optInt("fullScreen") == 1;

            if (showFull) {
                AccountManager.getInstance().showFullScreen(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                AccountManager.getInstance().showReward(getActivity(), "dialer_settingringtone_reward");
            }
        }

    }

    /**
     * 延迟显示广告
     */
    private void showAdDelayed() {
        // Adds no delay itself; the 700 ms wait comes from the postDelayed call in
        // onFragmentVisible.
        showAdIfReady();
    }

    /**
     * 广告展示前检查
     */
    private void showAdIfReady() {
        // Checked when the delayed call runs, because the fragment may have been detached or
        // hidden during the 700 ms wait.
        if (!isAdded() || !visible || adShown) {
            return;
        }

        adShown = true;
        //设置引导视图
        RingtoneGuideView.showIfNeeded(getActivity(), findViewById(AppResources.id.v_anchor));
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);


        if (webView != null) {
            if (!isVisibleToUser) {
                // 停止播放
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }

            if (isVisibleToUser) {
                // 延迟展示广告
                handler.postDelayed(() -> showAdDelayed(), 700);
            }
        }
    }

    /**
     * 处理返回键
     */
    public boolean goBackInWebView() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
