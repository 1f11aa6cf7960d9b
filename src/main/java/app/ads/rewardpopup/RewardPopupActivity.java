/*
 * Shows a centered reward popup driven by an AdConfig2 read from the launching intent, optionally
 * with an ad inside it. onCreate runs initData, which finishes the activity when no config is
 * present, then bindViews, preloadRoute and populateViews, in that order, because each step uses
 * views or fields the one before it set. The config and ad state (cacheConfig, adCallback,
 * adSource, adShown, adClicked, isSkippable, subtitle, countdownSeconds) are inherited from
 * SplashAdActivity and shared by the click handlers, the ad callbacks and onResume. Button
 * outcomes go to onResultReceived, either at once, after a 500 ms delay, or on the next onResume.
 */
package app.ads.rewardpopup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import app.sdk.core.module.widget.AnimatedNumberView;
import app.splash.SplashAdActivity;
import ad.reward.model.AdSlotConfig;
import ads.reward.model.AdConfig2;

import app.util3.DeviceInfo;
import app.util3.ScreenHelper;
import app.ads2.AdLoaderFactory;
import app.util3.DeviceHelper;
import app.util3.StatusBarHelper;
import app.util3.ImageLoader;

import codec.StringDecoder;

import bootstrap.ApplicationBootstrap;
import ads2.AdEventCallbacks;

import span.CoinImageSpan;

/**
 * Display a popup window in the center of screen.
 * Then, user can do something with the popup.
 * 弹窗展示在页面的中央，用户需要操作。
 */
public class RewardPopupActivity extends SplashAdActivity implements View.OnClickListener {
    /**
     * Refers to this activity; populateViews uses it for the dp conversion of the description
     * margin.
     */
    private Context activity;
    private TextView titleText, rewardText, extraText, topText;
    private AnimatedNumberView descView;
    private RelativeLayout adContainer3;
    private LinearLayout mainLayout;
    private TextView multipleText;
    private RelativeLayout topContainer;
    /**
     * Created in bindViews, started by onAdFlowDone and cancelled by prepareExit.
     */
    private ObjectAnimator lightAnimator;



