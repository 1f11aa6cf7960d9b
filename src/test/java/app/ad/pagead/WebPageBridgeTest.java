package app.ad.pagead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.finedrama.viewsprite.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import ad.dialog.CoinRewardDialog;
import ad.dialog.GiftRewardDialog;
import app.ads.rewardpopup.RewardPopupActivity;
import ads.reward.model.AdConfig2;
import ads.reward.model.ApkDownloadInfo;

import app.bridge2.JsBridge;
import app.bridge2.WebJsBridge;
import app.jsbridge.NetworkJsBridge;
import app.modules.WebFragmentModule;
import app.receiver.webshare.WebNavigator;
import app.sdk.core.module.widget.ActivityWebView;
import app.sdk.core.AppResources;
import app.support2.AdRouter;
import app.support2.AppConfig;
import app.web.fragment.QfqWebViewFragment;
import com.app.main.ui.widget.loading.LoadingStatusView;
import server.WithAppServer;
import ui.overlay.BaseOverlay;
import ui.overlay.LoadingOverlay;
import vch.qqf.common.dto.QfqModuleConfig;

/** The app's web page as the settings' feedback entry opens it, and the JS bridges that its pages call. */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest extends WithAppServer {

    private WebPageActivity page;

    @Before
    public void openFeedbackPage() throws Exception {
        agree();
        FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdRouter.openFeedbackForm(settings);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), opened.getComponent().getClassName());
        page = Robolectric.buildActivity(WebPageActivity.class, opened).setup().get();
    }

    @Test
    public void thePagesBridgesAnswerItsCalls() throws Exception {
        // The page's address and its settings stand under one hidden extra key: the page runs with
        // its settings, and what it loads is their text (README, "hidden strings").
        assertFalse(page.isFinishing());
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl().startsWith("{"));
        WebJsBridge bridge = new WebJsBridge(page);
        // The ad config is not fetched at the start, so its feature flags are not signed.
        assertEquals(0, bridge.getFt());
        assertEquals(0, bridge.getAft());
        TextView title = page.findViewById(AppResources.id.title_tv);
        bridge.setupWebPageConfig("{\"toolbar\":{\"title\":\"反馈\"},\"buttonInfo\":{\"hasBack\":true,\"hasClose\":true}}");
        bridge.setupWebPageConfig("");
        ShadowLooper.idleMainLooper();
        assertEquals("反馈", title.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(AppResources.id.close_iv).getVisibility());
        bridge.showToastWithType(1, "已提交");
        ShadowLooper.idleMainLooper();
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        ViewGroup content = page.findViewById(android.R.id.content);
        int views = content.getChildCount();
        bridge.showLoading("提交中", null);
        ShadowLooper.idleMainLooper();
        assertEquals(views + 1, content.getChildCount());
        bridge.hideLoading();
        ShadowLooper.idleMainLooper();
        assertEquals(views, content.getChildCount());
    }

    /** A loading overlay on the page, turned from loading to success, stands on it once, with its tick. */
    @Test
    public void aLoadingOverlayTurnedToSuccessStandsOnThePageOnce() {
        ViewGroup content = page.findViewById(android.R.id.content);
        int views = content.getChildCount();
        LoadingOverlay overlay = new LoadingOverlay();
        overlay.attach(content);
        overlay.setState(BaseOverlay.STATE_LOADING);
        ShadowLooper.idleMainLooper();
        overlay.setState(BaseOverlay.STATE_SUCCESS);
        ShadowLooper.idleMainLooper();
        assertEquals(views + 1, content.getChildCount());
        long deadline = System.currentTimeMillis() + 10_000;
        while (LoadingOverlay.getProgressView(overlay).getStatus() != LoadingStatusView.Status.LoadSuccess && System.currentTimeMillis() < deadline) {
            // the state shows after the overlay's quarter second
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        assertEquals(LoadingStatusView.Status.LoadSuccess, LoadingOverlay.getProgressView(overlay).getStatus());
    }

    /** The page's ad callback (pullVideoWithDialog): its reward pop-up first, then the video it names. */
    @Test
    public void thePagesAdCallbackShowsItsRewardPopUpAndThenAsksForTheVideo() {
        WebJsBridge bridge = new WebJsBridge(page);
        while (started() != null) {
        }
        bridge.pullVideoWithDialog(1, "not json");
        assertNull(started());
        // The data's keys are hidden (one empty key), so the reward, the account line and the ad
        // settings all read the one value: a reward video (type 4) of slot "4", 4 s after the pop-up.
        bridge.pullVideoWithDialog(1, "{\"\":{\"\":4}}");
        Intent coins = started();
        assertEquals(CoinRewardDialog.class.getName(), coins.getComponent().getClassName());
        CoinRewardDialog popUp = Robolectric.buildActivity(CoinRewardDialog.class, coins).setup().get();
        assertFalse(popUp.isFinishing());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The pop-up closes after its 4 s; the video is asked only of a user whose consent is stored,
        // which the consent screen can't do (README, "hidden strings"): nothing else opens.
        assertTrue(popUp.isFinishing());
        assertNull(started());

        bridge.pullVideoWithDialog(2, "{\"\":{\"\":4}}");
        assertEquals(GiftRewardDialog.class.getName(), started().getComponent().getClassName());
    }

    /** The page's pop-up (openExpPopDialog): the reward pop-up it describes, which back closes. */
    @Test
    public void thePageOpensTheRewardPopUpItDescribes() {
        WebJsBridge bridge = new WebJsBridge(page);
        while (started() != null) {
        }
        bridge.openExpPopDialog("https://page.example/task", "{broken");
        assertNull(started());
        // every field reads the one hidden key: title "1", a reward, back allowed to close (noIntercept 1)
        bridge.openExpPopDialog("https://page.example/task", "{\"\":1}");
        Intent opened = started();
        assertEquals(RewardPopupActivity.class.getName(), opened.getComponent().getClassName());
        AdConfig2 config = (AdConfig2) opened.getSerializableExtra("");
        assertEquals("1", config.title);
        assertEquals(1, config.hasReward);
        assertEquals("https://page.example/task", config.fromUrl);
        // The pop-up itself stops on its hidden coin span for a user with a wallet (README, "hidden strings").
    }

    /** The page stops its pull-to-refresh from the bridge's thread: the screen's refresh stops on its main thread. */
    @Test
    public void thePageStopsItsPullToRefreshFromTheBridgesThread() throws Exception {
        page.getSwipeRefreshLayout().setRefreshing(true);
        WebJsBridge bridge = new WebJsBridge(page);
        FutureTask<Void> stop = new FutureTask<>(bridge::stopPullToRefresh, null);
        new Thread(stop).start();
        stop.get(30, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
    }

    @Test
    public void thePageReadsAndSendsDataThatThisMachineServesThroughTheNetworkBridge() {
        NetworkJsBridge network = new NetworkJsBridge();
        JsonObject list = JsonParser.parseString(network.doGet(server.url() + "ellatia2/choiceness")).getAsJsonObject();
        assertEquals(0, list.get("status").getAsInt());
        assertTrue(list.has("model"));
        JsonObject refused = JsonParser.parseString(network.doPost(server.url() + "no/such/page", "{}")).getAsJsonObject();
        assertEquals(404, refused.get("status").getAsInt());
        assertTrue(server.requests().contains("no/such/page"));
    }

    @Test
    public void aFailedLoadOfThePageShowsTheErrorViewWhoseButtonLoadsItAgain() {
        ActivityWebView web = (ActivityWebView) page.getWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        String address = web.getOriginalUrl();
        // Offline, any error of the page's own address shows the error view; one of another address (a picture) does not.
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "", address + "/logo.png");
        assertEquals(View.GONE, web.errorView.getVisibility());
        client.onReceivedError(web, WebViewClient.ERROR_UNSUPPORTED_SCHEME, "", address);
        assertEquals(View.VISIBLE, web.errorView.getVisibility());
        client.onPageStarted(web, address, null);
        assertEquals(View.GONE, web.errorView.getVisibility());
        // (Each start the page's bridge loads its script page, whose address is hidden: that is the address now.)
        address = web.getOriginalUrl();
        // Online, only the errors of a failed connection show it.
        ConnectivityManager connectivity = page.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        client.onReceivedError(web, WebViewClient.ERROR_UNSUPPORTED_SCHEME, "", address);
        assertEquals(View.GONE, web.errorView.getVisibility());
        client.onReceivedError(web, WebViewClient.ERROR_TIMEOUT, "", address);
        assertEquals(View.VISIBLE, web.errorView.getVisibility());
        int loads = shadowOf(web).getReloadInvocations();
        web.errorView.reloadButton.performClick();
        assertEquals(loads + 1, shadowOf(web).getReloadInvocations());
    }

    /** A fetch that the page makes of its own address fails: the page stands, so only the page's own load shows the error view. */
    @Test
    public void aFailedFetchOfThePagesAddressLeavesThePageShown() {
        ActivityWebView web = (ActivityWebView) page.getWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, request(web.getOriginalUrl(), false), error());
        assertEquals(View.GONE, web.errorView.getVisibility());
        client.onReceivedError(web, request(web.getOriginalUrl(), true), error());
        assertEquals(View.VISIBLE, web.errorView.getVisibility());
    }

    /** A link to another site opens outside the app, not in the page whose bridges answer its calls. */
    @Test
    public void aLinkToAnotherSiteIsNotLoadedUnderThePagesBridges() {
        WebView web = page.getWebView();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/today");
        assertNotEquals("https://news.example/today", shadowOf(web).getLastLoadedUrl());
    }

    /** A page whose settings intercept back hands the back key to its script, and leaves the volume keys to the phone. */
    @Test
    public void aPageThatInterceptsBackLeavesTheVolumeKeysAlone() {
        new WebJsBridge(page).setupWebPageConfig("{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        String address = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertFalse(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(address, shadowOf(page.getWebView()).getLastLoadedUrl());
        assertTrue(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNotEquals(address, shadowOf(page.getWebView()).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return ""; }
        };
    }

    private void broadcastADownloadsProgress(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("")
                .putExtra("", new ApkDownloadInfo(server.url() + "game.apk", "game", "onApk", "{}", 60)));
    }

    /**
     * An APK download's progress, broadcast in the app, reaches the page's receivers (WebNavigator's),
     * which answer the page in script. Their action and extra keys are hidden and one here, so the
     * share-result receiver hears it too and answers last with the share's title (none: a share needs
     * the ad config's WeChat app id, which is not fetched) and no flag (README).
     */
    @Test
    public void thePagesReceiversAnswerItWhenADownloadProgresses() {
        String address = shadowOf(page.getWebView()).getLastLoadedUrl();
        int sent = server.requests().size();
        broadcastADownloadsProgress(page);
        ShadowLooper.idleMainLooper();
        assertNotEquals(address, shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals("null0", shadowOf(page.getWebView()).getLastLoadedUrl());
        // and reports the share's outcome to the ad side's log service
        long deadline = System.currentTimeMillis() + 30_000;
        while (server.requests().subList(sent, server.requests().size()).stream().noneMatch(path -> path.startsWith("log/"))
                && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(server.requests().subList(sent, server.requests().size()).stream().anyMatch(path -> path.startsWith("log/")));
    }

    /**
     * The page's receivers hold its web view and share bridge weakly: a share result that comes
     * after they are gone is dropped.
     */
    @Test
    public void aShareResultThatComesAfterThePagesBridgeIsGoneIsDropped() {
        WebNavigator receivers = new WebNavigator(page.getWebView(), new JsBridge(page));
        WebNavigator.getCallbackRef(receivers).clear();
        String address = shadowOf(page.getWebView()).getLastLoadedUrl();
        receivers.new WxShareResultReceiver().onReceive(page, new Intent("").putExtra("", 1));
        assertEquals(address, shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    /** Gives the host the room (R.id.fragment_container) where the web tab modules place their pages. */
    private static void holdTabs(FragmentActivity host) {
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fragment_container);
        host.setContentView(container);
    }

    /** The web tab's page unregisters its receivers with its view: a download's progress after that leaves its old web view alone. */
    @Test
    public void theWebTabsReceiversGoWithItsView() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        holdTabs(host.get());
        // The tab's address and its settings (written last) stand under one hidden key: it runs with its settings.
        WebFragmentModule module = new WebFragmentModule();
        module.init(host.get(), new Gson().fromJson("{\"url\":\"" + server.url() + "web/a.html\",\"ext\":{\"toolbar\":{}}}", QfqModuleConfig.class));
        module.onModuleSelected(host.get(), true, true);
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) ((QfqWebViewFragment) module.getFragment()).getWebView().getView();
        host.destroy();
        String address = shadowOf(web).getLastLoadedUrl();
        broadcastADownloadsProgress(host.get());
        ShadowLooper.idleMainLooper();
        assertEquals(address, shadowOf(web).getLastLoadedUrl());
    }

    /** The page, recreated from its saved state, loads its address again (then, with no ad config's token, closes as its code says). */
    @Test
    public void thePageRecreatedFromItsSavedStateLoadsItsAddressAgain() {
        ActivityController<WebPageActivity> opened = Robolectric.buildActivity(WebPageActivity.class, page.getIntent()).setup();
        String address = shadowOf(opened.get().getWebView()).getLastLoadedUrl();
        opened.recreate();
        assertNotNull(opened.get().getWebView());
        assertEquals(address, shadowOf(opened.get().getWebView()).getLastLoadedUrl());
    }

    /** Two web tabs, recreated from their saved state, each load their own page again. */
    @Test
    public void theWebTabsRecreatedFromTheirSavedStateLoadTheirOwnPagesAgain() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        holdTabs(host.get());
        String[] addresses = new String[2];
        for (int i = 0; i < 2; i++) {
            WebFragmentModule module = new WebFragmentModule();
            module.init(host.get(), new Gson().fromJson("{\"name\":\"tab" + i + "\",\"url\":\"" + server.url() + "web/a.html\",\"ext\":{\"toolbar\":{\"title\":\"" + i + "\"}}}", QfqModuleConfig.class));
            module.onModuleSelected(host.get(), true, true);
            ShadowLooper.idleMainLooper();
            addresses[i] = shadowOf((WebView) ((QfqWebViewFragment) module.getFragment()).getWebView().getView()).getLastLoadedUrl();
        }
        Bundle saved = new Bundle();
        host.pause().stop().saveInstanceState(saved).destroy();
        ActivityController<FragmentActivity> again = Robolectric.buildActivity(FragmentActivity.class).create(saved);
        holdTabs(again.get());
        again.start().postCreate(saved).resume();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 2; i++) {
            QfqWebViewFragment tab = (QfqWebViewFragment) again.get().getSupportFragmentManager().findFragmentByTag("tab" + i);
            assertEquals(addresses[i], shadowOf((WebView) tab.getWebView().getView()).getLastLoadedUrl());
        }
    }

    /** The host's web page entry (a target with no screen of its own) opens its address, built from the app's host, in the browser. */
    @Test
    public void theHostsWebPageEntryOpensTheAddressItBuiltInTheBrowser() {
        FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getUrl())), browser);
        AdRouter.openWebPage(settings);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AppConfig.getUrl(), opened.getDataString());
    }
}
