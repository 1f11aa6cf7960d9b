/*
 * Shows a popup ad inside this FrameLayout and controls when it may be closed. The four-argument
 * constructor runs its steps in order. loadAd builds the ad request and fetches the ad data and
 * style; initViews inflates the layout and wires the close button. setupAd then gives the
 * container to the ad loader, starts the countdown and sizes the container. Ad callbacks set
 * adShown and adClicked, which the close handler reads, and the countdown keeps the close button
 * disabled until it ends. When the ad code, ad data or loader is missing, the view removes itself
 * from its parent once it is attached.
 */
package app.sdk.core.module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdChannelInfo;
import sdk.ads.core.AppResources;

import app.util3.ScreenHelper;
import app.ads2.AdLoaderFactory;
import app.util3.DeviceHelper;
import app.util3.StatusBarHelper;

import StringLookup.StringDecoder;

import ads2.AdEventCallbacks;

public class PopAdView extends FrameLayout {

    private RelativeLayout adContainer;
    private RelativeLayout rootLayout;
    private RelativeLayout closeLayout;
    private TextView countdownText;
    private ImageView closeIcon;

    private AdEventCallbacks adController;
    private CountDownTimer countDownTimer;
    private AdSlotConfig adRequest;
    private AdChannelInfo adData;
    private Context context;
    private String adCode;

    /**
     * Pixel width used for both the ad request and the container, set by updateLayoutSize from the
     * current orientation.
     */
    private int adWidth;
    private int orientation;
    /**
     * Stays 0 unless loadAd finds a channel; with 0, the first close click removes the view at
     * once.
     */
    private int adStyle;
    private boolean fullScreen;

    private boolean closeRequested;
    private boolean adShown;
    private boolean adClicked;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adShown = false;
        adClicked = false;
        orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String code, boolean fullscreen) {
        this(context, attrs);
        this.context = context;

        isPortrait();
        // Early returns inside loadAd only post a removal; initViews and setupAd still run
        // afterwards.
        loadAd(code, fullscreen);
        initViews();
        setupAd();
    }

    // ===============================
    // View 初始化
    // ===============================
    private void initViews() {
        View view = LayoutInflater.from(context)
                .inflate(AppResources.layout.qfq_activity_pop_ad, this);

        rootLayout = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(AppResources.id.qfq_pop_ad_container);

        closeLayout = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);

        closeIcon = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countdownText = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);

        // Style 0, or an ad already clicked, removes the view at once. Otherwise the first click
        // runs checkVisibility, which removes only when onAdShow never fired, so a shown ad stays
        // until a second click.
        closeLayout.setOnClickListener(v -> {
            if (adStyle == 0) {
                ((ViewGroup) getParent()).removeView(this);
            } else {
                if (adClicked) {
                    ((ViewGroup) getParent()).removeView(this);
                    return;
                }
                // 首次点击关闭时先检查广告是否已展示
                if (!closeRequested) {
                    closeRequested = true;
                    runVisibilityCheck(this);
                } else {
                    ((ViewGroup) getParent()).removeView(this);
                }
            }
        });

        applyFullScreenStyle(fullScreen);
    }

    private void updateLayoutSize() {
        if (isPortrait()) {
            // Portrait leaves 76dp of margin, e.g. a 1080px screen at density 3 gives 1080 - 228 =
            // 852px; landscape uses half the width minus 47dp.
            adWidth = ScreenHelper.getScreenWidth(context)
                    - ScreenHelper.dp2px(context, 76.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenHelper.getScreenWidth(context) / 2
                    - ScreenHelper.dp2px(context, 47.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadAd(String code, boolean fullscreen) {

        adCode = code;
        fullScreen = fullscreen;

        if (DeviceHelper.isNullOrEmpty(adCode)) {
            leaveParent();
            return;
        }

        updateLayoutSize();

        adRequest = new AdSlotConfig.Builder().adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adData = StatusBarHelper.getAd(adRequest.getAdCode(), 0);

        if (adData == null || DeviceHelper.isNullOrEmpty(adData.getAdId())) {
            leaveParent();
            return;
        }

        if (!DeviceHelper.isNullOrEmpty(adData.getChannel())) {
            adStyle = StatusBarHelper.getOriginalityStyle(adCode, adData.getChannel());
        }
    }

    // 构造时还没有父布局：加入父布局后再移除自己
    private void leaveParent() {
        // A View.post made before attachment is queued until the view is attached, so the removal
        // runs once a parent exists; the null check makes it do nothing if there is none.
        post(() -> {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    private void setupAd() {
        showAd(adContainer);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        // Uses the layout params set by inflation; this runs after showAd, so the container gets
        // its width after the ad has been handed to it.
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    private void checkVisibility() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        try {
            int[] loc = new int[2];
            adContainer.getLocationOnScreen(loc);
        } catch (Exception ignored) {}
    }

    private void applyFullScreenStyle(boolean fullscreen) {
        if (fullscreen) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            // Fullscreen changes the root background colour, applies a translucent theme to the
            // context and uses a dark close background; otherwise the layout keeps its own look.
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(
                    AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    // ===============================
    // Ad 显示
    // ===============================
    public void showAd(RelativeLayout container) {

        // Because of the cast, the constructor's context must be an Activity or this throws
        // ClassCastException.
        adController = AdLoaderFactory.buildLoader(adRequest, adData, (Activity) context);

        if (adController == null) {
            leaveParent();
            return;
        }

        adController.show(container, new AdEventCallbacks.AdCallback() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                showCloseButton();
            }

            @Override
            public void onError(int code, String message) {
                // An error shows the close area but does not enable it; enabling still waits for
                // the running countdown.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        startCountdown();
    }

    // ===============================
    // 倒计时
    // ===============================
    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }

    public void showCloseButton() {
        if (countDownTimer != null) {
            // Cancelled first because createCountDownTimer overwrites the field, so only the
            // newest countdown is left to re-enable the button.
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountDownTimer(
                    3
            ).start();
        }
    }

    private CountDownTimer createCountDownTimer(int time) {

        closeLayout.setEnabled(false);

        // Runs time + 1 seconds, or 4 when time is zero or less; with 3 this gives 4000 ms ticking
        // each second, so the label shows about 3, 2, 1 before the icon and click are enabled.
        long seconds = time > 0 ? time + 1 : 4;
        long millis = seconds * 1000;

        countDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, which stays integer division: 2998 ms
                // gives 2, and anything under 1000 ms gives 0.
                int sec = (int) millisUntilFinished / 1000;

                if (sec > 0) {
                    countdownText.setText(sec + "");
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }

    public static void runVisibilityCheck(PopAdView ref) {
        ref.checkVisibility();
    }
}