    @Override
    public void prepareExit() {
        // check whether the animator is null or not.
        if (lightAnimator != null) {
            // cancel animator.
            lightAnimator.cancel();
            // Clearing the field makes a second prepareExit call skip the cancel.
            lightAnimator = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // play animations
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        this.activity = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before bindViews, because findViewById only finds views of the
        // content that is already set.
        setContentView(AppResources.layout.qfq_activity_pop);
        // When the intent carries no config, initData calls finish, and the check below stops the
        // view setup, which would read cacheConfig.
        initData();
        // the activity is already finishing when no config was passed
        if (cacheConfig == null) {
            return;
        }
        // bindViews must come before populateViews, which writes into the views it finds.
        bindViews();
        preloadRoute();
        populateViews();
    }

    /**
     * Initialize ad data.
     */
    private void initData() {
        // The config is read as a Serializable extra under a decoded key; a null result ends the
        // activity at once.
        cacheConfig = (AdConfig2) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cacheConfig == null) {
            finish();
            return;
        }
        if (cacheConfig.fromUrl != null && !cacheConfig.fromUrl.equals("")) {
            // routeName changes only for a non-empty fromUrl and otherwise keeps its inherited
            // value.
            routeName = DeviceInfo.toHexDigest(cacheConfig.fromUrl);
        }
        // The accepted ad width is the screen width minus 76 dp; if dp2px returns 228 for 76 dp, a
        // 1080-pixel screen gives 852.
        int adContainerWidth = ScreenHelper.getScreenWidth(this) - ScreenHelper.dp2px(this, 76);
        // build the ad slot parameters.
        adCallback = new AdSlotConfig.Builder()
                .adCode(cacheConfig.adCode)
                .adViewAcceptedSize(adContainerWidth, 0)
                .actionId(cacheConfig.actionId)
                .taskId(cacheConfig.taskId)
                .build();
        // The ad source is looked up by the ad code of the slot just built.
        adSource = StatusBarHelper.getAd(adCallback.getAdCode(), 0);
        // An ad counts only if its id is non-empty; countdownSeconds is replaced only when the ad
        // also has a channel, otherwise it keeps its prior value.
        if (adSource != null && !DeviceHelper.isNullOrEmpty(adSource.getAdId())) {
            // set real ad channel
            if (!DeviceHelper.isNullOrEmpty(adSource.getChannel())) {
                countdownSeconds = StatusBarHelper.getOriginalityStyle(cacheConfig.adCode, adSource.getChannel());
            }
        } else {
            // no valid ad
            onResultReceived(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Attach video camera icon to view.
     * @param textView the text view.
     */
    private void addVideoIcon(TextView textView) {
        Drawable drawable = getResources().getDrawable(AppResources.drawable.qfq_pack_video_white_icon);
        // The bounds run from 1 dp to 16 dp vertically, so the icon is 16 dp wide, 15 dp tall and
        // shifted 1 dp down; setCompoundDrawables draws it with exactly these bounds.
        drawable.setBounds(0, ScreenHelper.dp2px(getBaseContext(), 1), ScreenHelper.dp2px(getBaseContext(), 16), ScreenHelper.dp2px(getBaseContext(), 16));
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(ScreenHelper.dp2px(getBaseContext(), 8));
    }

    /**
     * Load icon image to view.
     */
    private void loadIconImage() {
        // A remote icon is used when a URL is given; load errors are only printed, so the popup
        // still shows, and an empty URL falls back to the bundled coin image.
        if (!DeviceHelper.isNullOrEmpty(cacheConfig.iconUrl)) {
            try {
                ImageLoader.loadImage(this, backgroundImage, cacheConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            backgroundImage.setImageDrawable(getDrawable(AppResources.mipmap.qfq_pop_bcoin));
        }
    }

    /**
     * Needs the content view from onCreate, and must run before populateViews and before any call
     * to onAdFlowDone, which starts lightAnimator.
     */
    private void bindViews() {
        // find view
        mainLayout = findViewById(AppResources.id.mainLL);
        titleText = findViewById(AppResources.id.qfq_popwindow_title_tv);
        descView = findViewById(AppResources.id.qfq_popwindow_desc_tv);
        rewardText = findViewById(AppResources.id.qfq_popwindow_reward_tv);
        adContainer3 = findViewById(AppResources.id.qfq_popwindow_ad_container);
        adContainer = findViewById(AppResources.id.qfq_popwindow_close_rl);
        // This close area starts hidden.
        adContainer.setVisibility(View.GONE);
        closeImage = findViewById(AppResources.id.qfq_popwindow_top_close_iv);
        logoImage = findViewById(AppResources.id.qfq_popwindow_close_iv);
        skipText = findViewById(AppResources.id.qfq_popwindow_count_tv);
        bannerImage = findViewById(AppResources.id.qfq_popwindow_light_iv);
        backgroundImage = findViewById(AppResources.id.qfq_popwindow_top_icon_iv);
        topContainer = findViewById(AppResources.id.qfq_popwindow_top_rl);
        topText = findViewById(AppResources.id.qfq_popwindow_top_tv);
        multipleText = findViewById(AppResources.id.qfq_popwindow_mult_tv);
        extraText = findViewById(AppResources.id.qfq_popwindow_extra_tv);
        topContainer.setOnClickListener(this);
        // set animator
        lightAnimator = ObjectAnimator.ofFloat(bannerImage, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 359f);
        lightAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000);
        // reset content.
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        descView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        topText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void populateViews() {
        // icon image.
        loadIconImage();
        // reward.
        if (ApplicationBootstrap.getUserInfo() != null && ApplicationBootstrap.getUserInfo().getWallet() != null) {
            // The coin span is set on index 4 to 5, so it replaces a single character; setSpan
            // needs the decoded prefix plus the coin count to be at least five characters long.
            CoinImageSpan span = new CoinImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
            SpannableString ss = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    ApplicationBootstrap.getUserInfo().getWallet().getCoin());
            ss.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(ss);
        } else {
            // do not show reward.
            rewardText.setVisibility(View.GONE);
        }
        // extra.
        if (cacheConfig.extraButton == null || DeviceHelper.isNullOrEmpty(cacheConfig.extraButton.text)) {
            extraText.setVisibility(View.GONE);
        } else {
            rewardText.setVisibility(View.GONE);
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(cacheConfig.extraButton.text);
            extraText.setOnClickListener(this);
        }
        // title content.
        titleText.setText(cacheConfig.title);
        // update central view.
        if (cacheConfig.hasReward == 1) {
            //奖励数额不为空显示对应文本
            descView.setDuration(1000);
            if (cacheConfig.rewardCount != null) {
                // Spaces are removed from the count before use, so "1 000" becomes "1000".
                cacheConfig.rewardCount = cacheConfig.rewardCount.replaceAll(" ", "");
            }
            if (!DeviceHelper.isNullOrEmpty(cacheConfig.rewardCount)) {
                // With count "1000" and unit "coins", content is "1000 coins".
                String content = cacheConfig.rewardCount + " " + cacheConfig.rewardUnit;
                // When content starts with the decoded constant, its first character becomes the
                // prefix of the animated number.
                if (content.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // show the leading character as prefix
                    descView.setPrefixString(content.subSequence(0, 1).toString());
                }
                String bUnit = " " + cacheConfig.rewardUnit;
                int length = bUnit.length();
                // The postfix is the last length characters of content, which equals bUnit; for
                // "1000 coins" that is " coins", six characters.
                descView.setPostfixString(content.subSequence(content.length() - length, content.length()).toString());
                String num = cacheConfig.rewardCount;
                // The same leading character is cut from the number, so it is not shown twice next
                // to the prefix.
                if (num.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    num = num.substring(1, num.length());
                }
                descView.setNumberString(num);
            }
        } else {
            //只显示文本
            descView.setTextSize(30.0f);
            // Without a reward, the description is plain text at size 30, in a color parsed from a
            // decoded string.
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descView.setText(cacheConfig.desc);
        }
        if (cacheConfig.topButtonInfo != null) {
            topContainer.setVisibility(View.VISIBLE);
            topText.setText(cacheConfig.topButtonInfo.text);
            //如果存在额外福利
            if (cacheConfig.topButtonInfo.multipleCount > 0) {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                addVideoIcon(topText);
            } else {
                multipleText.setVisibility(View.GONE);
                if (cacheConfig.topButtonInfo.isVideo == 1) {
                    addVideoIcon(topText);
                }
            }
            //高度处理
            int topMenuHeight = ScreenHelper.dp2px(this, 38);
            ViewGroup.LayoutParams params = topContainer.getLayoutParams();
            params.height = topMenuHeight;
            topContainer.setLayoutParams(params);
        } else {
            //修改文本显示的比例
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            lp.setMargins(0, ScreenHelper.dp2px(activity, 15), 0, 0);
            descView.setLayoutParams(lp);
            topContainer.setVisibility(View.GONE);
        }
        // BounceTag ad
        if (cacheConfig.bounceAdInfo != null) {
            // With noCode 0, the extra button stays disabled until the ad shows, fails or cannot
            // be built, and the ad container carries a BounceTag with the configured delay.
            if (cacheConfig.bounceAdInfo.noCode == 0) {
                extraText.setEnabled(false);
                BounceTag tag = new BounceTag();
                tag.delay = cacheConfig.bounceAdInfo.delay;
                adContainer3.setTag(tag);
                showAd(adContainer3);
            } else {
                extraText.setEnabled(true);
            }
            // Without bounce ad info, this call is skipped and the light animation is not started
            // here.
            onAdFlowDone();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The top button sends its configured data as the result.
        if (id == AppResources.id.qfq_popwindow_top_rl) {
            //top button
            onResultReceived(cacheConfig.topButtonInfo.data);
        } else if (id == AppResources.id.qfq_popwindow_close_rl || id == AppResources.id.qfq_popwindow_top_close_iv) {
            // Close data from the top close button wins over the close button; if both are empty,
            // the click does nothing.
            String closeData = null;
            if (cacheConfig.topCloseButton != null && !DeviceHelper.isNullOrEmpty(cacheConfig.topCloseButton.data)) {
                closeData = cacheConfig.topCloseButton.data;
            } else if (cacheConfig.closeButton != null && !DeviceHelper.isNullOrEmpty(cacheConfig.closeButton.data)) {
                closeData = cacheConfig.closeButton.data;
            }
            if (!DeviceHelper.isNullOrEmpty(closeData)) {
                // Data that equals the decoded constant gets special handling; any other data is
                // sent as is.
                if (closeData.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        onResultReceived(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // With no countdown, or once the ad was clicked, the close click ends at
                        // once. Otherwise the first click sets isSkippable and defers the result,
                        // and a second click ends immediately.
                        if (countdownSeconds == 0) {
                            onResultReceived(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (!isSkippable) {
                                isSkippable = true;
                                openUrlAfterDelay(closeData);
                            } else {
                                onResultReceived(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    onResultReceived(closeData);
                }
            }
        } else if (id == AppResources.id.qfq_popwindow_extra_tv) {
            //extra button
            onResultReceived(cacheConfig.extraButton.data);
        }

    }

    private void openUrlAfterDelay(String string) {
        if (!adShown) {
            //如果无广告
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onResultReceived(string);
                }
            }, 500);
        } else {
            // With an ad shown, the data is stored in subtitle and sent by onResume, since the
            // caller has already set isSkippable.
            subtitle = string;
            try {
                int adContainerW = adContainer3.getMeasuredWidth();
                int adContainerH = adContainer3.getMeasuredHeight();
                int left = adContainerW / 2;
                int top = adContainerH / 2;
                int[] location = new int[2];
                adContainer3.getLocationOnScreen(location);
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void prepareAdView() {
    }

    @Override
    public void onAdFlowDone() {
        // Requires lightAnimator to exist, so it works only after bindViews and before prepareExit
        // clears the field.
        lightAnimator.start();
    }

    @Override
    public void onAdFailed() {
        // Adds 90 dp of top padding to the main layout; showAd's onAdShow callback calls it.
        mainLayout.setPadding(0, ScreenHelper.dp2px(this, 90), 0, 0);
    }

    @Override
    public void showAd(RelativeLayout container) {
        adHandle = AdLoaderFactory.buildLoader(adCallback, adSource, this);
        // With no loader, the extra button is enabled again so the popup stays usable without an
        // ad.
        if (adHandle == null) {
            extraText.setEnabled(true);
            return;
        }
        adHandle.show(container, new AdEventCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                // adShown decides whether openUrlAfterDelay waits for onResume or posts the result
                // after a delay.
                adShown = true;
                extraText.setEnabled(true);
                onAdFailed();
            }

            @Override
            public void onAdClicked() {
                // After an ad click, a close click with the special close data ends the popup at
                // once.
                adClicked = true;
            }

            @Override
            public void onError(int i, String s) {
                extraText.setEnabled(true);
            }
        });
        // The light animation is started right after the ad display is requested, without waiting
        // for its callbacks.
        onAdFlowDone();
        prepareAdView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // When the user returns after a deferred close, the stored subtitle is sent as the result.
        if (isSkippable) {
            onResultReceived(subtitle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // do not close.
        if (cacheConfig.noIntercept == 1) {
            navigateToTarget();
        }
    }
}
