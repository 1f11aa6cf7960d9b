/*
 * Runs a repeating countdown through a number of reward rounds and reports progress, round changes
 * and request results to registered listeners. fetchRewardStatus asks the server whether rounds
 * are granted and how many there are. onRewardStatus then sets the round index and restarts one
 * shared 0–100 ValueAnimator. Each natural end of the animator advances the round and either
 * requests a reward or, once every round is done, schedules the reward screen and calls an ad
 * method. The animator pauses only while every listener reports paused, and a screen launch that
 * falls in such a pause is deferred until resumeCountdown.
 */
package app.flags;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import sdk.service.CallbackDefaults;

import sdk.util.StringDecryptor;

import app.util.LazyValue;
import app.util.RequestBuilder;
import app.util.ToastHelper;

import ads.AdTarget;
import app.redpacket2.RedPacketRound;

/**
 * 红包奖励管理器
 */
public class RedPacketRewardManager {
    /**
     * getInstance returns what this holder yields; create builds the manager through the private
     * constructor, so callers cannot make a second one.
     */
    private static final LazyValue<RedPacketRewardManager> singletonHolder = new LazyValue<RedPacketRewardManager>() {
        @Override
        public RedPacketRewardManager create() {
            return new RedPacketRewardManager();
        }
    };
    /**
     * Round count per cycle, copied from the server's countPerDay; reset() sets it to 0.
     */
    public int totalRounds;
    private int[] colors;
    private boolean dramaMode;
    // 当前轮次，-1表示未设置
    private int roundIndex;
    /**
     * Last value emitted by the animator, 0 to 100; cancelAnimator sets it back to 0 and
     * addListener hands it to each new listener.
     */
    private int progress;
    private ValueAnimator countdownAnimator;
    /**
     * MMKV key that notifyResult writes true under once the first successful result arrives.
     */
    private final String firstTimeKey;

