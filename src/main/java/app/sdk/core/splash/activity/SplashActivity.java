/*
 * Runs a splash screen that loads the SDK and then shows a splash ad, or offers a login button
 * when loading fails. onCreate builds the views and calls checkLoginState. That calls startLoad,
 * which starts a 1-to-99 progress animation, registers one AuthListenerImpl with SdkBootstrap and
 * starts the bootstrap. Results come in through notifyResult and are applied on the UI thread.
 * Success leads through applyPadding to startSplashFlow; failure may reveal the login button. When
 * the animation ends before any success, it reloads up to the configured retry count, then shows a
 * tap-to-retry error.
 */
package app.sdk.core.splash.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ad.splash.SplashAdManager;
import ad.splash.SplashConfig;
import app.sdk.core.splash.SplashNavigator;
import ad.splash.PrivacyActivity;
import app.base.AppResources;
import app.config.SdkBootstrap;

import java.lang.ref.WeakReference;
import java.util.Locale;

import callback.SplashAdListener;

import app.build.StringFogHelper;

import app.support2.StatusBarUtils;
import app.util4.AppInitializer2;
import app.support2.ToastUtil;
import app.support2.AppConfig;

import app.ads2.AdLoader;

import app.ads3.AdSdkManager;

import app.wechat.WeChatApiHelper;

import app.callback3.AuthListenerImpl;

import app.core.util.ResultListener;
import app.core.util.RequestConfig;

import ads.AdLauncher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the orientation and the hooks run after loading starts, after a result arrives
 * and after a login result from request code 70.
 */
public abstract class SplashActivity extends FragmentActivity {
    public final String logTag = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private AdLoader loginHelper;

    /**
     * Set to true by the animator's cancel callback and back to false once a new animation starts.
     * onAnimationEnd reads it, because cancel() also fires onAnimationEnd, and a cancelled run
     * must not start a retry or show the error.
     */
    private boolean cancelled;
    public ValueAnimator progressAnimator;
    /**
     * Counts automatic reloads in the current round and is compared with the config's auto-retry
     * limit. While nonzero, it switches the progress text to the reload tips and makes startLoad
     * restart the bootstrap.
     */
    private int retryCount;
    public String targetUrl;
    public ViewGroup splashContainer;

    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;

    private ImageView loginButton;
    public WeakReference<FragmentActivity> activityRef;

    /**
     * True from onCreate until onDestroy of the most recent instance; it is static, so it is
     * shared by every instance.
     */
    public static boolean running;

    private ResultListener authListener;
    /**
     * Set once a successful result is applied, so that a later end of the progress animation
     * neither retries nor shows the error.
     */
    private boolean splashShown = false;
    /**
     * Set by a tap on the error text and cleared in startLoad, where it forces the bootstrap to
     * restart.
     */
    private boolean retryClicked;
    private TextView appNameText;

    private void handleResult(boolean result) {
        String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + result;
        // runOnUiThread posts the work when the result arrives off the main thread; applyResult
        // touches views, so it must run on the UI thread.
        runOnUiThread(() -> applyResult(result));
    }

    private void applyResult(boolean result) {

        if (result) {
            // Marked before any other step, so that an animation end racing with this result takes
            // no retry or error path.
            splashShown = true;
            if (shouldSkipSplash()) {
                skipSplash();
            }else {
                applyPadding();
            }
            // The OAID upload happens only on success, after the splash flow has been started.
            SdkBootstrap.getInstance().uploadOaid(getApplicationContext());

        } else {
            if (loginButton != null) {
                // 开屏失败进入登录
                if (SdkBootstrap.getInstance().isStatusActive()) {
                    cancelAnimation();
                    // Status 3 gets the full-bar completion view; showCompletion checks the same
                    // status again itself.
                    if (3 == SdkBootstrap.getInstance().getStatus()) {
                        showCompletion();
                    }
                    loginButton.setVisibility(View.VISIBLE);
                } else {
                    loginButton.setVisibility(View.GONE);
                }
            }
        }
        // The subclass hook runs for both outcomes, after the views have been updated.
        onSplashResult(result);
    }

