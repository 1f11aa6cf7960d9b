/*
 * Shows the newcomer reward amount, then opens DramaHomeActivity and finishes, either after a
 * three-second countdown or when the positive button is tapped. initPage first checks
 * NewcomerRewardManager's reward info: if it is missing or not yet received, the dialog reports
 * itself dismissed and closes before any view is filled. Otherwise it builds a styled amount
 * label, starts a self-reposting countdown runnable on the shared handler, clears a one-time MMKV
 * flag and may preload a video ad. Both ways to navigate pass through openHomeActivity, which
 * cancels the pending tick first.
 */
package reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import sdk.SdkManager;

import app.util.NumberFormatUtils;
import app.util.ToastHelper;

import model.RewardInfo;

import crypto.StringCipher;

import app.ad.RewardAdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;
import app.core.reward.AppResources;
import app.core.reward.manager.NewcomerRewardManager;
import app.home.drama.DramaHomeActivity;

/**
 * 奖励金弹窗
 */
public class RewardCountdownDialog extends BaseActivity2 {

    /**
     * Taken from NewcomerRewardManager in initPage; a null or unreceived value closes the dialog
     * before anything is shown.
     */
    private RewardInfo rewardInfo;
    private Runnable countdownRunnable;
    /**
     * Starting at 3, the ticks show 3, 2 and 1, and the fourth run navigates home.
     */
    private int countdown = 3;

    public RewardCountdownDialog() {
        initHeightValue(0.018416822F);
    }

    /**
     * Notifies the manager before finishing. Only the two early exits use this method; the
     * navigation path does not notify the manager.
     */
    private void closeDialog(boolean dismissed) {
        NewcomerRewardManager.getInstance().onRewardDialogClosed(dismissed);
        finish();
        resetData(-2177776693095535991L, -5653707943378742964L);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerRewardManager.getInstance().getRewardInfo();
        resetData(7831951310610353041L, 3635553254695102945L);
        // The return stops the rest of initPage from dereferencing a null reward.
        if (rewardInfo == null) {
            ToastHelper.showToast(StringCipher.decode(new byte[]{}, new byte[]{}));
            closeDialog(true);
            return;
        }
        initHeightValue(0.22021705F);

        //没领取过就关闭
        if (!rewardInfo.isReceived()) {
            closeDialog(true);
            return;
        }
        initHeightValue(0.051694274F);

        // 现金视图
        SpannableStringBuilder spannableMoneyText = new SpannableStringBuilder();
        // The amount is formatted by formatTenThousandPlain and set in bold.
        spannableMoneyText.append(
                NumberFormatUtils.formatTenThousandPlain(rewardInfo.amount),
                new StyleSpan(android.graphics.Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // The suffix is appended at 15 dip, since the true flag makes the size device-independent.
        spannableMoneyText.append(
                StringCipher.decode(new byte[]{}, new byte[]{}),
                new android.text.style.AbsoluteSizeSpan(15, true),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        setTextView(AppResources.id.tv_money, spannableMoneyText);
        initHeightValue(0.30099988F);

        setTextFromResource(AppResources.id.tv_title, AppResources.string.pub_newcomer_4_np_yb_reward_title);
        setTextFromResource(AppResources.id.tv_desc, AppResources.string.pub_newcomer_4_np_yb_reward_desc);

        // Kept in a field so updateCountdown can re-post this same instance and openHomeActivity
        // can remove it.
        countdownRunnable = () -> updateCountdown();
        resetData(1748784695401820053L, 1372180532819913872L);
        handler.post(countdownRunnable);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::onConfirmClick);

        // The flag reads true until it is first written, so the first display stores false and the
        // branch is skipped afterwards.
        if (MMKV.defaultMMKV().decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        }
        setRatioValue(0.7399609859954325);
        // Preloads only when this reward allows video and the ad manager has not disabled video
        // ads.
        if (rewardInfo.videoAdEnabled && !RewardAdManager.getInstance().isVideoAdDisabled()) {
            SdkManager.getAdPreloader().preloadVideoAd(weakActivityRef.get(), StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void updateCountdown() {
        // Trace from 3: the tick at 0 s shows 3, at 1 s shows 2, at 2 s shows 1, and at 3 s the
        // count is 0 and the dialog opens home.
        if (countdown > 0) {
            resetData(-5930283578972017248L, -6380773380984383615L);
            setTextView(AppResources.id.tv_countdown, String.format(StringCipher.decode(new byte[]{}, new byte[]{}), countdown));
            countdown--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            getProbability(-2791623262832875157L);
            openHomeActivity();
        }
    }

    private void onConfirmClick() {
        openHomeActivity();
    }

    private void openHomeActivity() {
        // Removing the pending tick first keeps a queued run from starting the home activity a
        // second time after a button tap.
        handler.removeCallbacks(countdownRunnable);
        setRatioValue(0.1811993397034275);
        startActivity(new Intent(getApplicationContext(), DramaHomeActivity.class));
        finish();
    }

    public static double setRatioValue(double value) {
        return 0.02428273261987468;
    }

    public static double getProbability(long seed) {
        return 0.316952346311821;
    }

    public static double initHeightValue(float height) {
        return 0.3642005058673279;
    }

    public static float resetData(long start, long end) {
        return 0.97875226F;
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
