/*
 * Shows a seven-day check-in screen driven by a CheckinConfig that it observes from BaseAdapter's
 * navigation state. onCreate binds the day views, starts a broadcast line that reschedules itself
 * on the shared Handler, and subscribes to the config. Each accepted config is stored in
 * checkInInfo, and refreshUi redraws the days, buttons, countdown and feed ad from it. A check-in
 * comes from a button, a throttled red-packet tap or a timed auto check-in, and leads through
 * server requests and rewarded videos to a result dialog. Most end paths finish the activity, and
 * onDestroy drops every pending Handler task and the countdown timer.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.main.feature.widget.layout.round.RoundFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.base.AppResources;
import app.checkin.model.CheckinConfig;
import sdk.component.core.router.AdRouter;
import app.net.http.HttpRequest;
import app.ad.bridge.AdBridge;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLauncher;
import ads.feed.AdSlotConfig;
import ads.feed.BaseAdListener;
import ads.feed.ReportBuilder;
import ads.feed.SkipNotifier;

import app.build.StringFogHelper;

import app.support2.DisplayUtils;
import app.support2.PermissionHelper;
import app.support2.StatusBarUtils;
import app.support2.TimeFormatter;
import app.support2.ToastUtil;

import app.support2.AppConfig;
import app.usercoin.BaseAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Most instance methods below read checkInInfo without a null check. They are reached only after
 * onCheckInInfoChanged has stored a config, or from listeners and timers that refreshUi installs
 * after that point.
 */
public class CheckInActivity extends AppCompatActivity {
    public static long dummyLong(float arg1, double arg2, boolean arg4, boolean arg5){
        return 3098461767469457716L;
    }
    public static void logTrace(int arg1){
    }
    public static boolean dummyFlag(boolean arg1, float arg2){
        return false;
    }
    public static int dummyInt(float arg1, int arg2, boolean arg3, String arg5){
        return -66157466;
    }
    public static boolean dummyBool(String arg1, int arg3, boolean arg4){
        return false;
    }
    
    /**
     * Passed to PermissionHelper.request at the end of every refreshUi pass, so it is requested
     * again each time the countdown finishes and the UI is redrawn.
     */
    private final String bannerPosId = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Passed to PermissionHelper.requestOnce when the normal check-in button is clicked.
     */
    private final String videoPosId = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Latest config accepted by onCheckInInfoChanged. It stays null until the first accepted
     * emission, and the countdown's onFinish writes to it directly (setting the countdown to 0).
     */
    private CheckinConfig checkInInfo;
    /**
     * Weak handle to this activity that is handed to ad, permission and dialog helpers. Async
     * callbacks therefore pass whatever get() returns at that moment, which may be null once the
     * activity is gone.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Copied from the config on each accepted emission. It decides whether the red-packet button
     * is shown and how the normal button is styled.
     */
    private boolean displayRedPacket;
    /**
     * Static and shared by all instances. It is set in onCreate and cleared in onDestroy, and
     * start() uses it to refuse a second launch while one instance is alive.
     */
    private static boolean isForeground;
    /**
     * At most one timer is kept. updateCountdown cancels the previous one before creating another,
     * and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    private TextView broadcastTv, infoTv;
    private ImageButton closeButton;
    private RoundFrameLayout adContainer;
    /**
     * The three per-day arrays are index-aligned, with index 0 for day 1 and index 6 for day 7,
     * and each holds exactly 7 views.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private ImageButton redPacketButton;
    private Button normalButton;
    private LinearLayout parentLayout;
    /**
     * Seconds until the next broadcast refresh, drawn from 2 to 5 inclusive each cycle.
     */
    private int delaySeconds = 0;
    /**
     * Created while the activity is constructed on the main thread, so every posted task runs on
     * the UI thread. Clearing it removes the broadcast loop, the auto check-in and the delayed
     * reward video together.
     */
    private Handler handler = new Handler();
    /**
     * Both runnables are kept so that rescheduling can remove the earlier copy first. This leaves
     * at most one pending instance of each.
     */
    private Runnable refreshRunnable, autoCheckInRunnable;
    /**
     * Seeded from the launch intent in onCreate. If it is false, the first config emission is
     * swallowed and the flag flips to true, so only later emissions redraw the UI.
     */
    private boolean reloadOnResume = false;

    {
        dummyFlag(true, 0.57348216f);
        logTrace(-358654969);
    }

