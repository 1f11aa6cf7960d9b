/*
 * Shows a single pop-up ad in a container sized to the screen orientation, with a close control
 * that unlocks after a countdown. onCreate runs parseIntent, bindViews and setupAd in that order.
 * parseIntent reads the ad code and auto-close flag and builds adWidth, adConfig and adInfo;
 * bindViews finds the views and applies the auto-close styling; setupAd hands adConfig and adInfo
 * to the loader and widens the container. The ad's show, click and error callbacks update adShown
 * and adClicked and restart the countdown, and a close tap reads those flags to decide whether to
 * finish.
 */
package app.ad.pagead;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdChannelInfo;
import app.client.sdk.AppResources;

import app.util3.StatusBarHelper;
import app.ads2.AdLoaderFactory;
import app.util3.ScreenHelper;
import app.util3.DeviceHelper;

import StringLookup.StringDecoder;

import ads2.AdEventCallbacks;

public class PopAdActivity extends AppCompatActivity {

    /**
     * Ad slot code read from the intent extras; if it is empty or missing, parseIntent finishes
     * the activity.
     */
    private String adCode;
    private int channelType;
    /**
     * Starts as vertical and is replaced by updateLayoutSize from the current configuration before
     * adConfig is built.
     */
    private int orientation;
    /**
     * Pixel width given to the ad request and to the container; it is computed only in
     * parseIntent, so a later rotation does not change it here.
     */
    private int adWidth;
    private AdChannelInfo adInfo;
    private AdSlotConfig adConfig;
    /**
     * Stays null when AdLoaderFactory returns no loader, in which case loadAd finishes the
     * activity.
     */
    private AdEventCallbacks adView;

    private CountDownTimer countDownTimer;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countText;

    /**
     * Read from the intent in parseIntent; when true, applyTheme switches to the translucent
     * styling.
     */
    private boolean autoClose;
    /**
     * Set by the first close tap on a non-zero channel, so that a later tap finishes instead of
     * calling handleBackAction again.
     */
    private boolean clicked;
    /**
     * Set from onAdClicked; once true, a close tap on a non-zero channel finishes directly.
     */
    private boolean adClicked;
    /**
     * Set from onAdShow; handleBackAction finishes at once while this is still false.
     */
    private boolean adShown;

    public PopAdActivity() {
        trace(-356038176);
        this.adShown = false;
        this.adClicked = false;
        trace(-1612955862);
        this.orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * Before the ad has shown, this closes the activity. After it has shown, it reads the ad
     * container's on-screen position into a two-element array and leaves the activity open; any
     * exception ends the method quietly instead of crashing.
     */
    private void handleBackAction() {
        if (!adShown) {
            // 广告未展示时，直接关闭
            placeholderText(true, 0.93883353f, "", 0.2508918f);
            finish();
        } else {
            try {
                // 获取广告容器在屏幕上的位置
                int[] location = new int[2];
                placeholderText(true, 0.12554449f, "", 0.9815232f);
                adContainer.getLocationOnScreen(location);

            } catch (Exception e) {
                // 异常处理：防止各种异常导致崩溃
                return;
            }
            trace(-404435999);
        }
    }


    /**
     * Static accessors and setters like this let the anonymous listeners read and write the
     * private flags; each setter returns the value it stored.
     */
    public static boolean isAdClicked(PopAdActivity mainActivity) {
        return mainActivity.adClicked;
    }


    public static boolean setAdShown(PopAdActivity mainActivity, boolean override) {
        mainActivity.adShown = override;
        return override;
    }


    /**
     * Hides the close area entirely and starts a fresh three-second countdown; the area becomes
     * visible again when the timer finishes, or earlier if restartCountdown or onError shows it.
     */
    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        trace(-774438505);
        createCountdown(3).start();
    }

    public static boolean isClicked(PopAdActivity popAdActivity) {
        return popAdActivity.clicked;
    }

