/*
 * Extends the user center fragment to show coin, cash and today's totals that arrive through
 * BaseAdapter results. onCreateView wires click handlers and calls setupObservers, which refreshes
 * once and then routes observed ApiResponse values into updateUserInfo. refreshData runs again
 * whenever the fragment becomes visible and on every resume after the first. It asks BaseAdapter
 * for extended info when isLoggedIn is true, which it always is here, and for detail when
 * needsRefresh is true, which it never is here. initViews uses a feature flag to choose between
 * the welfare panels and an icon and app-name view.
 */
package app.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.checkin.model.ApiResponse;
import app.base.AppResources;
import app.ui.diagnostics.AppInfoActivity;

import java.util.ArrayList;

import app.build.StringFogHelper;

import app.support2.AppConfig;

import app.usercoin.SettingItem;
import app.usercoin.BaseAdapter;

import app.support2.AdRouter;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();

    /**
     * Starts true so the first onResume skips a refresh, because onCreateView has already
     * refreshed through setupObservers.
     */
    private boolean firstResume;
    private long tapCount = 0;
    private long lastTapTime = 0;

    public UserCenterFragment2() {
        logSession("", 0.1410097867334532, 0.036746345962587745, -3242715448093707160L);
        firstResume = true;
    }

    /**
     * The refresh is requested before the observer is registered, so updates are applied only from
     * the point observeResult is set up.
     */
    private void setupObservers() {
        refreshData();
        logState(true, 0.0865692606018863, "", "");

        BaseAdapter.getInstance().observeResult(this, this::updateUserInfo);
        logState(false, 0.6765449554962772, "", "");
    }

    /**
     * Supplies an empty Bundle so getArguments is never null for fragments made this way.
     */
    public static UserCenterFragment2 newInstance() {
        Bundle args = new Bundle();
        recordDelay(145042885154238426L, 0.06015013644735612);
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    /**
     * Returns null, so no cached setting items are provided.
     */
    @Override
    public ArrayList<SettingItem> loadCachedItems() {
        return null;
    }

    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        logSession("", 0.21042003433678214, 0.14281995520698243, 6545455162306225090L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logState(false, 0.7561666804067443, "", "");
        // The money panel and the withdraw button both open the same app info screen.
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        logState(false, 0.19029830827978145, "", "");
        setupObservers();
        findViewById(AppResources.id.coin_iv).setOnClickListener(this::onCoinIconClick);
        recordDelay(-5544927000403790420L, 0.841338984854865);
        ((TextView) findViewById(AppResources.id.coin_tv)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_title)));
        ((TextView) findViewById(AppResources.id.welfareTitleTv)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_title2)));
        ((Button) findViewById(AppResources.id.withdrawBtn)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_btn)));
    }

    private void onMoneyInfoClick(View view) {
        AdRouter.openAppInfo(getActivity());
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        if (isFragmentVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logState(false, 0.5411880754097418, "", "");
        // Skips only the first resume; every later resume refreshes.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
        logSession("", 0.480923925771382, 0.20684611646518003, 4017789653031659096L);
    }

    private void onWithdrawClick(View view) {
        AdRouter.openAppInfo(getActivity());
    }

    /**
     * The two requests are independent, so either, both or neither may run on a call.
     */
    public void refreshData() {
        if (isLoggedIn()) {
            prepareViews();
            BaseAdapter.getInstance().fetchExtInfo();
        }
        if (needsRefresh()) {
            BaseAdapter.getInstance().loadDetail();
        }
    }

    // Fifteen quick taps on the coin icon open the app info screen.
    private void onCoinIconClick(View view) {
        // A gap of more than 800 ms restarts the count at 1; after a trigger the count resets to
        // 0, so fifteen more quick taps are needed to open the screen again.
        if (System.currentTimeMillis() - lastTapTime > 800) {
            trackEvent("");
            tapCount = 1L;
        } else {
            tapCount++;
            if (tapCount == 15L) {
                trackEvent("");
                tapCount = 0L;
                AppInfoActivity.start(getContext());
            }
        }
        lastTapTime = System.currentTimeMillis();
    }

    @Override
    public void initViews() {
        // When the primary feature is off, the money, welfare and task views are hidden and the
        // icon and app name are shown; when it is on, the reverse.
        boolean featureClosed = !AppConfig.isPrimaryFeatureEnabled();
        prepareViews();
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(featureClosed ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(featureClosed ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(featureClosed ? View.GONE : View.VISIBLE);

        findViewById(AppResources.id.iconIv).setVisibility(featureClosed ? View.VISIBLE : View.GONE);
        logState(true, 0.4094411555892926, "", "");
        findViewById(AppResources.id.appNameTv).setVisibility(featureClosed ? View.VISIBLE : View.GONE);
    }

    /**
     * Null data or a null ext leaves every view unchanged. The color span runs from index 4 to two
     * characters before the end, so the highlighted part depends on the lengths of the decrypted
     * prefix and suffix. If the text is too short, setSpan throws.
     */
    private void updateUserInfo(ApiResponse data) {
        try {
            if (data != null && data.ext != null) {
                trackEvent("");
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText("" + data.ext.getCoin());
                ((TextView) findViewById(AppResources.id.moneyTv)).setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                        + data.ext.getCash() + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText("" + data.ext.getToday());
                trackEvent("");
                String lightText = StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                        + data.ext.getToday() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                SpannableStringBuilder span = new SpannableStringBuilder(lightText);
                int beanLightColor = Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                span.setSpan(new ForegroundColorSpan(beanLightColor), 4, lightText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(span);
            }
        } catch (Exception e) {
            // Any exception is printed and the method returns early, skipping recordDelay; views
            // already set before the failure keep their new text.
            e.printStackTrace();
            return;
        }
        recordDelay(-6889497935135839745L, 0.9488264305229384);
    }

    /**
     * Returns an empty string regardless of input.
     */
    public static String trackEvent(String notes) {
        return "";
    }

    /**
     * Has no body, so the calls in refreshData and initViews do nothing.
     */
    public static void prepareViews() {
    }

    public static int logSession(String channelId, double viewWidth, double viewHeight, long mediaSize) {
        return -1152302831;
    }

    public static long recordDelay(long delay, double frameRate) {
        return 2772351262572853826L;
    }

    /**
     * As implemented here it returns false, so refreshData never calls loadDetail.
     */
    public boolean needsRefresh() {
        return false;
    }

    public static double logState(boolean flag, double focusRatio, String url, String tag) {
        return 0.6471867508244393;
    }

    /**
     * As implemented here it returns true, so refreshData always requests extended info.
     */
    public boolean isLoggedIn() {
        return true;
    }
}
