/*
 * Shows a seven-day check-in reward page built from the CheckInInfo that RewardPopupManager
 * currently holds. A static flag allows only one instance at a time. initPage checks the data and
 * closes on bad input; otherwise it wires a delayed close button, sends a stats event, fills the
 * day views and requests feed settings. It calls onRewardReady without waiting for that request.
 * handleFeedResponse picks the reward ad, a banner feed or a native feed, then calls onDataLoaded.
 * requestSignIn sends the check-in request and passes the JSON to onSignInResult. Error paths use
 * closePage, which restarts the manager's countdown before finishing.
 */
package app.ui.countdown;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import sdk.service.CallbackDefaults;

import model.CheckInInfo;

import crypto.StringDecryptor;

import adcallback.AdCallbacks;
import adlistener.FeedListenerDefaults;
import adlistener.NativeFeedListenerDefaults;

import app.ad.RewardAdManager;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import request.ActionRequest;

import callback.PageRequestCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import adsdk.core.ui.ad.AdFeedView;
import adsdk.core.ui.ad.NativeFeedAdView;
import app.base.ui2.BaseActivity2;
import app.sdk.checkin.AppResources;
import app.reward.core.manager.RewardPopupManager;

public abstract class DailyRewardActivity extends BaseActivity2 {

    public final String pageKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public CheckInInfo signInInfo;

    public Runnable pendingRunnable;

    public View[] dayViews;

    /**
     * releaseTimers cancels it, but only when it is non-null.
     */
    public CountDownTimer countDownTimer;

    public int retryCount;

    /**
     * 标记广告是否已展示
     */
    public boolean adShown;

    public boolean adReady;

    /**
     * 自动签到倒计时（秒）
     */
    public int autoSignCountdown;

    /*************************************/
    /************ 一堆抽象方法 ************/
    /************* 各子类定制化 ************/
    /*************************************/

    /**
     * 签到结果回调
     */
    public abstract void onSignInResult(boolean isAdReward, JSONObject object);

    /**
     * 签到信息绑定完成后回调
     */
    public abstract void onRewardReady();

    /**
     * 广告处理完成后回调
     */
    public abstract void onDataLoaded();

    /**
     * 子类设置各个天的数据
     */
    public abstract void setDayReward(int day, int value);

    /**
     * 格式化倒计时时间
     */
    public String formatCountdown(int diffTime) {
        // Despite its name, this holds the seconds left over after whole hours, for example 3725
        // gives 125.
        int hour = diffTime % 3_600;
        int minute;
        int second;

        // Only inputs above one hour go through the remainder path; exactly 3600 takes the simpler
        // branch and gives 60 minutes and 0 seconds.
        if (diffTime > 3_600) {
            if (hour == 0) {
                minute = second = 0;
            } else {
                if (hour >= 60) {
                    // 125 leftover seconds split into 2 minutes and 5 seconds.
                    minute = hour / 60;
                    hour = hour % 60;
                    second = hour == 0 ? 0 : hour;
                } else {
                    minute = 0;
                    second = hour;
                }
            }
            // Whole hours are folded back in as minutes, so 3725 gives 62 minutes and 5 seconds.
            // The output never has an hour field.
            minute += diffTime / 3_600 * 60;
        } else {
            minute = diffTime / 60;
            second = diffTime % 60;

            if (second == 0) {
                second = 0;
            }
        }
        // Each part below 10 gets a prefix string, and a separator string joins minutes and
        // seconds.
        return (minute < 10 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minute : minute)
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + (second < 10 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + second : second);
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    /**
     * The flag is static, so it is shared by every subclass and instance in the process, and
     * finish clears it.
     */
    public static boolean sCreated;

    @Override
    public void finish() {
        sCreated = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A second instance created while the flag is set finishes at once. It still calls
        // super.onCreate because Activity requires that call even when finishing.
        if (sCreated) {
            finish();
            super.onCreate(savedInstanceState);
            return;
        }
        sCreated = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops pending handler tasks, such as the delayed close-button reveal, and the timer
        // before the views go away.
        releaseTimers();
        super.onDestroy();
    }

    private void releaseTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // An instance that is already finishing, like a duplicate rejected in onCreate, skips
        // binding.
        if (isFinishing()) {
            return;
        }
        // 拿到签到信息，分发界面
        bindSignInInfo(RewardPopupManager.getInstance().getCurrentState());
    }

    private void bindSignInInfo(CheckInInfo state) {
        if (state == null || !state.valid) {
            // 数据有问题
            closePage();
            return;
        }

        List<Integer> rewards = state.rewards;

        // Exactly seven rewards are required because bindDayViews reads one entry per day view by
        // index 0 to 6.
        if (rewards == null || rewards.size() != 7) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closePage();
            return;
        }

        // This is assigned only after validation. The calls below, sendStats and bindDayViews,
        // read it and must not run before this line.
        signInInfo = state;

        // 显示关闭按钮
        if (signInInfo.canClaim()) {
            ImageView closeImg = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeImg, () -> onSignInClicked());

