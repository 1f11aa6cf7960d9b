/*
 * Shows the newcomer reward popup: it reads the current reward state from RewardPopupManager,
 * shows the amount, and runs an optional countdown that starts the reward flow by itself. Tapping
 * the countdown area starts the same flow: an optional ad request, a throttled step that either
 * claims the reward at once or plays a reward video, and then a GET request whose success opens a
 * result screen. One handler carries every delayed step (countdown ticks, close-button reveal,
 * video start), and several steps clear it first so that earlier steps stop. Each exit goes
 * through finishWithResult, so the popup manager learns of the close, except a successful claim,
 * which only finishes.
 */
package reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ad.RewardAdManager;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import adcallback.AdCallbacks;

import crypto.StringDecryptor;

import app.ads.BannerListenerWrapper;

import model.CheckInInfo;

import request.RequestParams;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import adsdk.core.ui.ad.AdFeedView;
import adsdk.core.ui.ad.NativeFeedAdView;
import app.base.ui2.BaseActivity2;
import sdk.newcomer.reward.R;
import app.core.newcomer.ui.result.NewcomerRewardResultActivity;
import app.reward.core.manager.RewardPopupManager;

// 新人红包弹窗
public class NewcomerRewardDialog extends BaseActivity2 {
    private ImageView closeView;
    private LinearLayout countdownLayout;
    /**
     * Seconds left on the countdown; the countdown runnable lowers it once per tick, and
     * onRewardClick reads it to tell whether the countdown has run out.
     */
    private int countdown;
    /**
     * Set once a feed or native ad reports it has been shown (only when the countdown is on); the
     * next countdown tick then ends the countdown early.
     */
    private boolean adShown;
    /**
     * The first-show flag as read before initPage clears it, so it stays true for this popup's
     * events.
     */
    private boolean tipsEnabled;
    /**
     * Reward state taken from RewardPopupManager in initPage; every later method assumes it is
     * non-null because initPage returns before any of them are set up.
     */
    private CheckInInfo rewardInfo;

    /**
     * Tells the popup manager the screen is closing and whether it should refresh, then finishes;
     * initPage passes true when there is no valid state, and every other path passes false.
     */
    private void finishWithResult(boolean isRefresh) {
        RewardPopupManager.getInstance().onNewcomerScreenClosed(isRefresh);
        finish();
    }

    /**
     * Closes without a refresh request, whatever isSuccess holds.
     */
    private void closeDialog(boolean isSuccess) {
        finishWithResult(false);
    }

    /**
     * Uses -1 as the ad type while a reward ad is already playing, and otherwise the placement
     * from the reward state.
     */
    private int getAdType() {
        return RewardAdManager.getInstance().isPlaying() ? -1 : rewardInfo.getPlacement();
    }