    /**
     * firstTime starts true only when the user has no available count and a stored MMKV flag is
     * not yet set.
     */
    private RedPacketRewardManager() {
        roundIndex = -1;
        firstTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        listeners = new ArrayList<>();
        firstTime = AccountManager.getUser().getAvailableCount() <= 0 && !MMKV.defaultMMKV()
                .decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 更新轮次信息
     *
     * @param granted     是否有奖励
     * @param countPerDay 每轮次数
     */
    public void onRewardStatus(boolean granted, int countPerDay) {
        // 重置调用请求数
        fetchRewardAttempts = 0;

        // Tells listeners whether the round state was reinitialised in this call.
        boolean refresh = false;
        if (granted && countPerDay > 0)
        {
            // countPerDay改变或roundIndex未设置才刷新
            if (totalRounds != countPerDay || !hasRound())
            {
                totalRounds = countPerDay;
                // A first-time user with nothing available starts at the last round, so one
                // countdown finishes the cycle: with countPerDay 3, roundIndex becomes 2, the
                // animator end raises it to 3, and isAllRoundsDone is true.
                if (AccountManager.getUser().getAvailableCount() <= 0 && firstTime) {
                    roundIndex = totalRounds -1;
                }
                else
                {
                    firstTime = false;
                    roundIndex = 0;
                }

                // Restarts the countdown from 0 for the new round state.
                resumeAnimation();
                refresh = true;
            }
        }else {
            // No grant or a zero count clears the rounds and stops the countdown; listeners are
            // still notified below, with refresh false.
            reset();
            cancelAnimator();
        }

        for (RewardListener listener : listeners){
            listener.onRoundChanged(true, granted, refresh);
        }
    }

    /**
     * A cancel triggers the animator's cancel and end callbacks; the cancelled flag in
     * initAnimator keeps that end from advancing the round. Progress is zeroed here, but listeners
     * are not told.
     */
    private void cancelAnimator() {
        if (countdownAnimator != null && (countdownAnimator.isRunning() || countdownAnimator.isPaused()))
            countdownAnimator.cancel();
        progress = 0;
    }
    /**
     * After this, hasRound is false and isAllRoundsDone is true, because -1 >= 0.
     */
    private void reset() {
        roundIndex = -1;
        totalRounds = 0;
    }



    /**
     * 奖励页面结果通知
     *
     * @param requestStatus 结果，为true时更新轮次信息和进度条状态
     * @param roundChange   是否更新轮次
     */
    public void notifyResult(boolean requestStatus, boolean roundChange, String dramaMode) {
        // On success the cycle starts again at round 0, whatever totalRounds holds.
        if (requestStatus)
        {
            // 取消动画等待
            cancelPending();
            roundIndex = 0;
            // Marks first time as used, both in memory and in MMKV, so this branch runs only while
            // the stored flag is unset.
            if (firstTime && !MMKV.defaultMMKV().decodeBool(firstTimeKey))
            {
                MMKV.defaultMMKV().encode(firstTimeKey, true);
                firstTime = false;
            }

            resumeAnimation();
        }
        // Listeners hear the result whether or not the request succeeded.
        for (RewardListener listener : listeners) {
            listener.onResult(requestStatus, roundChange, dramaMode);
        }
    }

    /**
     * Null and duplicate listeners are ignored. The first listener creates the animator, and every
     * new listener immediately gets the current progress.
     */
    public void addListener(RewardListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        // 初始化动画
        initAnimator();
        listener.onProgress(progress);
    }

    /**
     * When the last listener leaves, every pending handler task (status retries, delayed screen
     * checks, retryShow) is dropped; the animator itself is not stopped.
     */
    public void removeListener(RewardListener listener) {
        if (listener == null) return;
        listeners.remove(listener);
        if (listeners.size() == 0) {
            ensureHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * new Handler() binds to the looper of the thread that first calls this, so that first call
     * must come from a looper thread.
     */
    public Handler ensureHandler() {
        if (this.handler == null) {
            this.handler = new Handler();
        }
        return this.handler;
    }

    // 是否初次打开app
    private boolean firstTime;
    private List<RewardListener> listeners;
    private Handler handler;

    /**
     * Consecutive failures of fetchRewardStatus; onRewardStatus sets it back to 0.
     */
    private int fetchRewardAttempts;
    // 请求失败累计
    private int failedCount;

    /**
     * Posts the status request. A success goes to onRewardStatus, and failures retry with a
     * growing delay until the attempt count passes 3.
     */
    public void fetchRewardStatus() {
        final RequestBuilder rb = RequestBuilder.newPostWithPath(AccountManager.getConfig().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        rb.execute(new ApiCallbacks.JsonResponseCallback<RedPacketRound>() {
            @Override
            public Class<RedPacketRound> getClazz() {
                return RedPacketRound.class;
            }

            @Override
            public void onSuccess(RedPacketRound response) {
                // failedCount counts requestReward failures; a successful status fetch also clears
                // it.
                if (failedCount > 0)
                    failedCount = 0;
                // A null body is handled as "no reward", which clears the rounds.
                if (response == null) {
                    onRewardStatus(false, 0);
                } else {
                    onRewardStatus(response.isRoundAvailable(), response.roundpercount);
                }
            }

            @Override
            public void onFailure(int i, String message, JSONObject jsonObject) {
                // The delay is taken before the increment below, so the failures with counts 0, 1,
                // 2 and 3 retry after 0, 500, 1000 and 1500 ms; the fifth failure, at count 4,
                // gives up.
                boolean giveUp = fetchRewardAttempts > 3;
                if (!giveUp) {
                    ensureHandler().postDelayed(() -> {
                        // By run time the counter has been incremented, so it is 0 only if
                        // onRewardStatus ran in between; the retry is then skipped.
                        if (fetchRewardAttempts == 0) return;
                        fetchRewardStatus();
                    }, fetchRewardAttempts * 500);
                } else {
                    // Giving up clears the rounds and stops the countdown, and listeners get
                    // hasServer false.
                    reset();
                    cancelAnimator();
                    for (RewardListener listener : listeners) {
                        listener.onRoundChanged(false, false, false);
                    }
                }

                fetchRewardAttempts++;
            }

            // The remaining callbacks delegate to CallbackDefaults.
            @Override
            public void onError(int i, String s) {
                CallbackDefaults.onError(this, i, s);
            }

            @Override
            public void onError(String s) {
                CallbackDefaults.onError(this, s);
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
            public String requestName() {
                return CallbackDefaults.requestName(this);
            }

            @Override
            public String requestTag() {
                return CallbackDefaults.requestTag(this);
            }

        });
    }



    /**
     * One reused Runnable, so delayedCheckPost can remove an earlier post before scheduling again.
     * pendingStart records a screen launch that was skipped because every listener was paused.
     */
    private Runnable delayedCheck;
    private boolean pendingStart;

    /**
     * Built only once, with a 5 s default duration; the loader replaces that duration with the
     * configured one when it is ready.
     */
    private void initAnimator() {
        if (countdownAnimator == null) {
            progress = 0;
            countdownAnimator = ValueAnimator.ofInt(0, 100);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.setDuration(5000);
            // 读取远程配置循环时长
            AccountManager.getLoader().onReady(this::applyDuration);
            countdownAnimator.addUpdateListener(this::onAnimationUpdate);
            countdownAnimator.addListener(new AnimatorListenerAdapter() {
                // A cancel fires both the cancel and the end callbacks, and this flag tells a
                // natural end apart from a cancel.
                private boolean cancelled;
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    this.cancelled = false;
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    this.cancelled = true;
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (this.cancelled) {
                        return;
                    }
                    // 进入下一轮
                    roundIndex++;
                    // 所有轮次结束
                    if (isAllRoundsDone()) {
                        for (RewardListener listener : listeners) {
                            listener.onCountdownEnd(true);
                        }

                        // The top activity is captured now and used later, when the loader's
                        // config is ready.
                        final Activity top = ActivityUtils.getTopActivity();
                        // In normal mode the reward screen is scheduled after 10 s. In drama mode
                        // it is scheduled after 5 s, and only if the remote config enables it.
                        if (!dramaMode)
                            delayedCheckPost(10000);
                        else
                            fetchRemoteConfig();

                        AccountManager.getLoader().onReady(config -> {
                            // A config flag chooses between the two ad calls; a missing config
                            // takes the fallback call.
                            final boolean homeAdshow = config != null && config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (!homeAdshow) {
                                String rvi = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                AccountManager.getAdManager().showFallbackAd(top, rvi);
                            } else {
                                String rvi = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                AccountManager.getAdManager().showRewardAd(top, rvi);
                            }
                        });
                    }
                    else
                    {
                        // Rounds remain, so a reward is requested for this round. The countdown
                        // restarts in the request's onFinish, or at once in drama mode.
                        requestReward();
                    }
                }
            });
        }
    }

    /**
     * Also true after reset(), when roundIndex is -1 and totalRounds is 0.
     */
    public boolean isAllRoundsDone() {
        return roundIndex >= totalRounds;
    }

    public void fetchRemoteConfig() {
        AccountManager.getLoader().onReady(this::handleConfig);
    }

    /**
     * Schedules the screen only when a nested config object exists and its flag is true; otherwise
     * nothing is scheduled.
     */
    private void handleConfig(JSONObject config) {
        JSONObject data = config == null ? null : config.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean serverHasContent = data != null && data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (serverHasContent) {
            delayedCheckPost(5000);
        }
    }

    /**
     * Removing before posting keeps at most one check queued, so a later call replaces the delay
     * of an earlier one.
     */
    private void delayedCheckPost(long l) {
        if (delayedCheck == null) {
            delayedCheck = this::checkAndShow;
        }
        ensureHandler().removeCallbacks(delayedCheck);
        ensureHandler().postDelayed(delayedCheck, l);
    }

    /**
     * allListenersPaused is also true with no listeners, and in that case too the launch is
     * deferred through pendingStart.
     */
    private void checkAndShow() {
        if (allListenersPaused()) {
            pendingStart = true;
            return;
        }
        startRewardActivity(ActivityUtils.getTopActivity(), true, null, colors);
    }

    /**
     * Drama mode skips the network, reports success and restarts the countdown at once.
     */
    private void requestReward() {
        if (dramaMode) {
            for (RewardListener listener : listeners) {
                listener.onRequestDone(true, true, false);
            }
            resumeAnimation();
            return;
        }
        RequestBuilder.newGetWithPath(AccountManager.getConfig().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2)
                .execute(new ApiCallbacks.JsonResponseCallback<AdTarget>() {
            @Override
            public Class<AdTarget> getClazz() {
                return AdTarget.class;
            }

            @Override
            public void onSuccess(AdTarget object) {
                failedCount = 0;
                // A null body counts as valid; an invalid target clears the rounds, and listeners
                // get roundChange false.
                boolean farmValid = object == null || object.isValid();
                if (!farmValid) {
                    reset();
                }
                for (RewardListener listener : listeners) {
                    listener.onRequestDone(true, farmValid, false);
                }
            }

            @Override
            public void onFailure(int i, String s, JSONObject jsonObject) {
                // A message containing a certain text is replaced by a fixed message; any other
                // message is shown as it is.
                if (!TextUtils.isEmpty(s) && s.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    s = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    ToastHelper.showToast(s);
                }
                else ToastHelper.showToast(s);
                // On the fourth consecutive failure the rounds are cleared and the status is
                // fetched again after 1 s. Otherwise the round is stepped back so it repeats: the
                // end raises roundIndex from 1 to 2, the failure lowers it to 1, and the next end
                // raises it to 2 again.
                final boolean reset = ++failedCount > 3;
                if (reset) {
                    reset();
                    ensureHandler().postDelayed(() -> fetchRewardStatus(), 1000);
                }
                else
                    roundIndex--;
                for (RewardListener listener : listeners) {
                    listener.onRequestDone(false, true, reset);
                }
            }

            // Restarts the countdown after the request; when a reset cleared the round,
            // resumeAnimation only cancels.
            @Override
            public void onFinish(boolean success) {
                resumeAnimation();
            }

            @Override
            public void onError(int i, String s) {
                CallbackDefaults.onError(this, i, s);
            }

            @Override
            public void onError(String s) {
                CallbackDefaults.onError(this, s);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackDefaults.onExtResponse(this, object);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackDefaults.onResponse(this, object);
            }

            @Override
            public String requestName() {
                return CallbackDefaults.requestName(this);
            }

            @Override
            public String requestTag() {
                return CallbackDefaults.requestTag(this);
            }

        });
    }

    /**
     * The animator was built with ofInt, so the animated value is an Integer from 0 to 100.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        progress = (int) animation.getAnimatedValue();
        for (RewardListener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * The configured value is in seconds; a missing config or a value of 0 or below falls back to
     * 5. For example, 8 gives 8000 ms.
     */
    private void applyDuration(JSONObject config) {
        int durationSeconds = config == null ? 5 : config.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (durationSeconds <= 0) durationSeconds = 5;
        countdownAnimator.setDuration(durationSeconds * 1000);
    }

    /**
     * Used when resumeCountdown replays a deferred launch; if every listener is paused again, the
     * launch is deferred once more.
     */
    private void retryShow() {
        if (allListenersPaused()) {
            pendingStart = true;
            return;
        }
        startRewardActivity(ActivityUtils.getTopActivity(), true, null, colors);
    }

    /**
     * Returns true for an empty list, so having no listeners counts as all paused.
     */
    private boolean allListenersPaused() {
        for (RewardListener listener : listeners) {
            if (!listener.isPaused()) {
                return false;
            }
        }
        return true;
    }

    private boolean hasRound() {
        return roundIndex != -1;
    }


    /**
     * An empty success string drops any deferred launch. An automatic call while rounds remain
     * only shows a toast formatted with totalRounds. dramaMode picks the dialog class, and colors
     * are attached only when they are non-null.
     */
    public void startRewardActivity(Context top, boolean manually, String success, int[] colors) {
        if (TextUtils.isEmpty(success)) {
            cancelPending();
        }
        // 非用户触发且轮次未完成时只提示
        if (!isAllRoundsDone() && TextUtils.isEmpty(success) && !manually) {
            final String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ToastHelper.showToast(String.format(msg, totalRounds));
            return;
        }
        final Intent intent;
        if (dramaMode)
            intent = new Intent(top, RoundRedPacketRewardDialog.class);
        else
            intent = new Intent(top, RoundRedpacketRewardDialog.class);
        if (colors != null) {
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), colors);
        }
        top.startActivity(intent
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), manually)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstTime)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success));
    }

    public static RedPacketRewardManager getInstance() {
        return singletonHolder.get();
    }

    /**
     * 所有监听者暂停时，暂停倒计时动画
     */
    public void pauseIfRunning() {
        // Pauses only when every listener, or no listener at all, is paused and the animator is
        // running.
        if (allListenersPaused() && countdownAnimator != null && countdownAnimator.isRunning()) {
            countdownAnimator.pause();
        }
    }

    /**
     * Always restarts from 0. If every listener is paused, the animator starts and is paused at
     * once, so resumeCountdown can continue it later.
     */
    private void resumeAnimation() {
        initAnimator();
        cancelAnimator();
        if (hasRound() && totalRounds > 0) {
            boolean listenerPaused = allListenersPaused();
            countdownAnimator.start();
            // 所有监听者已暂停时，启动后立即暂停
            if (listenerPaused) {
                countdownAnimator.pause();
            }
        }
    }

    /**
     * Clears the deferred-launch flag and removes any queued delayed check.
     */
    private void cancelPending() {
        if (pendingStart) {
            pendingStart = false;
        }
        if (delayedCheck != null) {
            ensureHandler().removeCallbacks(delayedCheck);
        }
    }

    /**
     * Does nothing while every listener is paused or no round is set. Otherwise it continues a
     * paused animator and replays a deferred launch 200 ms later through retryShow.
     */
    public void resumeCountdown() {
        if (allListenersPaused() || !hasRound() || totalRounds <= 0) {
            return;
        }
        if (countdownAnimator != null && countdownAnimator.isPaused()) {
            countdownAnimator.resume();
        }
        if (pendingStart) {
            cancelPending();
            ensureHandler().postDelayed(this::retryShow, 200);
        }
    }

    public void setDramaMode(boolean dramaMode) {
        this.dramaMode = dramaMode;
    }

    /**
     * These colors are passed to the screens that checkAndShow and retryShow launch.
     */
    public void setColors(int[] colors) {
        if (this.colors != colors) {
            this.colors = colors;
        }
    }

    // 生成5个大写字母加3位数字的随机串
    public String randomCode() {
        // 65 plus a value in [0, 26) gives 'A' to 'Z', and 48 plus a value in [0, 10) gives '0' to
        // '9'; a random value of 0.5 gives 65 + 13 = 78, which is 'N'.
        int digitIndex = 0;
        String code = "";
        for (int letterIndex = 0; letterIndex < 5; letterIndex++) {
            code = code + (char) (int) (Math.random() * 26.0 + 65.0);
        }
        for (; digitIndex < 3; digitIndex++) {
            code = code + (char) (int) (Math.random() * 10.0 + 48.0);
        }
        return code;
    }

    /**
     * Callbacks that the manager drives; isPaused from every listener decides whether the
     * countdown pauses and whether screen launches are deferred.
     */
    public interface RewardListener {

        /**
         * Receives the animator value, 0 to 100.
         */
        void onProgress(int progress);

        void onCountdownEnd(boolean allDone);

        /**
         * hasServer is false only after the status fetch gave up; needDialog is true when
         * onRewardStatus reinitialised the rounds.
         */
        void onRoundChanged(boolean hasServer, boolean hasReward, boolean needDialog);

        /**
         * maxFail is true when requestReward failed more than 3 times in a row and the rounds were
         * cleared.
         */
        void onRequestDone(boolean success, boolean roundChange, boolean maxFail);

        void onResult(boolean requestDone, boolean roundChange, String dramaMode);

        boolean isPaused();

        String getTag();

    }

    public int getTotalRounds() {
        return totalRounds;
    }

    public int getRoundIndex() {
        return roundIndex;
    }

    public boolean isDramaMode() {
        return dramaMode;
    }

    /**
     * Launches without colors; a non-empty tip skips the toast path and leaves any deferred launch
     * in place.
     */
    public void show(Context context, boolean forceCollect, String tip) {
        startRewardActivity(context, forceCollect, tip, null);
    }
}