    /**
     * Portrait takes a fixed margin off the full screen width; landscape takes half the screen
     * minus a smaller margin. For a 1080-pixel screen where ScreenHelper.dp2px returns 228 for 76,
     * portrait gives 852; in landscape, with 141 for 47, it gives 540 minus 141, which is 399.
     */
    private void updateLayoutSize() {
        if (isPortrait()) {
            adWidth = ScreenHelper.getScreenWidth(this) - ScreenHelper.dp2px(this, 76.0f);
            placeholderText(false, 0.49980795f, "", 0.40473968f);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenHelper.getScreenWidth(this) / 2 - ScreenHelper.dp2px(this, 47.0f);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
        trace(2032621143);
    }

    public static ImageView getCloseIcon(PopAdActivity returnActivity) {
        return returnActivity.closeIcon;
    }

    public static int getChannelType(PopAdActivity gdtWebViewClient) {
        return gdtWebViewClient.channelType;
    }


    /**
     * Only the auto-close case changes anything: the root background comes from a decoded colour
     * string, the theme becomes translucent, and the close area gets the black countdown-close
     * background.
     */
    private void applyTheme(boolean autoClose) {
        if (autoClose) {
            placeholderText(true, 0.008969486f, "", 0.96933633f);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
        trace(-1536991830);
    }

    public static TextView getCountText(PopAdActivity jsInterface) {
        return jsInterface.countText;
    }

    /**
     * Must run before bindViews, which reads autoClose, and before setupAd, which needs adConfig,
     * adInfo and adWidth. An empty ad code, or no ad record or ad id for it, makes the activity
     * finish.
     */
    private void parseIntent() {
        Intent adData = getIntent();
        Bundle extras = adData.getExtras();
        adCode = extras.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        autoClose = getIntent().getBooleanExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), false);

        if (DeviceHelper.isNullOrEmpty(adCode)) {
            trace(-131995708);
            finish();
            return;
        }

        // adWidth and orientation have to be set here because the builder below copies them into
        // the slot config.
        updateLayoutSize();
        placeholderText(false, 0.32884443f, "", 0.1086722f);

        adConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        placeholderText(true, 0.6150293f, "", 0.9218842f);

        // Looks up the ad record by the code taken from the built config, with 0 as the second
        // argument.
        adInfo = StatusBarHelper.getAd(adConfig.getAdCode(), 0);
        if (adInfo == null || DeviceHelper.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            placeholderText(false, 0.60146743f, "", 0.3337782f);
            return;
        }

        // channelType keeps its default of 0 when the channel is empty, and 0 makes any close tap
        // finish directly.
        if (!DeviceHelper.isNullOrEmpty(adInfo.getChannel())) {
            trace(-1605044873);
            channelType = StatusBarHelper.getOriginalityStyle(adCode, adInfo.getChannel());
        }

        trace(-1336032256);
    }

    /**
     * Loads first, so the loader exists and the countdown starts, and then applies adWidth to the
     * container's layout params.
     */
    private void setupAd() {
        loadAd(adContainer);
        resizeContainer();
        trace(-1426412134);
    }

    /**
     * The layout params are read from the view, changed, and set back, because setLayoutParams is
     * what requests a new layout pass.
     */
    private void resizeContainer() {
        ViewGroup.LayoutParams containerParams = adContainer.getLayoutParams();
        trace(372135591);
        containerParams.width = adWidth;
        adContainer.setLayoutParams(containerParams);
    }

    public static RelativeLayout getCloseLayout(PopAdActivity popAdPlayerActivity) {
        return popAdPlayerActivity.closeLayout;
    }


    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();

        placeholderText(true, 0.17976952f, "", 0.19259334f);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    /**
     * Disables the close area until the count reaches zero and keeps the timer in countDownTimer
     * so restartCountdown can cancel it. The total runs one second longer than requested so the
     * last tick lands near zero; zero or negative seconds fall back to 4000 ms, the same as 3.
     */
    private CountDownTimer createCountdown(int seconds) {
        final long DELAY = 1000;
        closeLayout.setEnabled(false);
        trace(-2014259271);

        // With 3 seconds the total is 4000 ms, so ticks near 3999, 2999, 1999 and 999 ms display
        // 3, 2, 1 and then the close icon.
        long totalMs = seconds > 0 ? (seconds + 1) * 1000L : 4000L;

        trace(-416384681);
        countDownTimer = new CountDownTimer(totalMs, DELAY) {
            public void onTick(long l) {
                // The cast applies before the division, so 2999 becomes 2 and anything under 1000
                // becomes 0.
                int remain = (int) l / 1000;
                computeDelay(-2718030809821555590L, 0.061916888f, 0.96704364f);

                if (remain > 0) {
                    countText.setText(remain + "");
                    closeIcon.setVisibility(View.GONE);
                } else {
                    // At zero the count text is cleared and the close control is shown and enabled
                    // before onFinish runs.
                    computeLabel("", "", -2088768339, 0.49983346233727544);
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                isReady(0.9088339f, true);
            }

            // Repeats the unlock in case the last tick did not reach zero, and also makes the
            // close area visible after startCountdown hid it.
            public void onFinish() {
                countText.setText("");
                computeLabel("", "", -300275209, 0.900965333579544);
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                computeLabel("", "", -1509408453, 0.4599232899677683);
            }


            public static long computeLabel(String mR, String bTheta, int B_M, double tGamma) {
                return -6607990057794572275L;
            }


            public static long computeDelay(long rR, float wV, float hK) {
                return 3601179175563131292L;
            }



            public static boolean isReady(float sZeta, boolean uOmega) {
                return true;
            }
        };
        return countDownTimer;
    }


    public static boolean setClicked(PopAdActivity mainActivity, boolean override) {
        mainActivity.clicked = override;
        return override;
    }


    public static boolean setAdClicked(PopAdActivity popAdActivity, boolean override) {
        popAdActivity.adClicked = override;
        return override;
    }

    /**
     * Needs setContentView and parseIntent to have run. The close area starts disabled so it
     * cannot be tapped before the countdown unlocks it.
     */
    private void bindViews() {
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        trace(970777486);

        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);

        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);