    private void reportEvent(int amount, String groupName) {
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tipsEnabled)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), groupName)
                .send();
    }

    private void showCloseButton() {
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears pending handler work so that the countdown and other delayed steps cannot fire again.
     * Within any 800 ms window the throttle lets only one call through for its key, so repeated
     * taps or timers open the next step only once.
     */
    private void throttleNextStep(float amount, final String groupName) {
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> openDetailActivity(amount, groupName), 800L);
    }

    /**
     * Claims the reward through RewardAdManager first. When shouldForceClose is false no request
     * is sent and the popup just closes. Otherwise the GET request's result screen matches the
     * layout choice in getLayoutId.
     */
    private void requestReward(boolean shouldForceClose, final float amount, final String groupName) {
        RewardAdManager.getInstance().claim(weakActivityRef.get());

        if (shouldForceClose) {
            RequestBuilder.newGetWithPath(AccountManager.getUserService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(final JSONObject data) {
                            // The same switch as getLayoutId: the main-screen variant opens the
                            // full result activity, and the other case opens the dialog-style
                            // result screen.
                            if (RewardPopupManager.getInstance().shouldUseMainScreen()) {
                                startActivity(new Intent(weakActivityRef.get(), NewcomerRewardResultActivity.class)
                                        .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount))
                                        .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), groupName));
                            } else {
                                startActivity(new Intent(weakActivityRef.get(), RewardResultDialog2.class)
                                        .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount))
                                        .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), groupName));
                            }
                            // The MMKV flag is read with a default of true, as in initPage, so a
                            // missing key counts as a first show.
                            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true))
                                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .send();
                        }

                        @Override
                        public void onFail(int errCode, String errMsg, JSONObject data) {
                            // Falls back to a fixed message when the server gives an empty or null
                            // error text.
                            ToastHelper.showToast(TextUtils.isEmpty(errMsg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : errMsg);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // A successful claim finishes without notifying the popup manager;
                            // only a failure reports the close (without refresh).
                            if (success) {
                                NewcomerRewardDialog.this.finish();
                            } else {
                                NewcomerRewardDialog.this.finishWithResult(false);
                            }
                        }
                    });
        } else {
            finishWithResult(false);
        }
    }

    /**
     * Picks the event name by state: once a countdown popup has reached zero, one name is used,
     * and in every other case (no countdown, or a tap before zero) the other is used. The reward
     * flow then starts with the scaled amount.
     */
    private void onRewardClick(final int amount, final float actualAmount, final String groupName) {
        String eventName = (rewardInfo.hasCountdown && countdown <= 0)
                ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        reportEvent(amount, eventName);
        playRewardAd(actualAmount, groupName);
    }

    /**
     * Clears the handler first, which stops the countdown runnable and the delayed close-button
     * reveal.
     */
    private void playRewardAd(final float amount, final String groupName) {
        handler.removeCallbacksAndMessages(null);
        // The extra ad request is made only when the state requires it and no reward ad is already
        // playing; otherwise the flow goes straight to the throttled step.
        if (rewardInfo.requiresLogin && !RewardAdManager.getInstance().isPlaying()) {
            AccountManager.getRequestService().requestAd(weakActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AdCallbacks.AdStateCallback() {

                // Guards against a failure callback arriving after onReady, which would otherwise
                // run the throttled step a second time.
                private boolean finished = false;

                @Override
                public void onReady(String tictac, String rTimes, String nTimes) {
                    finished = true;
                    loadRewardVideo();
                    // Waits one second after preloading the video before moving on, giving the
                    // load a head start.
                    handler.postDelayed(() -> throttleNextStep(amount, groupName), 1000L);
                }

                @Override
                public void onFailed(int code) {
                    if (!finished) {
                        throttleNextStep(amount, groupName);
                    }
                }
            });
        } else {
            throttleNextStep(amount, groupName);
        }
    }

    /**
     * Plays the reward video. Both the reward response and the ad close lead to handleVideoResult,
     * and the throttle-free path relies on requestReward running for whichever comes first or for
     * both.
     */
    private void showRewardVideo(final float amount, final String groupName) {
        RewardAdManager.getInstance().playAd(weakActivityRef.get(),
                getAdType(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                false, null,
                new AdCallbacks.RewardCallback() {
                    @Override
                    public void onResponse(boolean isValid, String secretKey) {
                        // A valid reward response makes requestReward send the claim request; an
                        // invalid one closes the popup.
                        handleVideoResult(amount, groupName, isValid, secretKey);
                    }

                    @Override
                    public void onVideoShow(String log) {
                        RewardAdManager.getInstance().markVideoShown(weakActivityRef.get());
                    }
                },
                new AdCallbacks.AdCallback() {
                    @Override
                    public void onAdShow() {
                        RewardAdManager.getInstance().markVideoShown(weakActivityRef.get());
                    }

                    @Override
                    public void onClose(boolean isTimeout) {
                        // On close, the timeout flag decides whether the claim request is sent.
                        handleVideoResult(amount, groupName, isTimeout, null);
                    }
                });
    }

    /**
     * Claims or closes first, then reports the result with the secret key, which is null when the
     * ad close callback triggered this path.
     */
    private void handleVideoResult(final float actualAmount, final String groupName, final boolean shouldForceClose, final String secretKey) {
        requestReward(shouldForceClose, actualAmount, groupName);
        AccountManager.getReportService().report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secretKey, null);
    }

    private void loadRewardVideo() {
        RewardAdManager.getInstance().loadVideo(weakActivityRef.get(),
                getAdType(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Disables the countdown area and hides the close button so that the flow cannot start twice
     * or be cancelled midway. closeView is null-checked because it is only looked up when
     * showClose is set.
     */
    private void openDetailActivity(final float amount, final String groupName) {
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        // A video-type reward, or a reward ad already playing, is claimed at once. Otherwise a
        // holding activity opens with no animation, and the video starts two seconds later from
        // this screen's handler.
        if (rewardInfo.isVideoReward() || RewardAdManager.getInstance().isPlaying()) {
            requestReward(true, amount, groupName);
        } else {
            handler.postDelayed(() -> showRewardVideo(amount, groupName), 2000);
            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount, groupName));
            startActivity(intent);
        }
    }

    /**
     * Stops all pending handler work (countdown, close reveal), then sends a request whose
     * response BannerListenerWrapper handles with this activity.
     */
    private void onCloseClicked() {
        handler.removeCallbacksAndMessages(null);
        AccountManager.getRequestService().request(new RequestParams(weakActivityRef.get())
                .setPath(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), new BannerListenerWrapper(this));
    }

    /**
     * Runs from the feed subscription. It loads either the native feed or the banner-style feed,
     * and then preloads whichever reward ad the state needs.
     */
    private void showFeedAd(final JSONObject result) {

        if (!RewardAdManager.getInstance().isFeedDisabled()) {
            // A non-null result with the flag set chooses the native feed view; a null result or
            // an unset flag falls back to the banner-style feed.
            if (result != null && result.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                final NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.FeedListener() {

                        @Override
                        public void onError(int code, String error) {
                            nativeFeed.setVisibility(View.GONE);
                        }

                        @Override
                        public <T> void onAdShow(T dataObject) {
                            // Only a countdown popup lets an ad impression cut the countdown
                            // short.
                            if (rewardInfo.hasCountdown) {
                                adShown = true;
                            }
                        }
                    });
                    nativeFeed.prepareAd();
                }
            } else {
                AdFeedView feed = findViewById(R.id.qfq_feed);
                if (feed != null) {
                    if (rewardInfo.hasCountdown) {
                        feed.setListener(new AdCallbacks.BannerCallback() {

                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    feed.setVisibility(View.VISIBLE);
                    feed.load();
                }
            }
        } else {
            // With feeds disabled no ad can show, so the countdown runs to zero.
            adShown = false;
        }
        // Preloading is skipped while a reward ad is playing. A video-type reward is only marked
        // as shown here, and the preload targets the other reward type.
        if (!RewardAdManager.getInstance().isPlaying()) {
            if (rewardInfo.requiresLogin) {
                AccountManager.getTaskService().showAd(weakActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                if (rewardInfo.isVideoReward()) {
                    RewardAdManager.getInstance().markVideoShown(weakActivityRef.get());
                } else {
                    loadRewardVideo();
                }
            }
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The same shouldUseMainScreen check decides the result screen in requestReward, so the
        // popup and its result screen always use the same variant.
        return RewardPopupManager.getInstance().shouldUseMainScreen()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean canFinishOnBack() {
        // 禁止按返回键关闭
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A null state shows a message and an invalid state closes silently; both ask the popup
        // manager to refresh.
        rewardInfo = RewardPopupManager.getInstance().getCurrentState();
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishWithResult(true);
            return;
        }
        if (!rewardInfo.isValid()) {
            finishWithResult(true);
            return;
        }

        final int amount = rewardInfo.amount;
        final float actualAmount;

        // 首次展示后清除提示标记
        tipsEnabled = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        if (tipsEnabled) {
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }

        reportEvent(amount, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String unitText;
        String amountText;
        // Amounts above 10000 are shown scaled by 10000 with a different unit: 25000 becomes 2.5.
        // An amount of exactly 10000 or less is shown unscaled, so 8000 stays 8000.0 as
        // actualAmount.
        if (amount > 10000) {
            actualAmount = amount / 10000f;
            amountText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actualAmount);
            unitText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            actualAmount = amount;
            amountText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount);
            unitText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        setTextView(R.id.tv_money, amountText);
        setTextView(R.id.tv_unit, unitText);
        setTextFromResource(R.id.tv_desc, R.string.pub_newcomer_4_np_reward_btn_tips);

        countdownLayout = findViewById(R.id.ll_countdown);
        // The unit text chosen above is passed on as the group name all the way to the result
        // screen and its event.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(amount, actualAmount, unitText));

        // 按奖励类型显示或隐藏视频图标
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoReward() ? View.GONE : View.VISIBLE);

        // 倒计时逻辑控制
        if (rewardInfo.hasCountdown) {
            // The runnable is posted with no delay. For 3 seconds it shows 3, 2 and 1 about a
            // second apart, then shows 0 and starts the reward flow on its fourth run; an ad
            // impression ends the countdown at the next tick instead.
            countdown = rewardInfo.getCountdownSeconds();
            handler.post(new Runnable() {

                @Override
                public void run() {
                    if (countdown <= 0 || adShown) {
                        // Clamps a negative value to 0, since the state's countdown may start at
                        // zero or below.
                        setTextView(R.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        playRewardAd(actualAmount, unitText);
                        return;
                    }
                    setTextView(R.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
                    countdown--;
                    handler.postDelayed(this::run, 1000);
                }
            });
        } else {
            setTextView(R.id.tv_countdown, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (rewardInfo.showClose) {
            // closeView is only assigned here, so it stays null for popups without a close button;
            // showCloseButton is only scheduled in this branch.
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
            // 延迟显示关闭按钮
            handler.postDelayed(() -> {
                showCloseButton();
            }, 2000);
        }

        // The feed ad is set up only when the feed service delivers data, which may be cached
        // data.
        AccountManager.getFeedService().subscribe(cachedData -> {
            showFeedAd(cachedData);
        });
        setTextFromResource(R.id.tv_reward_tip, R.string.pub_newcomer_4_np_reward_video_tips);
    }

    /**
     * Public entry for closing the popup from outside, always without a refresh request.
     */
    public void closeFromExternal(boolean isSuccess) {
        closeDialog(isSuccess);
    }
}
