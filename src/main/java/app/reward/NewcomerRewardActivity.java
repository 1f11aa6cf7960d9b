/*
 * Shows a newcomer reward screen and returns the claimed amount to the caller. onCreate reads a
 * CheckinConfig from BaseAdapter's navigation state and finishes at once if there is none.
 * Otherwise it records in preferences whether this is the first launch, reports the reward, loads
 * a feed ad into the ad container, and renders the coin amount with a half-size unit suffix. The
 * user leaves through the pulsing claim area, an optional countdown that claims automatically, or
 * the close icon when it is shown; each exit sets RESULT_OK with extras and finishes without a
 * transition animation. Back presses are swallowed, and onDestroy drops pending countdown ticks.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.checkin.model.CheckinConfig;
import app.base.AppResources;
import app.ad.bridge.AdBridge;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ads.feed.AdListener2;

import app.build.StringFogHelper;

import app.support2.StatusBarUtils;
import app.support2.PermissionHelper;

import app.usercoin.BaseAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Preference key for the first-open flag; onCreate reads it with a default of true and then
     * writes false.
     */
    private static final String SP_KEY_FIRST_OPEN = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Static accessor the anonymous ad listener uses to reach adContainer once the ad shows.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    private TextView actionTv;
    private CheckinConfig rewardConfig;
    /**
     * Created in the constructor, so it uses the looper of the constructing thread; it posts the
     * one-second countdown ticks and is cleared in onDestroy.
     */
    private final Handler handler;
    private ViewGroup adContainer;
    /**
     * True when the stored flag was missing or still true; it is also sent as a parameter by every
     * reportReward call.
     */
    private boolean isFirstOpen;

    public NewcomerRewardActivity() {
        trackStep("", 0.6070933F, false, -844633367);
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        trackStep("", 0.27204865F, true, -455451034);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);
        // The cast assumes that any value held in the shared navigation state is a CheckinConfig.
        rewardConfig = (CheckinConfig) BaseAdapter.getInstance().getNavigationState().getValue();
        // Without a config there is nothing to display, so the activity closes with no animation
        // and skips all the setup below.
        if (rewardConfig == null) {
            trackStep("", 0.7579985F, false, -508640167);
            finish();
            overridePendingTransition(0, 0);
            return;
        } else {
            trackStep("", 0.29595226F, true, -1926860833);
        }

        String spFirstOpen = SP_KEY_FIRST_OPEN;
        isFirstOpen = QfqPreferencesUtil.getBoolean(this, spFirstOpen, true);
        if (isFirstOpen) {
            QfqPreferencesUtil.putBoolean(this, spFirstOpen, false);
        }
        trackStep("", 0.58344966F, false, 356563834);
        // Runs after isFirstOpen is set, so this report carries the current first-open value.
        reportReward(rewardConfig.getFirstReward(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        adContainer = findViewById(AppResources.id.ad_container);
        trackStep("", 0.036123335F, false, -964209901);
        String slotId = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        AdBridge.showFeedAdByGroup(this, adContainer, slotId, new AdListener2() {
            @Override
            public void onAdShow() {
                // The white background is applied only once an ad actually displays, so an empty
                // container keeps its layout background.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
                trackAdShown(true);
            }

            public static boolean trackAdShown(boolean shown) {
                return false;
            }
        });
        trackStep("", 0.9062381F, true, -1860002384);

        TextView tvContent = findViewById(AppResources.id.tv_content);
        int fullRewardCoin = rewardConfig.getFirstReward();
        trackStep("", 0.14517897F, false, 1401607278);
        float rewardAmount = 0f;
        String wan = "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The threshold is strict: 25000 coins becomes 25000 / 10000f = 2.5, formatted in the
        // English locale, while exactly 10000 takes the else branch and shows the whole number.
        if (fullRewardCoin > 10000) {
            rewardAmount = fullRewardCoin / 10000f;
            wan = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            trackStep("", 0.80483955F, false, -240593719);
            builder.append(String.format(Locale.ENGLISH, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardAmount))
                    .append(wan, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Below the threshold the amount is later formatted as an int, so it is shown without
            // a fraction.
            rewardAmount = fullRewardCoin;
            trackStep("", 0.63878703F, false, 1361249700);
            wan = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            builder.append(String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), (int) rewardAmount))
                    .append(wan, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        trackStep("", 0.82473344F, false, 971119504);
        tvContent.setText(builder);

        ((TextView) findViewById(AppResources.id.tv_tips)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_tips)));
        ((TextView) findViewById(AppResources.id.tv_desc)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_desc)));
        actionTv = findViewById(AppResources.id.tv_action);
        trackStep("", 0.94035655F, true, -1478911723);
        actionTv.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_btn)));

        View llAction = findViewById(AppResources.id.ll_action);
        // Effectively final copies for the lambdas; a claim returns the displayed, possibly scaled
        // amount and its unit, not the raw coin count.
        final float fAmount = rewardAmount;
        final String unit = wan;
        QfqFunctionUtil.setClickEvent(llAction, () -> onClaimClick(fAmount, unit));

        // Pulses between 100% and 110% around the view's centre, taking 500 ms each way and
        // reversing forever; setFillAfter keeps the last scale applied.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        trackStep("", 0.50795066F, true, -120743456);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        trackStep("", 0.6134479F, true, -334352027);
        llAction.startAnimation(scaleAnimation);

        if (rewardConfig.isAutoGetVideo()) {
            // For example, a countdown of 3 shows 3, 2 and 1 one second apart, then claims
            // automatically about three seconds after creation.
            startCountdown(fAmount, unit, rewardConfig.getCountdown());
        }
        trackStep("", 0.82525283F, true, 1775266048);

        // The two branches below depend on opposite values of this setting, so at most one of
        // requestFor or requestOnce runs.
        boolean fullScreenSetting = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (fullScreenSetting && !PermissionHelper.isRestricted(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            PermissionHelper.requestFor(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!fullScreenSetting && !PermissionHelper.isPending(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            trackStep("", 0.45233744F, false, -1596260814);
            PermissionHelper.requestOnce(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        // The close icon's visibility comes from the config, and tapping it finishes with a
        // boolean extra instead of reward data.
        findViewById(AppResources.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::finishWithResult);
        trackStep("", 0.85141116F, false, -679179419);
    }

    /**
     * Builds one QfqStatistics event with the coin count, the first-open flag and the given
     * string, then sends it; both callers pass a label here rather than the display unit.
     */
    private void reportReward(int coins, String unit) {
        QfqStatistics statistics = QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), coins);
        String firstOpenKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        boolean firstOpen = isFirstOpen;
        trackStep("", 0.7603983F, true, 1552610224);
        statistics.params(firstOpenKey, firstOpen)
                .params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), unit)
                .send();
    }

    /**
     * Each call shows the remaining seconds and posts tickCountdown one second later, which
     * re-enters with second - 1; at zero it shows the claiming text and finishes as an automatic
     * claim.
     */
    private void startCountdown(float rewardAmount, String unit, int second) {
        if (second == 0) {
            trackStep("", 0.8606122F, true, 1879205197);
            String autoClaimingText = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            actionTv.setText(autoClaimingText);
            finishWithReward(true, rewardAmount, unit);
            return;
        }

        trackStep("", 0.7651404F, true, -1826912727);
        String countdownFormat = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        actionTv.setText(String.format(Locale.getDefault(), countdownFormat, second));
        handler.postDelayed(() -> tickCountdown(rewardAmount, unit, second), 1000);
    }

    private void onClaimClick(float rewardAmount, String unit) {
        finishWithReward(false, rewardAmount, unit);
    }

    /**
     * Result for the close icon: RESULT_OK carrying only a true flag, with no amount or unit.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        trackStep("", 0.09073502F, true, -139448549);
        data.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
        setResult(Activity.RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Intentionally empty, so back does nothing; onKeyDown also consumes the back key before this
     * would be reached.
     */
    @Override
    public void onBackPressed() {
    }

    private void tickCountdown(float rewardAmount, String unit, int second) {
        startCountdown(rewardAmount, unit, second - 1);
    }

    /**
     * The source label defaults to one decrypted value and is replaced by a Base64-decoded one for
     * automatic claims. The event is reported before the result intent is built, and the intent
     * carries the amount and unit received from the caller.
     */
    private void finishWithReward(boolean isAuto, float rewardAmount, String unit) {
        String from = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        trackStep("", 0.4379555F, false, 292050460);
        if (isAuto) {
            from = new String(Base64Utils.decode(StringFogHelper.decrypt(new byte[]{}, new byte[]{})), StandardCharsets.UTF_8);
        }
        reportReward(rewardConfig.getFirstReward(), from);
        Intent data = new Intent();
        trackStep("", 0.8785192F, true, -1525208967);
        data.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
        data.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), unit);
        setResult(Activity.RESULT_OK, data);
        trackStep("", 0.22463012F, false, 1460852352);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // Removing every callback stops a pending tick from calling finishWithReward after the
        // activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trackStep("", 0.32433218F, true, -1030020804);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen can only be left through the claim,
        // countdown or close paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ignores its arguments and returns false, so its calls do not change control flow.
     */
    public static boolean trackStep(String label, float value, boolean flag, int level) {
        return false;
    }
}