    /**
     * Static accessors let the anonymous animator listener read and write this instance's state.
     * setCancelled returns the value it stores.
     */
    public static boolean isCancelled(SplashActivity activity) {
        return activity.cancelled;
    }

    public static boolean isSplashShown(SplashActivity activity) {
        return activity.splashShown;
    }

    public void notifyResult(boolean result) {
        handleResult(result);
    }

    public static boolean setCancelled(SplashActivity activity, boolean cancelled) {
        activity.cancelled = cancelled;
        return cancelled;
    }

    public abstract void onSplashFinished();

    /**
     * Default false; when a subclass returns true, applyResult calls skipSplash instead. By
     * default skipSplash also ends in applyPadding, so both branches start the splash flow.
     */
    public boolean shouldSkipSplash() {
        return false;
    }

    public void skipSplash() {
        applyPadding();
    }

    public abstract void onSplashResult(boolean success);

    private void showLoadError() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // Cancelling here fires the cancel callback, which sets cancelled, so the end callback
        // skips the retry logic.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // A missing config or an empty configured tip falls back to getDefaultErrorTips.
        String loadSplashErrorTips = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(loadSplashErrorTips)) {
            loadSplashErrorTips = getDefaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(loadSplashErrorTips);
        // Only after the error is shown does the progress area become a retry target;
        // onRetryClicked removes this listener again.
        progressContainer.setOnClickListener(this::onRetryClicked);
    }

    public static int incrementRetryCount(SplashActivity activity) {
        // Post-increment: returns the count before the increment, so the first call returns 0 and
        // leaves 1.
        return activity.retryCount++;
    }

    public static int setRetryCount(SplashActivity activity, int retryCount) {
        activity.retryCount = retryCount;
        return retryCount;
    }

    public static int getRetryCount(SplashActivity activity) {
        return activity.retryCount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + requestCode
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + resultCode
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // Only request code 70 is handled. A result code of 0 (Activity.RESULT_CANCELED) exits,
        // and -1 (RESULT_OK) initializes AppInitializer2 and then calls the subclass login hook.
        // Any other code is ignored.
        if (requestCode == 70) {
            String message1 = StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                    + resultCode + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            if (resultCode == 0) {
                exitApp();
            } else if (resultCode == -1) {
                AppInitializer2.init(getApplication());
                onLoginSuccess();
            }
        }
    }

    public abstract void onLoginSuccess();

    private void exitApp() {
        // Sends a broadcast whose action string comes from StringFogHelper, then closes this
        // screen.
        Intent intent = new Intent(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        sendBroadcast(intent);
        finish();
    }

    /**
     * Back is ignored here, and onKeyDown also consumes KEYCODE_BACK, so the user cannot leave the
     * splash with the back key.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Redeclared abstract so each subclass must choose an orientation; onCreate passes it to
     * setRequestedOrientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    private void showCompletion() {
        // Shown only while the bootstrap status is 3. The bar is set straight to 100, because the
        // animator itself stops at 99.
        if (SdkBootstrap.getInstance().getStatus() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    public static void showCompletionState(SplashActivity activity) {
        activity.showCompletion();
    }

    private void onProgressUpdate(SplashConfig config, ValueAnimator animation) {
        // The animator is built with ofInt, so the animated value is an Integer from 1 to 99.
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);
        String progressText;
        // Three text modes apply: bootstrap active, automatic reload in progress, or first load.
        // The reload text takes two format arguments, for example retryCount 2 at value 40 gives
        // format(tips, 2, 40).
        if (SdkBootstrap.getInstance().isStatusActive()) {
            progressText = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), value);
        } else if (retryCount > 0) {
            String reloadTips = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            try {
                // If config is null or the configured pattern is bad, the exception falls back to
                // the built-in reload pattern with the same arguments.
                progressText = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? reloadTips : config.getReloadSplashTips(), retryCount, value);
            } catch (Exception e) {
                progressText = String.format(Locale.getDefault(), reloadTips, retryCount, value);
            }
        } else {
            String loadTips = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            try {
                // An empty configured load tip uses the built-in pattern. A null config throws
                // inside the try and also ends on the built-in pattern.
                progressText = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? loadTips : config.getLoadSplashTips(), value);
            } catch (Exception e) {
                progressText = String.format(Locale.getDefault(), loadTips, value);
                statusText.setText(progressText);
                return;
            }
        }
        statusText.setText(progressText);
    }

    private void startProgressAnimation() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // Cancelling the old animator fires its cancel callback, which sets cancelled to true;
        // that is reset at the end, after the new animator starts.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // The animation stops at 99 so it never looks finished by itself; only showCompletion sets
        // 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashAdManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> {
            onProgressUpdate(config, animation);
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // Covers every cancel, including those from showLoadError, cancelAnimation, onDestroy
            // and a restart of this method.
            @Override
            public void onAnimationCancel(Animator animation) {
                setCancelled(SplashActivity.this, true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end handler shows the completion state if the bootstrap is active.
                // Otherwise, if the run was not cancelled and no success has arrived, it retries
                // or shows the error.
                if (SdkBootstrap.getInstance().isStatusActive()) {
                    showCompletionState(SplashActivity.this);
                    return;
                }
                if (!isCancelled(SplashActivity.this) && !isSplashShown(SplashActivity.this)) {
                    // With autoRetryTimes 2: the first timeout sees 0<2 and reloads with count 1,
                    // the second sees 1<2 and reloads with count 2, and the third sees 2<2, shows
                    // the error and resets to 0. A null config never retries.
                    if (config != null && getRetryCount(SplashActivity.this) < config.getAutoRetryTimes()) {
                        incrementRetryCount(SplashActivity.this);
                        startLoad(true);
                    } else {
                        displayLoadError(SplashActivity.this);
                        setRetryCount(SplashActivity.this, 0);
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Uses the configured load timeout in ms when it is positive, otherwise 15000. A timeout
        // of 0 thus gives a 15-second animation.
        long timeout = (config != null && config.getLoadSplashTimeout() > 0) ? config.getLoadSplashTimeout() : 15000;
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start(), so a cancel of the previous animator cannot leave the flag set for
        // this run.
        cancelled = false;
    }

    public static void displayLoadError(SplashActivity activity) {
        activity.showLoadError();
    }

    public void cancelAnimation() {
        // Also hides the whole progress area. onAdEvent, a failure with an active status, and
        // onDestroy call it.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    public int getLayoutResId() {
        return AppResources.layout.activity_qfq_splash;
    }

    private void initLoginView() {
        loginButton = findViewById(AppResources.id.btn_wx_login);
        // Computed once, and captured by the click listener, so later changes to the meta-data or
        // config are not seen by that listener.
        boolean isPrivacyAccepted = isPrivacyAccepted();
        CheckBox cbPrivacy = findViewById(AppResources.id.cb_privacy);
        if (isPrivacyAccepted && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(view -> {
                onLoginClicked(isPrivacyAccepted, cbPrivacy, view);
            });
        }
        // A stored boolean flag, when true, marks privacy as accepted in the SDK config and is
        // then removed, so it takes effect only once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            SdkBootstrap.getInstance().getSdkConfig().setPrivacyAccepted(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        // With privacy enabled, the top image and the splash container lose their padding. A
        // container padding bottom of 0 is later passed to SplashNavigator.
        if (SdkBootstrap.getInstance().getSdkConfig().isPrivacyEnabled()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void onLoginClicked(boolean isPrivacyAccepted, CheckBox cbPrivacy, View view) {
        // Status 2 is set below when authorization begins, so further taps during an authorization
        // are ignored.
        if (SdkBootstrap.getInstance().getStatus() == 2) {
            return;
        }
        QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send();
        // The checkbox must be checked only when it was made visible in initLoginView; otherwise
        // this check is skipped.
        if (isPrivacyAccepted && cbPrivacy != null && !cbPrivacy.isChecked()) {
            ToastUtil.showShortToast(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send();
            return;
        }
        //开始授权
        SdkBootstrap.getInstance().setStatus((byte) 2);
        // Status 2 is already set at this point. An empty app id, a null API from createApi, or
        // the stored logout flag each returns early after reporting.
        if (TextUtils.isEmpty(SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkBootstrap.getInstance().failWithMessage(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            ToastUtil.showShortToast(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send();
            return;
        }
        if (WeChatApiHelper.createApi(getApplicationContext(), SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkBootstrap.getInstance().failWithMessage(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send();
            return;
        }
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), false)) {
            ToastUtil.showShortToast(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send();
            return;
        }
        // The button is hidden before the request is sent, and the progress animation is started
        // only if it is not already running, to avoid restarting a live animation.
        loginButton.clearAnimation();
        loginButton.invalidate();
        loginButton.setVisibility(View.GONE);
        WeChatApiHelper.sendAuthRequest(getApplicationContext(), SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext()));
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    private void onRetryClicked(View view) {
        // The listener is removed first so that repeated taps cannot start overlapping loads.
        progressContainer.setOnClickListener(null);
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // Forces startLoad to restart the bootstrap even when its status is active.
        retryClicked = true;
        startLoad(true);
    }

    public void initViews() {
        // Must run after setContentView. The views kept here are read by the progress, error and
        // padding methods.
        splashContainer = findViewById(AppResources.id.splash_container);
        splashContainer.setTag(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);
        initLoginView();
        SplashConfig c = SplashAdManager.getInstance().getConfig();
        if (c != null) {
            //展示app名称
            appNameText = findViewById(AppResources.id.tv_app_name);
            ImageView ivIcon = findViewById(AppResources.id.iv_icon);
            if (ivIcon != null) {
                ivIcon.setVisibility(c.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            if (appNameText != null) {
                appNameText.setVisibility(c.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView ivSplashTop = findViewById(AppResources.id.iv_splash_top);
            if (ivSplashTop != null) {
                // The top image and the app name are exclusive: when the app name is shown, the
                // top image is made INVISIBLE, and otherwise the reverse.
                ivSplashTop.setVisibility(c.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public void showUserInfo() {
        RequestConfig config = SdkBootstrap.getInstance().getSdkConfig();
        // Shown only when the SDK config exists and is enabled and the device id is non-empty. The
        // text stays for 500 ms and is then hidden.
        if (config == null || !config.isEnabled()) {
            return;
        }
        String userId = AdLauncher.getDeviceId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        TextView txUser = findViewById(AppResources.id.tv_user);
        txUser.setVisibility(View.VISIBLE);
        String textUser = QfqStringUtil.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), userId, AppConfig.getSdkConfigValue());
        txUser.setText(textUser);
        txUser.postDelayed(() -> {
            txUser.setVisibility(View.GONE);
        }, 500);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar is set before super.onCreate. requestWindowFeature must
        // precede setContentView, or Android throws.
        StatusBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        running = true;
        // 去除标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //隐藏状态栏
        setContentView(getLayoutResId());
        // activityRef is set before checkLoginState, which reads it, and initViews runs after the
        // layout is set, so findViewById can find the views.
        activityRef = new WeakReference<>(this);
        initViews();
        // A missing or empty extra falls back to a fixed default. startLoad and applyPadding
        // compare targetUrl against a fixed value to choose their paths.
        targetUrl = getIntent() != null ? getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                : null;
        if (TextUtils.isEmpty(targetUrl)) {
            targetUrl = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        // Created before checkLoginState, because startSplashFlow sets its callback and starts it
        // once a successful result arrives.
        loginHelper = new AdLoader();
        checkLoginState();
    }

    public void checkLoginState() {
        // Loading starts only when requireAgreement returns true; otherwise this method does
        // nothing more.
        if (PrivacyActivity.requireAgreement(activityRef.get())) {
            startLoad(false);
            QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send();
        }
    }


    //视为开屏初始化
    public void startSplashFlow() {
        // Hides the progress when an ad event arrives and closes with a fade when the splash
        // finishes. User info is shown in both cases.
        SplashAdManager.getInstance().addListener(new SplashAdListener() {
            @Override
            public void onAdEvent(String url, String appName, String iconUrl) {
                SplashActivity.this.cancelAnimation();
                SplashActivity.this.showUserInfo();
            }
            @Override
            public void onFinish(int code) {
                SplashActivity.this.showUserInfo();
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });


        loginHelper.setCallback(new AdLoader.AdCallback() {
            @Override
            public void onDismiss(boolean success) {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + success;
                Activity activity = SplashActivity.this.activityRef.get();
                // The last argument tells SplashNavigator whether padding was removed, read as a
                // container padding bottom of 0.
                SplashNavigator.start(activity, targetUrl, splashContainer.getPaddingBottom() == 0, success);
            }
            @Override
            public void onReport(String msg) {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + msg;
                // A report ends the splash with code 2, and a timeout ends it with code 4.
                SplashAdManager.getInstance().finishSplash(2);
            }
            @Override
            public void onTimeout() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                SplashAdManager.getInstance().finishSplash(4);
            }
        });

        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // Shows the splash through SplashAdManager when the config asks for the original logic or
        // media or channel info exists. Otherwise AdLoader loads it with the manager's load
        // timeout.
        if ((config != null && config.isOriginalLogicLoadSplash())
                || AdSdkManager.getInstance().getMediaInfo() != null
                || AdSdkManager.getInstance().getChannelInfo() != null) {
            SplashAdManager.getInstance().showSplashNow(activityRef.get(), splashContainer, targetUrl, !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(targetUrl));
        }else {
            loginHelper.start(activityRef.get(), targetUrl, SplashAdManager.getInstance().getLoadTimeout());
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here sets cancelled, so the animator's end callback cannot start a retry
        // after the screen is gone.
        running = false;
        cancelAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key in all cases; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void applyPadding() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // Padding is removed unless targetUrl equals the fixed value, and the padding bottom read
        // later reflects that choice.
        if (!StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(targetUrl)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        startSplashFlow();
    }

    public String getDefaultErrorTips() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    public boolean isPrivacyAccepted() {
        // True only when the manifest meta-data equals a fixed value and the SDK config has
        // privacy enabled. It decides whether the privacy checkbox is shown and required.
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) && SdkBootstrap.getInstance().getSdkConfig().isPrivacyEnabled();
    }

    public static int logStep(long a, boolean b, double c, int d) {
        return -609856609;
    }

    public static int logMark(boolean a, long b) {
        return 1838243372;
    }

    public static long logPoint(double a, int b, String c) {
        return 6010672011487014175L;
    }

    public void startLoad(boolean autoReload) {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // The progress animation runs only when targetUrl equals the fixed value; otherwise the
        // user info line is shown instead.
        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(targetUrl)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }
        // The listener is registered once per activity; later calls reuse it.
        if (authListener == null) {
            authListener = new AuthListenerImpl(this);
            SdkBootstrap.getInstance().addCallback(authListener);
        }
        // A manual or automatic retry always restarts the bootstrap. A first load starts it only
        // when its status is not already active.
        if (retryClicked || retryCount > 0) {
            retryClicked = false;
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            SdkBootstrap.getInstance().startWithApplication(getApplication());
        } else if (!SdkBootstrap.getInstance().isStatusActive()) {
            SdkBootstrap.getInstance().startWithApplication(getApplication());
        }
        // Runs after every call, whichever of the branches above was taken.
        onSplashFinished();
    }
}
