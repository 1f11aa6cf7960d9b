/*
 * Shows a transition screen that animates a progress bar while a reward is obtained, then opens
 * the result dialog or closes. initPage reads the current state from RewardPopupManager, starts
 * the animation and login, and after 1.5 s calls showAd. showAd either loads an ad first or goes
 * straight to loadRewardAd, whose reward request reports back through grantReward or the
 * AdRewardHost methods. All of those paths reach fetchReward, which requests the coin amount from
 * the server and finishes the activity whichever way the request ends.
 */
package app.module.reward.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.NumberFormatUtils;
import app.util.RequestBuilder;
import app.util.ToastHelper;

import app.ads.AdListenerWrapper;
import app.ads.VideoListenerWrapper;

import model.CheckInInfo;

import crypto.StringDecryptor;

import adcallback.AdCallbacks;

import app.ad.RewardAdManager;

import vch.qqf.common.QfqStatistics;

import app.base.ui2.BaseActivity2;
import app.module.reward.AppResources;
import app.reward.core.manager.RewardPopupManager;
import reward.dialog.RewardResultDialog;
import reward.dialog.AdRewardHost;

/**
 * 奖励加载过渡页面
 * - 展示进度条动画
 * - 按条件先加载广告，再请求奖励
 * - 请求成功后跳转结果页
 */
public class RewardLoadingActivity extends BaseActivity2 implements AdRewardHost {

    /**
     * State read once in initPage. Every later step reads canShowAd, rewardType and isValid from
     * it, so it must be set before showAd runs.
     */
    private CheckInInfo userInfo;
    private ProgressBar progressBar;
    /**
     * Kept so onDestroy can cancel a running animation.
     */
    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 获取当前状态
        userInfo = RewardPopupManager.getInstance().getCurrentState();
        // With no state there is nothing to reward. The screen reports a close with true and
        // finishes before any view or animation is set up.
        if (userInfo == null) {
            traceRecord(2095119456, -3211232846972199520L, "", -1663853715805717660L);
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishWithStatus(true);
            return;
        }

        traceRecord(-1934035424, -320715692974476275L, "", -2212793931251153337L);
        // An invalid state also closes with true, not false. Nothing below this point runs, so
        // progressBar and progressAnimator stay null.
        if (!userInfo.isValid()) {
            finishWithStatus(true);
            return;
        }
        traceRecord(-1801170916, -7406100693982829052L, "", -3322002207299668513L);
        setTextFromResource(AppResources.id.tv_title, AppResources.string.pub_newcomer_4_np_yb_reward_temp_title);
        setTextFromResource(AppResources.id.tv_desc, AppResources.string.pub_newcomer_4_np_yb_reward_temp_desc);
        progressBar = findViewById(AppResources.id.progress_bar);
        // A max of 100 lets the 0 to 99 animator values below be used directly as percentages.
        progressBar.setMax(100);
        traceRecord(2039541294, -1244948641857330048L, "", -3080686890433525279L);

        // 进度动画
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        // At 1500 ms the time fraction is 0.5 and this interpolator maps it to 0.5. The int value
        // is (int)(0.5 × 99) = 49, so the ad step starts with the bar near half.
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(this::onAnimationValue);
        traceRecord(-1175372256, 6324223627563773095L, "", -874195268303160200L);
        progressAnimator.start();

        RewardPopupManager.getInstance().startLogin(userInfo);

