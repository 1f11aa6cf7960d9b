/*
 * Keeps one shared manager that fetches the user's check-in state from the server and decides when
 * to show the lock screen, the newcomer screen, the check-in screen and the authorization flow.
 * Each fetched state is stored in a LiveData and turned into entries of an ordered queue of
 * pending actions. The queue runs only its head entry, and only while the app is in the foreground
 * and the attached activity is resumed. Each entry either posts a timer and removes itself, or
 * opens a screen whose close callback removes it. Three deadlines on the elapsed-realtime clock
 * drive timers that re-fetch the state and re-queue their entry when they expire. start or
 * attachAltActivity must run first while logged in, because they create the handler that every
 * timer and queue run uses.
 */
package app.reward.core.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.ToastHelper;
import util.Base64Codec;
import app.util.DateTimeUtils;

import model.CheckInInfo;

import auth.AuthManager;

import crypto.StringDecryptor;

import listener.StatusBarHelper;

import app.ad.RewardAdManager;

import vch.qqf.common.utils.QfqStringUtil;

import app.ui.countdown.DailyRewardActivity;
import app.core.newcomer.ui.result.CheckInDialog;
import reward.dialog.CheckinDialog;
import app.reward.core.ui.LockScreenActivity;
import reward.dialog.NewcomerRewardDialog;

/**
 * 奖励会话管理器
 */
public class RewardPopupManager {
    /**
     * Created eagerly, so every caller of getInstance shares one queue, one set of deadlines and
     * one set of flags.
     */
    private static RewardPopupManager instance = new RewardPopupManager();
    private final String tag = getClass().getSimpleName();

    /**
     * Countdown deadline on the SystemClock.elapsedRealtime clock, in ms. Zero means no deadline,
     * and isDue treats zero as already due.
     */
    private long deadline;
    /**
     * Deadlines for re-showing the lock screen and the newcomer screen, on the same clock. Each is
     * set to now plus defaultDuration when its screen closes without completion.
     */
    private long lockDeadline;
    private long adDeadline;
    /**
     * Ten minutes, 600,000 ms: the fallback wait for the timers and the base of the first looping
     * countdown.
     */
    private long defaultDuration = 10 * 60 * 1000;

    private Activity activity;
    /**
     * Set to 1 by start and 2 by attachAltActivity; it selects which check-in screen
     * openMainScreen launches.
     */
    private short launchMode;

    /**
     * 0 while no queue run is posted or active; 1 from scheduleRun until removePending or a
     * refused canRunNext resets it, so two heads never run at once.
     */
    private int runState;
    private MutableLiveData<CheckInInfo> stateLiveData = new MutableLiveData<>();

    /**
     * Tick runnables are created once and reused, so that removeCallbacks finds the same instance
     * that was posted.
     */
    private Runnable countdownTask;
    private Runnable lockTask;
    private Runnable adTask;

    /**
     * foreground follows the process ON_START/ON_STOP events. paused follows the attached activity
     * and starts true, so nothing runs until a resume or onRefreshResult sees that activity on
     * top.
     */
    private boolean foreground;
    private boolean blocked;
    private boolean hasPendingReward;
    private boolean paused = true;
    /**
     * skipNextRefresh makes the next restartCountdown return early after refresh opened the
     * check-in screen; suppressNext does the same for the next screen-close callback after
     * resetWithCallback.
     */
    private boolean skipNextRefresh;
    private boolean suppressNext;

    /**
     * Insertion order is run order and only the head runs. Each key is queued at most once,
     * because every queue method checks containsKey first.
     */
    private LinkedHashMap<String, Runnable> pendingActions = new LinkedHashMap<>();

    /**
     * Keys of the four queue entries: lock screen, newcomer screen, countdown, and authorization
     * (rewardKey).
     */
    private final String lockKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String adKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String countdownKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private final String rewardKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Created only in attachActivity for a logged-in user; queue runs and posted ticks all go
     * through it.
     */
    private Handler handler;

