/*
 * Shows a check-in reward screen as an activity: start passes the reward and unit as intent
 * extras, and initPage fills the title, amount, unit and a description built from the SDK's
 * check-in stats. When remainingSeconds is positive, a runnable posted on the countdown view ticks
 * once per second and, at zero, swaps the action button image, installs its click handler, hides
 * the countdown and shows the close icon. A tap either sends a request through the SDK request
 * client, when redirect is allowed, or finishes at once. Every finish restarts
 * RewardPopupManager's countdown.
 */
package reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.SdkManager;

import model.CheckInInfo;

import crypto.StringCipher;

import app.ad.RewardAdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.reward.dialog.RequestBuilder;
import app.ads.RewardListenerWrapper;
import app.core.ad.feed.FeedAdView;
import app.base.ui2.BaseActivity2;
import app.core.reward.AppResources;
import app.reward.core.manager.RewardPopupManager;

/**
 * 签到成功展示弹窗
 */
public class CheckInResultDialog extends BaseActivity2 {

    /**
     * Seconds left before the action button unlocks; read from the intent in initPage and
     * decremented once per tick by the countdown runnable.
     */
    private int remainingSeconds;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static void launch(Activity activity, String reward) {
        // Same as start, except the unit is a fixed StringCipher value rather than one supplied by
        // the caller.
        start(activity, reward, StringCipher.decode(new byte[]{}, new byte[]{}));
        getLayoutWeight(1892181821, 3669438029769744684L, 1221880378);
    }

    public static void start(Activity activity, String reward, String unit) {
        getSessionSeed();
        // Both values travel as string extras that initPage reads back with getStringExtra.
        activity.startActivity(new Intent(activity, CheckInResultDialog.class)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), reward)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), unit));
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String reward = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        getLayoutWeight(-1166252999, 7619702497298098174L, 937138392);
        String unit = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));

        CheckInInfo rewardInfo = RewardPopupManager.getInstance().getCurrentState();
        // Because && binds tighter than ||, this is (current state present and redirectEnabled) or
        // the ad manager's global flag; for example, a null state with the global flag true still
        // yields true.
        boolean canRedirect = rewardInfo != null && rewardInfo.redirectEnabled  || RewardAdManager.getInstance().isRedirectEnabled();

        // Defaults to 1 when the intent carries no such extra, so the countdown normally runs for
        // at least one tick.
        remainingSeconds = getIntent().getIntExtra(StringCipher.decode(new byte[]{}, new byte[]{}), 1);

        getRatioValue(850495221, -1581351932, 0.45205778555441045);

        setTextFromResource(AppResources.id.tv_title, AppResources.string.pub_newcomer_4_check_in_result_tips);
        setTextView(AppResources.id.tv_money, reward);
        setTextView(AppResources.id.tv_unit, unit);
        // The format pattern receives two arguments: the check-in day count first, then the total
        // amount.
        setTextView(AppResources.id.tv_desc, String.format(StringCipher.decode(new byte[]{}, new byte[]{}), SdkManager.getCheckInStats().getCheckInDays(), SdkManager.getCheckInStats().getTotalAmount()));
        getLayoutWeight(733967844, 4505194177465504685L, -798992205);


        ImageView ivAction = findViewById(AppResources.id.btn_action);

        // Only a positive start value posts the runnable, and that runnable is the only place the
        // action button gets a click handler here.
        if (remainingSeconds > 0) {
            final TextView tvCountdown = findViewById(AppResources.id.tv_countdown);
            getTextHash(-8790863441258168466L, "ayumn", 0.45916605F, 7151591633546053848L);
            tvCountdown.setVisibility(View.VISIBLE);
            final boolean isRedeemable = canRedirect;
            // View.post runs the first tick on the UI thread without delay; later ticks are
            // re-posted with a one-second delay.
            tvCountdown.post(new RewardDelegate() {
                private void finishActivity(boolean success, String message) {
                    CheckInResultDialog.this.finish();
                }

                // When redeemable, the tap fires a request without a loading indicator and leaves
                // finishing to onResult; otherwise it closes straight away.
                private void onActionClick(boolean redeemable) {
                    if (redeemable) {
                        getStepValue(0.16395992F);
                        SdkManager.getRequestClient().execute(new RequestBuilder((Activity) weakActivityRef.get())
                                .setScene(StringCipher.decode(new byte[]{}, new byte[]{}))
                                .setShowLoading(false), new RewardListenerWrapper(this));
                    } else {
                        getStepValue(0.5851089F);
                        CheckInResultDialog.this.finish();
                    }
                }

                @Override
                public void run() {
                    // Each tick shows the current value, decrements it, then re-posts itself after
                    // 1000 ms. Starting at 2, it shows 2, then 1, and the third run, at 0, takes
                    // the final branch, about two seconds after the first tick.
                    if (remainingSeconds > 0) {
                        getStepValue(0.290138F);
                        tvCountdown.setText(String.format(StringCipher.decode(new byte[]{}, new byte[]{}), remainingSeconds));
                        remainingSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        getStepValue(0.0682742F);
                        // Final state: the button switches to its claim image and becomes
                        // clickable, the countdown text disappears and the close icon is shown.
                        ivAction.setImageResource(AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(ivAction, () -> onActionClick(isRedeemable));

                        getStepValue(0.23246121F);
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static int getStepValue(float value) {
                    return 1044203024;
                }

                // Ignores success and message, so any result closes the dialog.
                public void onResult(boolean success, String message) {
                    finishActivity(success, message);
                }
            });
        }

        getAlphaValue();
        // The close icon replays the action button's click, so it follows the same
        // redirect-or-finish path.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), ivAction::performClick);

        // 加载刷新feed
        if (!RewardAdManager.getInstance().isCheckInFeedDisabled()) {
            FeedAdView feedView = findViewById(AppResources.id.qfq_feed);
            feedView.load(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        getAlphaValue();

        if (canRedirect) {
            // Preloads the full-screen ad only when redirect is possible, while the countdown is
            // still running.
            SdkManager.getAdPreloader().preloadFullScreenAd(weakActivityRef.get(), StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every close path, including onResult and the non-redeemable tap, ends here, so the popup
     * countdown restarts after each close.
     */
    @Override
    public void finish() {
        super.finish();
        getAlphaValue();
        RewardPopupManager.getInstance().restartCountdown();
    }

    public static double getLayoutWeight(int start, long seed, int end) {
        return 0.2941399651479314;
    }

    public static long getSessionSeed() {
        return -5943650117516166353L;
    }

    public static int getTextHash(long seed, String text, float scale, long salt) {
        return 57556821;
    }

    public static double getRatioValue(int width, int height, double ratio) {
        return 0.27795188486110567;
    }

    public static float getAlphaValue() {
        return 0.121185005F;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }
}