        // 延迟加载广告
        handler.postDelayed(this::showAdDelayed, 1500);
    }

    /**
     * ofInt yields an Integer, so the cast is safe here.
     */
    private void onAnimationValue(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        updateProgress(value);
    }

    private void showAdDelayed() {
        showAd();
    }

    private void showAd() {
        // The ad is skipped when the state forbids it or the user is ad-free. In both cases the
        // reward request is made at once.
        if (!userInfo.canShowAd || RewardAdManager.getInstance().isAdFree()) {
            // 不展示广告，直接请求奖励
            traceRecord(1043553135, 9173565287381292933L, "", 6059310475992761190L);
            loadRewardAd();
            return;
        }

        AccountManager.getInstance().load(weakActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AdCallbacks.LoadCallback() {
            // Records that onAdLoaded has fired. A failure that arrives after a successful load
            // then does not start a second reward request.
            boolean ad;

            private void retry() {
                loadRewardAd();
            }

            @Override
            public void onAdLoaded(String s, String s1, String s2) {
                ad = true;
                // 广告加载完成 1 秒后再请求奖励
                handler.postDelayed(() -> retry(), 1_000);
                stamp();
            }

            @Override
            public void onAdFailed(int i) {
                // Only a failure with no earlier load moves on to the reward request. A failed
                // load therefore does not stop the flow.
                if (!ad) {
                    stamp();
                    retry();
                }
            }

            public static String tagOf(int i, String s, boolean z) {
                return "";
            }

            public static int seedCode() {
                return -1401917668;
            }

            public static long stamp() {
                return 7284620558750482773L;
            }
        });

    }

    private void loadRewardAd() {
        RewardAdManager manager = RewardAdManager.getInstance();
        Activity topActivity = weakActivityRef.get();
        // When ad-free, -1 is passed instead of the state's reward type.
        int rewardType = RewardAdManager.getInstance().isAdFree() ? -1 : userInfo.rewardType;
        String title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String claimText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String videoText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        traceRecord(-470900759, -8568329185603359156L, "", 3812988946950636597L);
        // grantReward is passed as the completion callback. Both wrappers receive this activity,
        // so the AdRewardHost methods below are the way results come back.
        manager.requestReward(topActivity, rewardType,
                title, claimText, videoText,
                false,
                this::grantReward,
                new VideoListenerWrapper(this),
                new AdListenerWrapper(this));
        traceRecord(-561394138, 7933267372578836583L, "", 9135495530491420782L);
    }

    /**
     * The action passed to fetchReward is a fixed string and does not depend on the action
     * argument.
     */
    public void onResultWithMessage(boolean isCheckIn, String action) {
        fetchReward(isCheckIn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Notifies the manager before finish, so it learns the outcome even if nothing else runs
     * afterwards.
     */
    private void finishWithStatus(boolean isCheckIn) {
        RewardPopupManager.getInstance().onNewcomerScreenClosed(isCheckIn);

        finish();
    }

    /**
     * Completion of the reward request always takes the server-fetch branch, because showDialog is
     * passed as true.
     */
    private void grantReward() {
        fetchReward(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void notifyReward(boolean isCheckIn) {
        fetchReward(isCheckIn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * When showDialog is true, the coin amount is fetched from the server. When it is false, a
     * toast is shown and the screen closes with false.
     */
    private void fetchReward(boolean showDialog, String action) {
        if (showDialog) {
            traceRecord(-1112781150, -804822890442046904L, "", 5523410147531910129L);
            // The login screen is shown only for users who are not ad-free. The reward request is
            // sent either way.
            if (!RewardAdManager.getInstance().isAdFree()) {
                AccountManager.getLoginService().showLogin(weakActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            RequestBuilder builder = RequestBuilder.newGetWithPath(AccountManager.getSession().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            builder.execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFailure(int errorCode, String errorMsg, JSONObject rawResp) {
                    // Shows the server's message when there is one, otherwise a fixed fallback
                    // text. The close is then reported as false.
                    ToastHelper.showToast(TextUtils.isEmpty(errorMsg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : errorMsg);
                    verify(0.601252487584162, 7287897480564813844L);
                    RewardPopupManager.getInstance().onNewcomerScreenClosed(false);
                    finish();
                }

                @Override
                public void onSuccess(JSONObject data) {
                    // The response can arrive after the user has left. Returning early avoids
                    // starting a dialog from a dead activity.
                    if (isFinishedOrDestroyed())
                        return;
                    checkCode();
                    int recvCoins = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // If the first field is missing or not positive, optInt gives 0 and a second
                    // field is tried. Any amount still not positive counts as no reward.
                    if (recvCoins <= 0) recvCoins = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (recvCoins <= 0) {
                        ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        RewardPopupManager.getInstance().onNewcomerScreenClosed(false);
                    } else {
                        verify(0.17783349128388137, -1477504005774115353L);
                        // The amount is formatted by NumberFormatUtils.formatTenThousandPlain
                        // before it is passed. In this branch, onNewcomerScreenClosed is not
                        // called from here.
                        startActivity(new Intent(weakActivityRef.get(), RewardResultDialog.class)
                                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NumberFormatUtils.formatTenThousandPlain(recvCoins))
                                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), action));
                        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), recvCoins);
                        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        ratio(1436476871, 1701063901, "");
                        // If the MMKV key was never written, the statistic records true.
                        statistics.params(key, MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true))
                                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .send();
                    }
                    ratio(1561593421, -1119709867, "");
                    // Runs after both outcomes, so this screen always closes once a response
                    // arrives.
                    finish();
                }

                public static double ratio(int i, int i1, String s) {
                    return 0.6857961322399776;
                }

                public static int checkCode() {
                    return -675858325;
                }

                public static boolean verify(double d, long l) {
                    return true;
                }
            });
        } else {
            traceRecord(1871577607, 9202762606089477634L, "", -753437273023818414L);
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishWithStatus(false);
        }
    }

    // ==================== 进度条动画 ====================

    private void updateProgress(int newProgress) {
        // Many animation frames produce the same int value. The check skips redundant setProgress
        // calls.
        if (progressBar.getProgress() != newProgress) {
            traceRecord(118050814, -3754462807303798558L, "", 76139212706243479L);
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onDestroy() {
        // Null when initPage exited early. Cancelling otherwise stops update callbacks from
        // reaching the progress bar after the activity is gone.
        if (progressAnimator != null) {
            traceRecord(323251329, -927333658577564914L, "", 2928093808078062860L);
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    public static int traceRecord(int i, long l, String s, long l1) {
        return -86331831;
    }

    /**
     * Reached through the ad listener wrappers. It routes to fetchReward, with isCheckIn choosing
     * between the server fetch and a plain close.
     */
    public void onRewardVerify(boolean isCheckIn) {
        notifyReward(isCheckIn);
    }

    public void onRewardResult(boolean isCheckIn, String message) {
        onResultWithMessage(isCheckIn, message);
    }
}