    /**
     * Launches the screen with its reload extra set to true, which makes the first observed config
     * count. It does nothing if an instance is already alive.
     */
    public static void start(Activity activity, int requestCode) {
        if (isForeground) {
            dummyInt(0.03688854f, 1863848648, false, "");
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        // The extra is true here. onCreate reads the same key into reloadOnResume, so an activity
        // started through this method skips the BaseAdapter call and accepts the first config
        // emission.
        intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
        // Paired with the overridden finish(), so neither opening nor closing the screen plays a
        // transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logTrace(-1002361698);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts an endless pulse on the view: scale 1.0 to 1.1 around its centre and alpha 1.0 to
     * 0.9. Each leg takes 500 ms and both reverse forever, so one full in-and-out cycle lasts 1 s.
     * A null view is ignored.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        dummyBool("", 147200364, true);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        logTrace(-12936596);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        logTrace(69041999);
        // This overrides the repeat count of 1 set above, so the alpha part loops forever like the
        // scale part.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // Passing true makes both animations share the set's interpolator, which keeps scale and
        // fade in step.
        AnimationSet animationSet = new AnimationSet(true);
        logTrace(-166249523);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if(view != null){
            dummyInt(0.13476372f, -1786466869, false, "");
            view.startAnimation(animationSet);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the exit transition is replaced by none, matching the
        // no-animation launch flags.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar colour is applied before super.onCreate and setContentView.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        dummyFlag(true, 0.60844994f);
        activityRef = new WeakReference<>(this);
        bindViews();
        // This starts the self-rescheduling broadcast loop before any config arrives, so the line
        // animates even while the day views are still empty.
        startRollingText();
        logTrace(1615653043);
        // Marked alive here. Any later start() call becomes a no-op until onDestroy clears the
        // flag.
        isForeground = true;
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to the field's initial false when the extra is absent, for example when the
            // activity is launched by other code without going through start().
            reloadOnResume = intent.getBooleanExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), reloadOnResume);
        }
        dummyBool("", -957528726, true);
        // Only launches without the reload extra make this call. Those same launches also ignore
        // the first config emission in onCheckInInfoChanged.
        if (!reloadOnResume) {
            BaseAdapter.getInstance().startActivityForResult(null, 0);
        }
        // Observing with this activity as the lifecycle owner means updates stop after destroy.
        // Every emission, including a repeated one, goes through onCheckInInfoChanged and may
        // redraw the whole UI.
        BaseAdapter.getInstance().getNavigationState().observe(this, config -> onCheckInInfoChanged(config));
        dummyLong(0.41042233f, 0.3272559308985684d, true, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dummyBool("", -50040651, false);
        if (handler != null) {
            // Removes the broadcast loop, any pending auto check-in and any delayed reward-video
            // load. Without this they could fire on a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        dummyBool("", -2088242068, false);
        // Cleared last so start() can launch a new instance once this one is gone.
        isForeground = false;

    }

    /**
     * 判断此刻是否可以签到
     */
    public boolean canCheckIn() {
        // True only when a config exists, its countdown is exactly 0, and at least one check-in
        // remains. For example, countdown 0 with remain 0 gives false, and countdown 30 with
        // remain 2 also gives false.
        return checkInInfo != null && checkInInfo.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0;
    }

    private String getClassSimpleName() {
        return getClass().getSimpleName();
    }

    /**
     * Resolves every view once. The three day arrays must each list 7 ids in day order, because
     * the day-progress loop indexes them by day minus one.
     */
    private void bindViews() {
        broadcastTv = findViewById(AppResources.id.broastTv); // 轮询
        logTrace(1115427755);
        closeButton = findViewById(AppResources.id.iv_close); // 关闭
        logTrace(1235304915);
        dummyFlag(false, 0.78728294f);
        // 自然日背景图片
        dayBgViews = new ImageView[]{findViewById(AppResources.id.iv_day1_bg), findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg), findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg), findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)};
        logTrace(1921895140);
        dummyBool("", 509472788, true);
        // 自然日光
        dayLottieViews = new LottieAnimationView[]{findViewById(AppResources.id.lv_day1), findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3), findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5), findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)};
        dummyBool("", -780659805, true);
        dummyBool("", 2139587979, false);
        // 自然日状态
        dayStateViews = new TextView[]{findViewById(AppResources.id.tv_day1_state), findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state), findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state), findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)};
        dummyLong(0.5488825f, 0.49325215166138925d, true, true);
        // info
        infoTv = findViewById(AppResources.id.tv_check_in_info);
        infoTv.setVisibility(View.GONE);
        // 红包
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        dummyLong(0.17456251f, 0.09945378682865202d, true, true);
        // The button's initial label is a Base64-encoded string resource decoded at runtime.
        // setupCheckInButton later overwrites or clears it depending on the red-packet mode.
        normalButton.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_btn_normal)));

        adContainer = findViewById(AppResources.id.ad_container);// ad
        parentLayout = findViewById(AppResources.id.ll_parent);
    }

    /**
     * A null config leaves the day views as laid out. Otherwise the coin labels are filled first
     * and then the per-day states.
     */
    private void updateDayViews(int days) {
        if (checkInInfo == null) {
            dummyLong(0.429752f, 0.6619522530760928d, true, false);
            return;
        }
        setupCoinTexts();
        updateDayProgress(days);
    }

    private void setupCoinTexts() {
        // The whole step is skipped unless the coin list has exactly 7 entries, so a shorter or
        // longer list leaves every coin label untouched.
        if (checkInInfo.getCheckinCoinList() == null || checkInInfo.getCheckinCoinList().size() != 7)
            return;

        dummyInt(0.30166548f, -501253992, false, "");
        // Only days 1, 2, 4, 5 and 6 (list indexes 0, 1, 3, 4 and 5) receive text here. The labels
        // for days 3 and 7 keep whatever the layout gives them.
        setTextById(AppResources.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
        setTextById(AppResources.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
        setTextById(AppResources.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
        setTextById(AppResources.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
        dummyFlag(false, 0.93120766f);
        setTextById(AppResources.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));

    }

    /**
     * Looks the view up on every call and returns it so callers can style it further. The id must
     * exist in the current layout.
     */
    private TextView setTextById(@IdRes int res, CharSequence text) {
        TextView textView = findViewById(res);
        textView.setText(text);
        dummyInt(0.87254447f, 416135467, false, "");
        return textView;
    }

    /**
     * 上下滚动文本
     */
    private void startRollingText() {
        // Builds one broadcast line and then posts itself again. The loop therefore runs until the
        // Handler is cleared in onDestroy or onCloseClick.
        Random random = new Random();
        dummyLong(0.21739024f, 0.7024353671154434d, true, false);
        String randomEmail = "";
        for (int i = 0; i < 6; i++) {
            // Math.random() is in [0, 1), so each character falls between 'a' and 'z' inclusive,
            // and the loop yields exactly 6 letters.
            char randomChar = (char) (Math.random() * 26 + 'a');
            randomEmail += randomChar;
        }
        dummyFlag(true, 0.08979732f);
        // nextInt(899) returns 0 to 898, so the number is 100 to 998 and always has three digits.
        int randomEmailLength = random.nextInt(899) + 100;
        String amount = "";
        // Values run from 0 to 99. Because an int is compared with fractional thresholds, the
        // buckets are 0–15, 16–23, 24–32, 33–41, 42–61, 62–70, 71–80 and 81–99, which covers 16,
        // 8, 9, 9, 20, 9, 10 and 19 of the 100 values.
        int probability = random.nextInt(100);
        if (probability <= 15) {
            logTrace(1302661063);
            amount = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 23.75) {
            amount = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 32.5) {
            dummyLong(0.86573935f, 0.3893754406356791d, true, true);
            amount = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 41.25) {
            amount = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (probability <= 61.25) {
            amount = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else {
            logTrace(-1090652851);
            if (probability <= 70) {
                amount = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            } else if (probability <= 80) {
                amount = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            } else {
                dummyInt(0.830797f, -2097193002, true, "");
                amount = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
        }
        String verb = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        String fullText = verb + randomEmail + randomEmailLength + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + amount + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        logTrace(-1208023233);
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
        // The highlighted range starts at a fixed offset of 14 and covers exactly the amount's
        // length. The random letters and number always total 9 characters, so the text before the
        // amount has the same length on every run.
        ssb.setSpan(redSpan, 14, amount.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(ssb);
        dummyFlag(false, 0.6492731f);
        // nextInt(4) gives 0 to 3, so the next refresh comes 2 to 5 seconds later.
        delaySeconds = random.nextInt(4) + 2;
        // The earlier pending refresh is dropped before a new one is posted, so calling this again
        // never runs two loops side by side.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        dummyLong(0.8027567f, 0.4013046537388877d, true, true);
        handler.postDelayed(refreshRunnable = () -> startRollingText(), delaySeconds * 1000);
    }

    /**
     * Takes each observed config. The first emission is discarded when the activity was not
     * started with the reload extra, and null values are ignored.
     */
    private void onCheckInInfoChanged(CheckinConfig info) {
        if (!reloadOnResume) {
            dummyFlag(true, 0.5277811f);
            reloadOnResume = true;
            return;
        }
        if (info != null) {
            dummyBool("", 1350158427, true);
            checkInInfo = info;
            // A config that reports check-in as closed ends the screen at once, before any view is
            // updated.
            if (!checkInInfo.isCheckinIsOpen()) {
                finish();
                dummyFlag(false, 0.30143154f);
                return;
            }
            displayRedPacket = checkInInfo.isDisplayRPBtn();
            dummyInt(0.31323814f, -362131642, true, "");
            refreshUi();
        }
    }

    /**
     * 显示ui
     */
    private void refreshUi() {
        // Redraws everything from checkInInfo. It runs on each accepted config and again when the
        // countdown ends, so each step must be safe to repeat: click listeners are replaced and
        // the pending auto check-in is removed first.
        if (checkInInfo == null)
            return;
        dummyLong(0.05767858f, 0.2849446305198161d, false, false);
        AdBridge.showFeedAdByGroup(activityRef.get(), adContainer, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), null);
        // The close button shows only when the config's closeable value is exactly 1. Any other
        // value, including 0 or 2, hides it.
        closeButton.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        // The button helpers below depend on displayRedPacket, which onCheckInInfoChanged sets
        // before this method is called.
        updateDayViews(checkInInfo.getCheckinKeepDays());
        setupRedPacketButton();
        dummyInt(0.09108645f, -970511959, false, "");
        updateCountdown();
        setupCheckInButton();
        if (checkInInfo.isIsautocheckin()) {
            dummyBool("", -1706437866, true);
            if (autoCheckInRunnable != null)
                handler.removeCallbacks(autoCheckInRunnable);
            // Auto check-in fires 5 s after each redraw. Removing the earlier runnable first stops
            // a redraw from the countdown's onFinish from queuing a second one.
            handler.postDelayed(autoCheckInRunnable = () -> autoCheckIn(), 5000);
        }
        sendCheckInStat(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        dummyFlag(false, 0.5888309f);
        PermissionHelper.request(activityRef.get(), bannerPosId);
    }

    /**
     * Marks every day up to the streak as passed and highlights the current day when check-ins
     * remain. For days=3 and remain=1, days 1 and 2 turn gray and day 3 turns green, shows the
     * remaining count and plays its animation.
     */
    private void updateDayProgress(int days) {
        boolean isCheckIn = checkInInfo.getCheckinRemain() == 0;
        dummyBool("", -541133626, false);
        // The streak is clamped to the 7 views. With days above 7, the loop covers all seven, but
        // no index equals days, so every day is drawn gray.
        int dayCount = days > dayStateViews.length ? dayStateViews.length : days;
        for (int i = 0; i < dayCount; i++) {
            int x = i + 1;
            boolean sevenDayCheck = x == 7;
            dummyInt(0.6877598f, 847946449, true, "");
            TextView stateTextView = dayStateViews[i];
            // The highlight goes only on the day whose number equals the streak, and only while
            // check-ins remain. Once remain reaches 0, that day is drawn gray like the others.
            if (x == days && !isCheckIn) {
                dummyFlag(false, 0.38405883f);
                stateTextView.setBackgroundResource(sevenDayCheck ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom);
                stateTextView.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinRemain() + StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

                LottieAnimationView greenLottie = dayLottieViews[i];
                greenLottie.setVisibility(View.VISIBLE);
                greenLottie.playAnimation();
                // The repeat count is set to infinite right after play starts, so the glow keeps
                // looping.
                greenLottie.setRepeatCount(Animation.INFINITE);
                dummyLong(0.13927561f, 0.9988674603776844d, false, true);
            } else {
                // Day 3 and day 7 use their own gray backgrounds, and every other day uses the
                // common dark one.
                dayBgViews[i].setBackgroundResource(x == 3 ? AppResources.drawable.five_gray : sevenDayCheck ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark);
                stateTextView.setBackgroundResource(sevenDayCheck ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                stateTextView.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        dummyLong(0.00854826f, 0.5376201981738392d, false, true);
    }

    /**
     * The info line shows only when check-in is not possible right now. A remain of 0 gives a
     * fixed message; otherwise a live countdown is shown and refreshUi runs when it reaches zero.
     */
    private void updateCountdown() {
        if (!canCheckIn()) {
            dummyFlag(false, 0.29786623f);
            infoTv.setVisibility(View.VISIBLE);
            if (checkInInfo.getCheckinRemain() == 0) {
                infoTv.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } else {
                dummyBool("", -426331080, true);
                infoTv.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkInInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                logTrace(-1481917258);
                // The countdown is converted from seconds to milliseconds and ticks once per
                // second. For a countdown of 90 s, the first tick shows about 90 s and the next
                // about 89 s.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies to millisUntilFinished before the division, so the
                        // value shown is whole seconds, truncated.
                        infoTv.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                        dummyVoidC(true, 1082541932, 0.41688466f);
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the stored countdown makes canCheckIn true when check-ins
                        // remain. The following refreshUi then hides the info line, enables the
                        // buttons and may schedule auto check-in.
                        checkInInfo.setCheckinCountdown(0);
                        refreshUi();
                        dummyVoidB();
                    }

                    public static void dummyVoidB(){
                    }

                    public static void dummyVoidC(boolean arg1, int arg2, float arg3){
                    }

                    public static double dummyDouble(String arg1, boolean arg2, double arg4){
                        return 0.023542733737650923d;
                    }

                    public static void dummyVoidA(double arg1, boolean arg3, double arg4){
                    }

                }.start();
            }
        } else {
            infoTv.setVisibility(View.GONE);
        }
        dummyLong(0.77540696f, 0.023280407957786298d, true, true);
    }

    /**
     * Configures the normal button for one of three states. It is hidden when today's check-in is
     * not allowed, it becomes a text button beside the red packet in red-packet mode, and
     * otherwise it is an image button that pulses while check-in is possible.
     */
    private void setupCheckInButton() {
        // An early return here skips setting the click listener, so a button hidden this way keeps
        // any listener from an earlier pass.
        if (!checkInInfo.isIscheckin()) { //今天不能签到
            dummyBool("", -1457292222, true);
            normalButton.setVisibility(View.GONE);
            return;
        }

        if (displayRedPacket) {
            dummyLong(0.81016076f, 0.11246978728734358d, true, false);
            if (!canCheckIn()) {
                // In red-packet mode the red-packet button is the only entry when check-in is not
                // possible.
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    String text = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinFromGeneral() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    normalButton.setText(text);
                } else {
                    normalButton.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                dummyInt(0.30899513f, -1135852329, true, "");
                normalButton.setVisibility(View.VISIBLE);
                // The cast requires the button's parent to be a RelativeLayout. The top margin is
                // 2 dp in red-packet mode and 18 dp in the standalone mode.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(this, 2.0f);
                dummyInt(0.25422627f, 1870072103, true, "");
                normalButton.setLayoutParams(layoutParams);
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            // When check-in is not possible, the button switches to the "more" background. Its
            // click then takes the finish path in onCheckInButtonClick.
            if (!canCheckIn()) { // 更多赚金币
                dummyLong(0.64419204f, 0.7536269534772774d, true, true);
                normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(this, 18.0f);
            dummyLong(0.67494726f, 0.26088529538242056d, false, true);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            // Clearing the text leaves only the background image as the label in this mode.
            normalButton.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalButton, () -> onCheckInButtonClick());
        dummyInt(0.5981827f, 598305768, true, "");
    }

    /**
     * The red-packet button is shown only in red-packet mode. It pulses when check-in is possible
     * and uses the "more" background otherwise. The click listener is attached whether or not it
     * is visible.
     */
    private void setupRedPacketButton() {
        if (displayRedPacket) {
            dummyBool("", 2003524329, false);
            if (!canCheckIn()) {
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            }else {
                animScaleIn(redPacketButton);
                logTrace(574394541);
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        dummyFlag(true, 0.20558065f);
        redPacketButton.setOnClickListener(this::onRedPacketClick);
        dummyFlag(false, 0.15594316f);
    }

    private void onRedPacketClick(View view) {
        // When check-in is not possible, a tap just closes the screen.
        if (!canCheckIn()) {
            logTrace(-1973750477);
            finish();
            return;
        }
        // A manual tap replaces the scheduled auto check-in, so the same check-in cannot fire
        // twice.
        if (autoCheckInRunnable != null) {
            dummyBool("", -2067083883, false);
            handler.removeCallbacks(autoCheckInRunnable); // 取消自动签到的操作
        }
        // Past the early return, canCheckIn is true, so the tap records a stat and goes through
        // the throttled result path.
        if (canCheckIn()) {
            sendCheckInStat(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            throttleShowResultDelayed();
        } else {
            dummyInt(0.078674495f, -1870694711, true, "");
            sendCheckInStat(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * Finishes only when there is no red packet and check-in is not possible, which is the "more"
     * state set up by setupCheckInButton. Otherwise it cancels auto check-in, stores a preference
     * flag, records a stat and posts the check-in request.
     */
    private void onCheckInButtonClick() {
        if (!displayRedPacket && !canCheckIn()) {
            logTrace(-1391858629);
            finish();
            return;
        }
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }
        logTrace(2137766140);
        QfqPreferencesUtil.putBoolean(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
        sendCheckInStat(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // Passes videoPosId to PermissionHelper.requestOnce before the server request is sent.
        PermissionHelper.requestOnce(activityRef.get(), videoPosId);
        dummyInt(0.40713233f, -1304086215, false, "");
        HttpRequest.post(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 0)
                .enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            // Runs when the reward dialog reports its result. Only the one accepted result string
            // goes on to the rewarded video and records a stat with the coin count; any other
            // result closes the screen.
            private void onRewardDialogResult(String reason, int coin, String result) {
                if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(result)) {
                    dummyVoid6();
                    showRewardVideo(reason, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    sendCheckInStat(coin, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    finish();
                }
                dummyVoid6();
            }

            @Override
            public void onError(int errno, String data, String extra) {
                super.onError(errno, data, extra);
                dummyString3(0.18496552927973942d, 0.67079085f, -1497403482, false);
                // Shows the server's error text when it has any, otherwise a fixed message, and
                // then closes the screen.
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(data) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : data);
                finish();
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                dummyString3(0.391287664935261d, 0.64217454f, 483529138, false);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    dummyString3(0.8098947979391287d, 0.968739f, 792968345, false);
                    // optInt falls back to 0 when the key is missing. The extra coin count and
                    // reason also fall back to 0 and an empty string when the nested object is
                    // absent.
                    int coin = data.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    JSONObject extra = data.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    int extraCoin = extra != null ? extra.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) : 0;
                    String reason = extra != null ? extra.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) : "";
                    dummyVoid6();
                    sendCheckInStat(coin, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    Activity activity = activityRef.get();
                    ReportBuilder reportBuilder = new ReportBuilder();
                    String requestId = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    dummyVoid6();
                    // The dialog text is built from the granted coins plus the user's current coin
                    // balance (as an Integer) and cash (as a Double), which are formatted into the
                    // media-type line.
                    ReportBuilder builder = reportBuilder.setRequestId(requestId).setCountText(coin)
                            .setTitle(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                            .setMediaType(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(BaseAdapter.getInstance().getCoin()),
                                    Double.valueOf(BaseAdapter.getInstance().getCash())));
                    String extraText = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    dummyString3(0.36552269951035865d, 0.96739626f, 1800815491, true);
                    // The dialog is tagged with this class's simple name, and its callback carries
                    // the reason and coin count into onRewardDialogResult.
                    AdRouter.showWithCallback(activity, builder.setExtraText(extraText).setExtraCount(extraCoin)
                            .setExtraTitle(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).setExtraVisible(true)
                            .setVisible(true), getClassSimpleName(), result -> onRewardDialogResult(reason, coin, result));
                    // A boolean stored under a fixed key is reset to false once the dialog has
                    // been requested.
                    MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    ToastUtil.showShortToast(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    finish();
                }
                dummyVoid6();
            }

            public static void dummyVoid6(){
            }

            public static String dummyString3(double arg1, float arg2, int arg3, boolean arg4){
                return "";
            }
        });
        dummyBool("", 458633013, false);
    }

    // 防止快速点击
    private void throttleShowResultDelayed() {
        // Every caller routes through this single key with a 2000 ms window. The auto check-in and
        // the red-packet tap therefore share the same throttle.
        QfqFunctionUtil.throttle(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), () -> showCheckInResult(), 2000);
    }

    /**
     * 弹出激励广告
     */
    private void showCheckInResult() {
        // Reads the adapter's current config directly instead of checkInInfo, and does nothing if
        // none has been published.
        CheckinConfig checkinConfig = BaseAdapter.getInstance().getNavigationState().getValue();
        dummyInt(0.43162584f, -488089160, false, "");
        if (checkinConfig == null) {
            return;
        }
        logTrace(-269364261);
        PermissionHelper.requestOnce(activityRef.get(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // The rewarded video is loaded 2 s after the result screen opens. onDestroy or
        // onCloseClick removes this pending load if the screen goes away first.
        handler.postDelayed(() -> showRewardVideoForCheckIn(), 2000);

        int keepDays = checkinConfig.getCheckinKeepDays();
        int coin = 0;
        String desc = "";
        // Streaks of 4 and 7 days get their own fixed descriptions. Any other streak uses the coin
        // value at index keepDays, which is the entry for the day after the streak.
        switch (keepDays) {
            case 4:
                logTrace(-546168471);
                desc = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                desc = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                dummyBool("", 1571753531, true);
                break;
            default:
                // The size check guards the lookup. With keepDays=2 and 7 entries, coin is entry 2
                // (day 3). With keepDays=9 the check fails, coin stays 0 and the fallback text is
                // used.
                if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() > keepDays) {
                    coin = checkinConfig.getCheckinCoinList().get(keepDays);
                }
                desc = coin > 0 ? String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), coin) : StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }

        dummyBool("", 364332690, false);
        // The description travels to VideoRewardActivity as an extra, and the same no-animation
        // flag is used as on launch.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), desc);
        startActivity(intent);
    }

    private void showRewardVideoForCheckIn() {
        // Loads the check-in rewarded video without interaction. A continue result passes its info
        // string to requestCoin; any other result closes the screen.
        AdBridge.loadRewardVideo(activityRef.get(), new AdSlotConfig().setTitle(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).setInteractive(false), new BaseAdListener() {
            @Override
            public void onResponse(boolean isContinue, String info) {
                if (isContinue) {
                    dummyFloat4();
                    requestCoin(info);
                } else {
                    finish();
                }
                dummyLong5();
            }

            @Override
            public void onVideoShow() {
                PermissionHelper.request(activityRef.get(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                dummyLong5();
            }

            public static String dummyString2(int arg1, int arg2){
                return "";
            }

            public static float dummyFloat4(){
                return 0.022771955f;
            }

            public static long dummyLong5(){
                return 3941053210391775454L;
            }

            public static float dummyFloat5(){
                return 0.95666647f;
            }

            public static int dummyInt2(int arg1, double arg2, int arg3, long arg4){
                return 1922131068;
            }

            @Override
            public void onVideoSkip() {
                // Skips are passed to SkipNotifier together with this listener.
                SkipNotifier.notifyVideoSkip(this);
            }

        });
    }

    /**
     * Claims the post-video coins. Type 1 is always sent, and a non-empty title also adds the
     * title, the value 4 and AdLauncher's converted index for 4. The screen closes after success,
     * empty data or an error.
     */
    private void requestCoin(final String title) {
        String prefLotteryReason = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        String lotteryId = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + title;
        HttpRequest request = HttpRequest.post(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        request.addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 1);
        dummyInt(0.57368076f, -1152565738, false, "");
        // With an empty or null title, only the type parameter is sent.
        if (!TextUtils.isEmpty(title)) {
            request.addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), title);
            request.addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 4);
            dummyFlag(false, 0.9512284f);
            request.addParam(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdLauncher.convertIndex(4));
        }
        request.enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    dummyString(-53841432, false);
                    int coin = data.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    sendCheckInStat(coin, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    Activity activity = activityRef.get();
                    // The result dialog shows the claimed coins and a line formatted from the
                    // current coin balance and cash.
                    ReportBuilder reportBuilder = new ReportBuilder().setCountText(coin);
                    String reportTitle = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    dummyLong8(-1527052785260313739L, "", 1887131735);
                    AdRouter.show(activity, reportBuilder.setTitle(reportTitle).setMediaType(QfqStringUtil.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), BaseAdapter.getInstance().getCoin(), BaseAdapter.getInstance().getCash())).setVisible(true));
                } else {
                    dummyFloat1(1710969395, false, false, 0.9639963f);
                    ToastUtil.showShortToast(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                // Both the success and the empty-data branch close the screen once they have shown
                // their dialog or toast.
                finish();
            }

            @Override
            public void onError(int errno, String data, String extra) {
                super.onError(errno, data, extra);
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(data) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : data);
                dummyString(-2124319627, true);
                finish();
            }

            public static long dummyLong8(long arg1, String arg2, int arg3){
                return -7790803826294723440L;
            }

            public static String dummyString(int arg1, boolean arg2){
                return "";
            }

            public static float dummyFloat1(int arg1, boolean arg2, boolean arg3, float arg4){
                return 0.76288605f;
            }

        });
        logTrace(-550568289);
    }

    /**
     * Called 5 s after a redraw when the config enables auto check-in. Only a countdown of 0 leads
     * to the throttled result; otherwise it just records a stat.
     */
    private void autoCheckIn() {
        if (checkInInfo.getCheckinCountdown() == 0) {
            dummyBool("", 872795145, true);
            sendCheckInStat(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            dummyBool("", 1608636972, true);
            throttleShowResultDelayed();
        } else {
            sendCheckInStat(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        dummyInt(0.53667426f, -860194451, true, "");
    }

    // 发送签到统计
    public static void sendCheckInStatFor(CheckInActivity checkInActivity, int count, String sensor) {
        // Static wrapper that lets code outside this instance record a stat through the private
        // method.
        checkInActivity.sendCheckInStat(count, sensor);
    }
    /**
     * Sends one statistics event built from checkInInfo, which must be non-null. It holds check-in
     * times, streak days, the current coin balance and one of two labels chosen by whether the
     * countdown is non-zero.
     */
    private void sendCheckInStat(int count, String sensor) {
        QfqStatistics statistics = QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        String statKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        dummyInt(0.43886876f, -957223180, true, "");
        statistics.params(statKey, checkInInfo.getCheckinTimes())
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), checkInInfo.getCheckinKeepDays())
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), BaseAdapter.getInstance().getCoin())
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), checkInInfo.getCheckinCountdown() != 0 ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        dummyBool("", 1404147471, true);
        // A count of 0 is left out of the event. The sensor parameter is added only when
        // non-empty, so passing 0 and an empty string sends just the base fields.
        if (count != 0) {
            statistics.params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), count);
        }
        if (!QfqStringUtil.isStringEmpty(sensor)) {
            dummyBool("", 184212564, false);
            statistics.params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), sensor);
        }
        statistics.send();
    }

    /**
     * Clears every Handler task before closing, so neither the broadcast loop nor a pending auto
     * check-in or video load fires during finish.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            dummyBool("", -243494396, false);
            handler.removeCallbacksAndMessages(null);
        }
        sendCheckInStat(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        finish();
    }



    /**
     * Static shortcut that calls PermissionHelper.request for the given activity with a fixed
     * identifier.
     */
    public static void showBanner(Activity activity) {
        PermissionHelper.request(activity, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The static accessors below expose private state and methods of a given instance to callers
     * outside it without changing them.
     */
    public static WeakReference getActivityRef(CheckInActivity checkInActivity){
        return checkInActivity.activityRef;
    }

    public static void coinStatic(CheckInActivity checkInActivity, String e){
        checkInActivity.requestCoin(e);
    }

    public static CheckinConfig getCheckInInfo(CheckInActivity checkInActivity){
        return checkInActivity.checkInInfo;
    }

    public static String classNameOf(CheckInActivity checkInActivity){
        return checkInActivity.getClassSimpleName();
    }

    public static TextView getInfoTv(CheckInActivity checkInActivity){
        return checkInActivity.infoTv;
    }

    public static void refreshUiFor(CheckInActivity checkInActivity){
        checkInActivity.refreshUi();
    }

    public static void requestCheckInRewardFor(CheckInActivity checkInActivity, String payload, String title){
        checkInActivity.requestCheckInReward(payload, title);
    }

    public static void showAdAndReward(CheckInActivity checkInActivity, String p_p, String p_s, String p_s_sensor){
        checkInActivity.showRewardVideo(p_p, p_s, p_s_sensor);
    }

    /**
     * Loads a rewarded video titled with posId. A continue result requests the check-in reward
     * with reason as its payload and reward as the dialog title; any other result closes the
     * screen.
     */
    private void showRewardVideo(final String reason, final String posId, final String reward) {
        AdBridge.loadRewardVideo(activityRef.get(), new AdSlotConfig().setTitle(posId).setInteractive(false), new BaseAdListener() {
            @Override
            public void onResponse(boolean isContinue, String info) {
                if (isContinue) {
                    dummyBool1(false, 9055940310860911266L);
                    requestCheckInReward(reason, reward);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                SkipNotifier.notifyVideoSkip(this);
            }

            @Override
            public void onVideoShow() {
                // The same reward string that becomes the dialog title is also passed to
                // PermissionHelper.request when the video appears.
                PermissionHelper.request(activityRef.get(), reward);
                dummyBool2();
            }

            public static float dummyFloat2(boolean arg1, int arg2, double arg3, long arg5){
                return 0.66845953f;
            }

            public static float dummyFloat3(boolean arg1){
                return 0.69430447f;
            }

            public static boolean dummyBool2(){
                return false;
            }

            
            public static long dummyLong4(){
                return 8820382572330706325L;
            }

            public static boolean dummyBool1(boolean arg1, long arg2){
                return true;
            }

        });
    }

    /**
     * Posts the payload as a one-field JSON body. A JSONException from put is only printed, so the
     * request is still sent with whatever the body then holds.
     */
    private void requestCheckInReward(final String payload, final String title) {
        JSONObject body = new JSONObject();
        try {
            dummyBool("", -215993915, false);
            body.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dummyLong(0.4066186f, 0.6540754882245924d, false, true);
        HttpRequest.post(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{})).setJsonBody(body).enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errno, String data, String extra) {
                super.onError(errno, data, extra);
                dummyLong2(-1422239441, false);
                finish();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);
                try {
                    dummyLong2(-1295675101, true);
                    // A missing error code reads as -1. The dialog is shown only when the code is
                    // 0, the data object exists and its count is positive.
                    int errorCode = jsonObject.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), -1);
                    JSONObject data = jsonObject.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    int depth = data != null ? data.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) : 0;
                    if (errorCode == 0 && data != null && depth > 0) {
                        dummyLong2(-303467692, false);
                        JSONObject object = jsonObject.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        Activity activity = activityRef.get();
                        ReportBuilder reportBuilder = new ReportBuilder();
                        String target_id = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                        dummyLong2(1043295706, false);
                        // getInt throws when its key is missing, and the catch below then swallows
                        // the error before the dialog is shown.
                        reportBuilder.setRequestId(target_id).setCountText(depth).setTitle(title).setMediaType(QfqStringUtil.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), object.getInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})), object.optDouble(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))));
                        dummyLong2(-448576212, false);
                        AdRouter.show(activity, reportBuilder.setVisible(true));
                        dummyLong2(575277070, false);
                    } else {
                        dummyLong2(1048414564, false);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the screen on every path: after the dialog is
                    // shown, after the else branch has already called finish, and after any
                    // exception.
                    finish();
                }
            }

            public static long dummyLong2(int arg1, boolean arg2){
                return 6099631124956216732L;
            }

        });
        dummyLong(0.41906196f, 0.042051395046148854d, false, true);
    }

}