            // 3 秒后显示关闭按钮
            handler.postDelayed(() -> closeImg.setVisibility(View.VISIBLE), 3_000);
        }

        sendStats(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        bindDayViews();

        AccountManager.getInstance().requestFeed(this::handleFeedResponse);

        onRewardReady();
    }

    private void handleFeedResponse(JSONObject response) {
        // When the reward ad is already loaded, adShown is set and neither feed view is loaded.
        if (RewardAdManager.getInstance().isReady()) {
            // 广告素材加载好了
            adShown = true;
        } else {
            // 广告素材还没有就绪
            if (response == null || !response.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // 信息流广告
                AdFeedView feedView = findViewById(AppResources.id.qfq_feed);

                if (feedView != null) {

                    // The banner is shown and loaded either way, but only with the flag enabled
                    // does it get a listener that can set adShown.
                    if (signInInfo.enabled) {
                        feedView.setListener(new AdCallbacks.BannerListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                                FeedListenerDefaults.onAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                FeedListenerDefaults.onError(this, code, message);
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.load();
                }
            } else {
                NativeFeedAdView feedView = findViewById(AppResources.id.qfq_native_feed);

                if (feedView != null) {
                    feedView.setListener(new AdCallbacks.FeedListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // The native listener is always attached, but a show counts toward
                            // adShown only while enabled.
                            if (signInInfo.enabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad hides its view instead of closing the page.
                            feedView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            NativeFeedListenerDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String msg) {
                            NativeFeedListenerDefaults.onAdShow(this, code, msg);
                        }

                        @Override
                        public void onDislike() {
                            NativeFeedListenerDefaults.onDislike(this);
                        }
                    });
                    feedView.prepareAd();
                }
            }
        }
        // 所有数据加载完成，子类自己继续处理
        onDataLoaded();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 设置各个天的领取数字
     */
    public void bindDayViews() {
        dayViews = new View[] {
                findViewById(AppResources.id.ll_day1),
                findViewById(AppResources.id.ll_day2),
                findViewById(AppResources.id.ll_day3),
                findViewById(AppResources.id.ll_day4),
                findViewById(AppResources.id.ll_day5),
                findViewById(AppResources.id.ll_day6),
                findViewById(AppResources.id.ll_day7),
        };

        // Days are 1-based for setDayReward and map to rewards index day minus one.
        for (int i = 1; i <= dayViews.length; ++i) {
            setDayReward(i, signInInfo.rewards.get(i - 1));
        }
    }

    /**
     * 自定义 statistics event
     */
    public void sendStats(int ext, String msg) {
        QfqStatistics builder = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.day)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.amount)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountManager.getUser().getUserId())
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.isSigned() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // Zero and empty values are left out of the event, so a sign-in returning 0 gold records
        // no ext field.
        if (ext != 0) {
            builder.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ext);
        }

        if (!QfqStringUtil.isStringEmpty(msg)) {
            builder.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        }

        builder.send();
    }

    /**
     * 发起签到请求
     *
     * @param needAward  是否需要领取奖励
     * @param isAd       是否为广告
     * @param traceId    追踪 id
     */
    public void requestSignIn(boolean needAward, boolean isAd, String traceId) {
        RequestBuilder builder = RequestBuilder.newGetWithPath(AccountManager.getConfig().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The trace id, type and label are sent only together and only when a trace id is present.
        // Type is 5 for an ad and 4 otherwise, and the same number selects the stored label.
        if (!TextUtils.isEmpty(traceId)) {
            builder.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), traceId);
            builder.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isAd ? 5 : 4);
            builder.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountManager.getStore().getLabel(isAd ? 5 : 4));
        }
        // The flag is inverted on the wire: needAward true sends 0 and false sends 1.
        builder.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), needAward ? 0 : 1);

        builder.execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (object != null) {
                    // A missing field reads as 0, which sendStats then omits.
                    int gold = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    sendStats(gold, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    // The first argument passed here is needAward, not isAd.
                    onSignInResult(needAward, object);
                } else {
                    // 返回结果为空
                    ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    closePage();
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject object) {
                // The server message is shown when present; otherwise a fallback text is shown.
                ToastHelper.showToast(TextUtils.isEmpty(msg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : msg);
                closePage();
            }

            @Override
            public void onError(int code, String msg) {
                // The error callbacks only delegate to CallbackDefaults and do not close the page,
                // unlike onFailure.
                CallbackDefaults.onError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                CallbackDefaults.onError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackDefaults.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDefaults.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackDefaults.onResponse(this, object);
            }

            @Override
            public String getRequestTag() {
                return CallbackDefaults.getRequestTag(this);
            }

            @Override
            public String getRequestKey() {
                return CallbackDefaults.getRequestKey(this);
            }
        });
    }

    public void startSignIn() {
        // With no trace id, only the award flag, sent as 0, goes with the request.
        requestSignIn(true, false, null);
    }

    /**
     * 关闭按钮点击处理逻辑
     */
    private void onSignInClicked() {
        // Timers are released first so the close-button reveal and any running countdown stop
        // before the action request leaves.
        releaseTimers();

        AccountManager
                .api()
                .send(new ActionRequest(weakActivityRef.get())
                        .withAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), new PageRequestCallback(this));

        sendStats(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Every failure path here just closes the page; the timeout flag does not change the outcome.
     */
    private void onLoadFailed(boolean isTimeout) {
        closePage();
    }

    /**
     * 关闭当前页面
     */
    public void closeOnError(boolean dumpCheckIn) {
        onLoadFailed(dumpCheckIn);
    }

    /**
     * 关闭当前页面
     */
    public void closePage() {
        // Restarting the manager's countdown lets the popup be offered again later. A plain
        // finish, used by the duplicate check, skips this step.
        RewardPopupManager.getInstance().restartCountdown();
        finish();
    }
}