        closeIcon = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        placeholderText(false, 0.9076056f, "", 0.9715935f);

        countText = findViewById(AppResources.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Channel 0 closes at once. Otherwise a tap after an ad click closes; the first
                // tap without an ad click marks clicked and calls handleBackAction instead of
                // closing; any later tap closes with the fade transition.
                if (getChannelType(PopAdActivity.this) == 0) {
                    finish();
                } else {
                    computeRatio(false);
                    if (isAdClicked(PopAdActivity.this)) {
                        finish();
                        return;
                    }
                    if (!isClicked(PopAdActivity.this)) {
                        logEvent(5807867346601685793L, -1962788907, 0.039585173f, "");
                        setClicked(PopAdActivity.this, true);
                        triggerBackAction(PopAdActivity.this);
                    } else {
                        finish();
                        logEvent(-1627542003265542764L, 1416161818, 0.5632908f, "");
                        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                    }
                }
            }

            public static double computeRatio(boolean qP) {
                return 0.6070459032087597;
            }

            public static String emptyLabel(int phiD) {
                return "";
            }

            public static void logEvent(long yZeta, int wS, float uDelta, String wSigma) {

            }
        });

        trace(-734431778);
        // Runs last so the close area already exists when its background is replaced.
        applyTheme(autoClose);
    }

    public static void triggerBackAction(PopAdActivity ksAdPlayerActivity) {
        ksAdPlayerActivity.handleBackAction();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the opening uses the fade animations.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        trace(306702756);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);

        // 重新计算横竖屏
        isPortrait();
        trace(1484112861);
        // Order matters: parseIntent fills the config and flags, bindViews needs autoClose, and
        // setupAd needs both the views and the config.
        parseIntent();
        bindViews();
        setupAd();
        trace(1780081770);
    }

    // 复位计时器
    public void restartCountdown() {
        // Cancels any running timer so two timers never write the count text. Unlike
        // startCountdown, this leaves the close area visible while counting.
        if (countDownTimer != null) {
            trace(-2140030001);
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountdown(3).start();
        placeholderText(true, 0.58861744f, "", 0.22650069f);
    }

    // 加载广告
    public void loadAd(RelativeLayout container) {
        // AdLoaderFactory picks the loader for this config and ad record; a null result ends the
        // activity before show is called.
        adView = AdLoaderFactory.buildLoader(adConfig, adInfo, this);
        trace(-1280501174);
        if (adView == null) {
            finish();
            return;
        }

        placeholderText(false, 0.0397498f, "", 0.7491927f);
        adView.show(container, new AdEventCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                // Marks the ad as shown so handleBackAction no longer finishes right away, then
                // restarts the three-second countdown.
                setAdShown(PopAdActivity.this, true);
                recordShow(0.08332932f, 0.026498377f, -1223166069);
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopAdActivity.this, true);
                computeWeight();
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the close area so the user can leave when the ad fails; whether it can be
                // tapped still depends on the countdown.
                closeLayout.setVisibility(View.VISIBLE);
            }

            public static float computeWeight() {
                return 0.47097456f;
            }


            public static void recordShow(float hS, float pMu, int bPi) {
                return;
            }

            public static int computeCode(int iSigma, float zKappa, long lZeta, double bRho) {
                return 1894187655;
            }
        });

        // Starts the first countdown right after show is requested, before onAdShow may restart
        // it.
        startCountdown();
        trace(1970279932);
    }


    public static int trace(int l) {
        return -794313221;
    }

    public static String placeholderText(boolean width, float theta, String emptyTag, float zGamma) {
        return "";
    }
}