    /**
     * Starts the RewardAdManager login with the state's adCode, unless a login is already in
     * progress, so repeated states do not start parallel logins.
     */
    public void startLogin(CheckInInfo info) {
        if (!RewardAdManager.getInstance().isLoggingIn()) {
            RewardAdManager.getInstance().login(activity,
                    info.adCode,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static RewardPopupManager getInstance() {
        return instance;
    }

    private RewardPopupManager() {}

    private LifecycleObserver lifecycleObserver;

    /**
     * Cancels posted ticks and unregisters both lifecycle listeners; the queue and the deadlines
     * keep their values.
     */
    public void destroy() {
        cancelAllTasks();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    public void start(Activity activity) {
        attachActivity(activity, (short) 1);
    }

    public void reset() {
        resetWithCallback(null);
    }

    public void attachAltActivity(Activity activity) {
        attachActivity(activity, (short) 2);
    }

    /**
     * Activity and mode are stored before the login check, so isActivityGone and
     * shouldUseMainScreen see the new activity even when logged out. Only a logged-in user gets a
     * handler and an initial fetch, and that fetch applies the state without queueing anything.
     */
    private void attachActivity(Activity activity, short mode) {
        this.launchMode = mode;
        this.activity = activity;
        if (!AccountManager.getInstance().isLoggedIn()) return;
        handler = new Handler();
        fetchState(this::onStateRefresh);
    }

    /**
     * Goes through refresh, which clears the countdown deadline and opens the check-in screen when
     * the fetched state allows it.
     */
    public void stop() {
        refresh(null);
    }

    public boolean shouldUseMainScreen() {
        return launchMode != 2;
    }

    /**
     * Asks RewardAdManager for authorization only when none is already running.
     */
    private void requestAuthorization() {
        if (!RewardAdManager.getInstance().isAuthorizing()) {
            RewardAdManager.getInstance().requestAuthorization(activity,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    private void onStateRefresh(CheckInInfo info) {
        applyState(info, false);
    }

    /**
     * Starts exactly one of lock login, authorization or reward sync, in that priority. With
     * forceReschedule the queue is filled in the fixed order lock, newcomer, authorization,
     * countdown, which is the order the screens appear in.
     */
    private synchronized void applyState(CheckInInfo info, boolean forceReschedule) {
        if (info == null) return;
        // the first qualifying state is only acted on once, remembered in MMKV
        blocked = !info.isNewcomer() && !info.isLockRequired() && info.firstTime
                && MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0;
        // The stored flag of 1 makes the MMKV check fail from then on, so blocked is true for at
        // most one qualifying state while the stored value persists.
        if (blocked) {
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), 1);
        }
        if (info.isLockRequired()) startLogin(info);
        else if (info.isNewcomer()) requestAuthorization();
        else maybeSyncReward(info);
        if (forceReschedule) {
            queueLockAction(info);
            queueAdAction(info);
            queueLoginAction(info);
            queueRewardAction(info);
        }
    }

    /**
     * Calls 释放未领 only when the state is not blocked, is enabled and has a rewardCount above zero.
     */
    private void maybeSyncReward(CheckInInfo info) {
        if (!blocked && info != null && info.enabled && info.rewardCount > 0) {
            RewardAdManager.getInstance().释放未领(activity);
        }
    }

    /**
     * hasPendingReward is set before authorizing and is not cleared in this class, so
     * queueLoginAction never queues a second authorization.
     */
    private void startRewardFlow(CheckInInfo info) {
        hasPendingReward = true;
        AuthManager.getInstance().authorize(activity,
                (s, i, ss) -> onAuthResult(info, s, i, ss));
    }

    /**
     * Ends the authorization entry's run, then syncs rewards and schedules the next head.
     */
    private void onAuthResult(CheckInInfo info, boolean success, int code, String msg) {
        removePending(rewardKey);
        maybeSyncReward(info);
        scheduleRun();
    }

    private void queueLoginAction(CheckInInfo info) {
        if (info == null) return;
        if (info.authRequired && !hasPendingReward && !pendingActions.containsKey(rewardKey)) {
            pendingActions.put(rewardKey, () -> startRewardFlow(info));
        }
    }

    private void queueLockAction(CheckInInfo info) {
        if (info == null) return;
        if (info.isLockRequired() && !pendingActions.containsKey(lockKey)) {
            pendingActions.put(lockKey, () -> onLockReady(info));
        }
    }

    private void queueAdAction(CheckInInfo info) {
        if (info == null) return;
        if (info.isNewcomer() && !pendingActions.containsKey(adKey)) {
            pendingActions.put(adKey, () -> openAdScreen());
        }
    }

    /**
     * A blocked state never queues the countdown, which keeps the check-in screen away for that
     * state.
     */
    private void queueRewardAction(CheckInInfo info) {
        if (info == null) return;
        if (blocked) {
            return;
        }
        if (info.enabled && info.countdownEnabled && !pendingActions.containsKey(countdownKey)) {
            pendingActions.put(countdownKey, () -> scheduleCountdown(info));
        }
    }

    /**
     * Resetting runState on refusal lets a later scheduleRun post again; that is how a resume
     * restarts a stalled queue.
     */
    private boolean canRunNext() {
        if (!foreground || paused || pendingActions.size() <= 0) {
            runState = 0;
            return false;
        }
        return true;
    }

    /**
     * When idle, posts one run after 200 ms; while runState is 1, further calls do nothing, so
     * bursts of scheduling collapse into a single run.
     */
    private synchronized void scheduleRun() {
        if (pendingActions.isEmpty()) {
            runState = 0;
            return;
        }
        if (runState == 0) {
            runState = 1;
            handler.postDelayed(() -> runNextAction(), 200);
        }
    }

    /**
     * After the action runs, runState stays 1 until the action or its screen calls removePending.
     * An exception resets runState but leaves the head queued, so the next scheduleRun tries it
     * again.
     */
    private void runNextAction() {
        if (!canRunNext()) return;
        try {
            String key = firstPendingKey();
            Runnable action = pendingActions.get(key);
            if (action != null) {
                action.run();
            } else removePending(key);
        } catch (Exception e) {
            runState = 0;
            return;
        }
    }

    /**
     * Acts only during a run, and removes the key only when it is the head; either way the run
     * ends and the next one is scheduled. Example: with the queue [lock, countdown],
     * removePending(countdownKey) removes nothing and runs lock again after 200 ms.
     */
    public void removePending(String key) {
        if (runState == 1) {
            if (pendingActions.size() > 0) {
                try {
                    String fk = firstPendingKey();
                    if (key.equals(fk)) {
                        pendingActions.remove(key);
                    }
                } catch (Exception ignored) {}
            }
            runState = 0;
            scheduleRun();
        }
    }

    /**
     * Returns an empty string for an empty queue; both callers reach it only after checking that
     * the queue is not empty.
     */
    private String firstPendingKey() {
        Iterator<String> iter = pendingActions.keySet().iterator();
        return iter.hasNext() ? iter.next() : "";
    }

    /**
     * Looping case: on the first state with no deadline it waits defaultDuration/3 = 200,000 ms.
     * Once due, it clears the deadline and opens the check-in screen, leaving the entry at the
     * head until onStateFetched removes it.
     */
    private void scheduleCountdown(CheckInInfo info) {
        if (info.isLooping()) {
            if (deadline <= 0 && info.firstTime) {
                deadline = SystemClock.elapsedRealtime() + defaultDuration / 3;
                postTaskAt(deadline, getCountdownTask());
                removePending(countdownKey);
            } else if (isDue(deadline)) {
                deadline = 0;
                openMainScreen();
            } else {
                postTaskAt(deadline, getCountdownTask());
                removePending(countdownKey);
            }
            return;
        }
        // A negative remaining time counts as zero. Example: remainingSeconds 90 gives dur 90,000
        // and ct = now + 90,000 ms.
        long dur = info.remainingSeconds() * 1000L;
        if (dur < 0) dur = 0;
        long ct = SystemClock.elapsedRealtime() + dur;

        // With rewards left the deadline only moves later: a deadline 5 minutes out stays put when
        // ct is 2 minutes out.
        if (info.rewardCount > 0) {
            if (ct > deadline) deadline = ct;
        } else if (info.checkInDays >= 7 || info.rewardCount > 0) {
            deadline = 0;
        } else {
            // Waits until the end of the day plus dur, or ten minutes when dur is 0. Example: 2
            // hours left and dur 0 gives now + 7,200,000 + 600,000 = now + 7,800,000 ms.
            long left = DateTimeUtils.currentDayEndMillis() - System.currentTimeMillis();
            deadline = SystemClock.elapsedRealtime() + left + ((dur > 0) ? dur : defaultDuration);
        }
        if (deadline > 0) postTaskAt(deadline, getCountdownTask());
        // Every non-looping path ends the entry's run here, whether or not a timer was posted.
        removePending(countdownKey);

    }

    /**
     * Tick result for the countdown. A failed fetch pushes the deadline defaultDuration ahead;
     * otherwise the entry is re-queued from the stored state rather than from info.
     */
    private void onCountdownReady(CheckInInfo info) {
        if (info == null) {
            deadline = SystemClock.elapsedRealtime() + defaultDuration;
            postTaskAt(defaultDuration, countdownTask);
            return;
        }
        queueRewardAction(getCurrentState());
        scheduleRun();
    }

    /**
     * Same pattern for the lock timer: a failed fetch pushes lockDeadline ahead, a success
     * re-queues the lock entry and schedules a run.
     */
    private void onLockDeadline(CheckInInfo info) {
        if (info == null) {
            lockDeadline = SystemClock.elapsedRealtime() + defaultDuration;
            postTaskAt(defaultDuration, lockTask);
            return;
        }
        queueLockAction(getCurrentState());
        scheduleRun();
    }

    /**
     * lockDeadline starts at 0, so the first lock entry opens the screen at once. The entry then
     * stays at the head until onLockScreenClosed removes it; otherwise a tick is posted and the
     * run ends.
     */
    private void onLockReady(CheckInInfo info) {
        if (isDue(lockDeadline)) {
            lockDeadline = 0;
            openLockScreen();
        } else {
            postTaskAt(lockDeadline, getLockTask());
            removePending(lockKey);
        }
    }

    /**
     * Same pattern for the newcomer timer, re-queuing the newcomer entry from the stored state.
     */
    private void onRewardExpired(CheckInInfo info) {
        if (info == null) {
            adDeadline = SystemClock.elapsedRealtime() + defaultDuration;
            postTaskAt(defaultDuration, adTask);
            return;
        }
        queueAdAction(getCurrentState());
        scheduleRun();
    }

    /**
     * Reached through restartCountdown. Ends the countdown entry's run and sets the next deadline:
     * intervalSeconds 30 gives 60,000 ms, 90 gives 90,000 ms, and a missing interval gives 600,000
     * ms.
     */
    private void onStateFetched(CheckInInfo info) {
        removePending(countdownKey);
        if ((info != null) && (info.intervalSeconds > 0)) {
            // the server interval is used with a minimum of 60 seconds
            deadline = SystemClock.elapsedRealtime()
                    + ((info.intervalSeconds > 60) ? info.intervalSeconds : 60) * 1000L;
        } else deadline = SystemClock.elapsedRealtime() + defaultDuration;
        // Falls back to the stored state after a failed fetch; if that is also null,
        // queueRewardAction and maybeSyncReward ignore it.
        if (info == null) info = getCurrentState();
        queueRewardAction(info);
        maybeSyncReward(info);
        scheduleRun();
    }

    /**
     * Only timers with a positive deadline are cancelled. The deadlines are kept so that
     * onForeground can re-queue them.
     */
    private void cancelAllTasks() {
        if (lockDeadline > 0) cancelTask(getLockTask());
        if (adDeadline > 0) cancelTask(getAdTask());
        if (deadline > 0) cancelTask(getCountdownTask());
    }

    /**
     * Mode 2 launches CheckinDialog; any other mode launches CheckInDialog.
     */
    private void openMainScreen() {
        Intent intent = shouldUseMainScreen() ?
                new Intent(activity, CheckInDialog.class)
                : new Intent(activity, CheckinDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void openLoginScreen() {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * adDeadline starts at 0, so the first newcomer entry opens the newcomer screen at once; its
     * close callback ends the run.
     */
    private void openAdScreen() {
        if (isDue(adDeadline)) {
            adDeadline = 0;
            openLoginScreen();
        } else {
            postTaskAt(adDeadline, getAdTask());
            removePending(adKey);
        }
    }

    private void openLockScreen() {
        Intent lockIntent = new Intent(activity, LockScreenActivity.class);
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(lockIntent);
    }

    private String formatDuration(long durationMs) {
        return TimeUtils.getFitTimeSpan(durationMs, 0, 5);
    }

    /**
     * Zero counts as due, so an unset deadline fires immediately instead of waiting.
     */
    private boolean isDue(long triggerTime) {
        return triggerTime == 0
                || SystemClock.elapsedRealtime() >= triggerTime;
    }

    private long remainingMillis(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    // a single wait lasts at most 20 seconds; the tick re-checks the remaining time
    private long clampDelay(long delayMs) {
        // Example: a deadline 45 s away ticks after 20 s, then 20 s, then 5 s, and then fetches.
        return (delayMs > 20 * 1000) ? (20 * 1000) : delayMs;
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public CheckInInfo getCurrentState() {
        return stateLiveData.getValue();
    }

    /**
     * Skipped when the activity is gone or the handler was never created.
     */
    private void cancelTask(Runnable task) {
        if (!isActivityGone() && task != null) {
            if (handler != null) {
                handler.removeCallbacks(task);
            }
        }
    }

    /**
     * Posts nothing in the background or when the activity is gone; the deadline then waits for
     * onForeground to re-queue its entry. Removing the task first keeps at most one pending copy
     * of each tick.
     */
    private void postTaskAt(long triggerTime, Runnable task) {
        if (!isActivityGone() && task != null && foreground) {
            handler.removeCallbacks(task);
            long delay = triggerTime - SystemClock.elapsedRealtime();
            handler.postDelayed(task, clampDelay(delay));
        }
    }

    private Runnable getCountdownTask() {
        if (countdownTask == null) {
            countdownTask = () -> runCountdownTick();
        }
        return countdownTask;
    }

    /**
     * Re-posts countdownTask directly; that field is already set, because only getCountdownTask's
     * instance is ever posted.
     */
    private void runCountdownTick() {
        long remaining = remainingMillis(deadline);
        if (remaining <= 0) fetchState(this::onCountdownReady);
        else handler.postDelayed(countdownTask, clampDelay(remaining));
    }

    private Runnable getLockTask() {
        if (lockTask == null) {
            lockTask = () -> runLockTick();
        }
        return lockTask;
    }

    private void runLockTick() {
        long rem = remainingMillis(lockDeadline);
        if (rem <= 0) fetchState(this::onLockDeadline);
        else {
            handler.postDelayed(lockTask, clampDelay(rem));
        }
    }

    private Runnable getAdTask() {
        if (adTask == null) {
            adTask = () -> runAdTick();
        }
        return adTask;
    }

    private void runAdTick() {
        long rem = remainingMillis(adDeadline);
        if (rem <= 0) {
            fetchState(this::onRewardExpired);
            return;
        }
        handler.postDelayed(adTask, clampDelay(rem));
    }

    /**
     * Clearing deadline first means a later tick or onBackground sees no countdown in progress.
     * When the screen opens, skipNextRefresh makes the following restartCountdown skip its fetch.
     */
    public void refresh(StatusBarHelper callback) {
        deadline = 0;
        fetchState(info -> {
            if (info != null && info.enabled && !DailyRewardActivity.sCreated) {
                skipNextRefresh = true;
                openMainScreen();
            } else {
                ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (callback != null) callback.onResult(info);
        });
    }

    /**
     * Opens the lock screen in preference to the newcomer screen. suppressNext makes that screen's
     * close callback skip the queue handling, since no queue run opened it.
     */
    public void resetWithCallback(StatusBarHelper callback) {
        fetchState(info -> {
            if (info != null && info.isLockRequired()) {
                suppressNext = true;
                openLockScreen();
            } else if (info != null && info.isNewcomer()) {
                suppressNext = true;
                openLoginScreen();
            } else {
                ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (callback != null) callback.onResult(info);
        });
    }

    /**
     * The activity argument is not stored; the result goes through onRefreshResult, which may fill
     * the queue.
     */
    public void startWithCallback(Activity activity, StatusBarHelper callback) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        fetchState(info -> onRefreshResult(callback, info));
    }

    /**
     * The queue is refilled only when empty, so a later call does not disturb an entry that is
     * already running. Lifecycle listeners are needed only when something is queued, and paused is
     * cleared here because the resume event may already have passed.
     */
    private void onRefreshResult(StatusBarHelper callback, CheckInInfo info) {
        if (info != null) {
            if (pendingActions.size() <= 0)
                applyState(info, true);
            if (pendingActions.size() > 0) {
                registerLifecycleCallbacks();
            }
            if (ActivityUtils.getTopActivity() == activity) paused = false;
            scheduleRun();
        }
        if (callback != null) callback.onResult(info);
    }

    /**
     * Logged-out users get a null result at once with no request. A failed request or an
     * unparsable body also yields null, and null never overwrites the stored state.
     */
    public void fetchState(StatusBarHelper callback) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        Base64Codec.request(AccountManager.getApiConfig().getBaseUrl(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})).enqueue(new ApiCallbacks.ResultCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject object) {
                CheckInInfo info;
                if (object == null) {
                    info = null;
                } else {
                    info = QfqStringUtil.fromJson(object.toString(), CheckInInfo.class);
                }
                if (info != null) {
                    info.normalize();
                    // LiveData.setValue is allowed only on the main thread; postValue defers the
                    // update, so getCurrentState may return the older state until it is applied.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        stateLiveData.setValue(info);
                    } else {
                        stateLiveData.postValue(info);
                    }
                }
                if (callback != null) callback.onResult(info);
            }

            @Override
            public void onFailure(int code, String message, JSONObject object) {
                if (callback != null) callback.onResult(null);
            }
        });
    }

    /**
     * Called when the check-in screen finishes; it consumes skipNextRefresh once, or fetches and
     * reschedules the countdown.
     */
    public void restartCountdown() {
        if (skipNextRefresh) {
            skipNextRefresh = false;
            return;
        }
        fetchState(this::onStateFetched);
    }

    /**
     * Ends the newcomer entry's run. Without completion it sets a ten-minute deadline and
     * re-queues the entry, which then only posts the timer because the deadline is not yet due.
     */
    public void onNewcomerScreenClosed(boolean completed) {
        if (suppressNext) {
            suppressNext = false;
            return;
        }
        removePending(adKey);
        CheckInInfo info = getCurrentState();
        if (!completed) {
            adDeadline = SystemClock.elapsedRealtime() + defaultDuration;
            queueAdAction(info);
        }
        maybeSyncReward(info);
        scheduleRun();
    }

    /**
     * Same flow for the lock screen, using lockKey and lockDeadline.
     */
    public void onLockScreenClosed(boolean completed) {
        if (suppressNext) {
            suppressNext = false;
            return;
        }
        removePending(lockKey);
        CheckInInfo info = getCurrentState();
        if (!completed) {
            lockDeadline = SystemClock.elapsedRealtime() + defaultDuration;
            queueLockAction(info);
        }
        maybeSyncReward(info);
        scheduleRun();
    }

    /**
     * Registers once. The process observer pauses timers while the app is in the background, and
     * the activity callbacks gate queue runs on the attached activity being resumed.
     */
    private void registerLifecycleCallbacks() {
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    foreground = false;
                    cancelAllTasks();
                    // Stops observing only when nothing is queued and no deadline is left;
                    // otherwise it keeps observing so a return to the foreground can re-queue
                    // entries.
                    if (pendingActions.size() == 0 && adDeadline <= 0 && lockDeadline <= 0 && deadline <= 0) {
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                // Only re-queues entries whose deadlines are still set; the run itself starts from
                // onActivityResumed's scheduleRun.
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    foreground = true;
                    if (lockDeadline > 0) queueLockAction(getCurrentState());
                    if (adDeadline > 0) queueAdAction(getCurrentState());
                    if (deadline > 0) queueRewardAction(getCurrentState());
                }
            });
            // A pause blocks canRunNext before the next head can open a screen; a resume clears
            // the block and restarts the queue.
            Utils.ActivityLifecycleCallbacks alc = new Utils.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    paused = true;
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    paused = false;
                    scheduleRun();
                }
            };
            ActivityUtils.addActivityLifecycleCallbacks(activity, alc);

        }
    }

}
