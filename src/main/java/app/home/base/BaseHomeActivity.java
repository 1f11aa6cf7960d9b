/*
 * Abstract home-tab activity. After the SDK bootstrap reports readiness, it loads the tabs and
 * starts tracking whether the process is in the foreground. When the page load finishes, it runs
 * startup tasks (user-data fetch, risk check, ad display, a subclass task) one at a time from
 * taskQueue on the main handler. The running task stays at the head of the queue until finishTask
 * removes it, usually through scheduleRetry, and scheduleNextTask then arms the next run. Service
 * starts requested while the app is in the background wait in deferredTasks and are replayed on
 * the next process ON_START. Back presses go first to the current tab's web view, and launch
 * intents may drive a reflective call into an external class.
 */
package app.home.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import ixlalix.ylbx9.yqperyktxa8.mrbitdax0.risk.RiskWarningActivity;

import com.tencent.smtt.sdk.WebView;

import app.base.BaseMainActivity;
import app.ads.core.widget.PagerView;
import lib.common.core.model.TabItem;
import app.checkin.model.UserProfile;
import app.checkin.model.UserWallet;
import app.checkin.model.ApiResponse;
import ad.splash.SplashAdManager;
import app.sdk.core.splash.activity.SplashActivity;
import ad.splash.PrivacyActivity;
import app.ui.settings.PermissionGuideActivity;
import app.config.SdkBootstrap;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import api.AccountManager;

import callback.SplashAdListener;

import app.lifecycle2.ActivityLifecycleAdapter;

import app.support2.KeyboardHeightProvider;

import app.usercoin.BaseAdapter;

import crypt.StringCrypt;

import app.reward.dialog.RequestBuilder;
import app.model3.SessionInfo;
import app.text.PageConfig;
import task.TaskRunner;
import risk.RiskChecker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.web.fragment.QfqWebViewFragment;
import app.home.main.AppRes;

/**
 * 主Tab容器基类，子类需要实现具体Fragment初始化的过程
 */
public abstract class BaseHomeActivity extends BaseMainActivity {
    // 底层Activity对象弱引用
    public WeakReference<Activity> activityRef2;
    /**
     * Static, so it is shared by every instance in the process; once launchAdIfNeeded sets it,
     * RiskWarningActivity is not started again until the process restarts.
     */
    private static boolean adLaunched=false;
    /**
     * Ordered startup tasks. Index 0 is the task that is scheduled or running, and it is removed
     * only by finishTask, so inserts use index 1 while a task is in flight.
     */
    private List<Runnable> taskQueue;
    /**
     * Set in onLoadFinished; until then scheduleNextTask and shouldRunNextTask never start a task.
     */
    public boolean activityReady;
    /**
     * Insertion point for postTask and count of tasks placed ahead of later work. finishTask
     * decrements it, so it can go negative, and the posting methods clamp it back to 0 first.
     */
    private int pendingCount;
    /**
     * Process-wide foreground/background observer; onDestroy and observeProcessLifecycle remove it
     * so only one stays registered per activity.
     */
    private LifecycleObserver lifecycleObserver;
    public Handler mainHandler2;
    /**
     * Service starts postponed while the process was in the background, run in FIFO order by
     * drainDeferredTasks.
     */
    private List<Runnable> deferredTasks;
    public boolean paused;
    /**
     * True between process ON_START and ON_STOP, as reported by ProcessLifecycleOwner, not this
     * activity's own lifecycle.
     */
    public boolean started;
    /**
     * 0 means idle; 1 means a run of the head task is posted or in progress, which stops
     * scheduleNextTask from arming a second run.
     */
    private int pendingState;
    /**
     * Cleared when this instance is not the task root, so its onDestroy leaves the shared
     * bottom-tab and process observers in place; it is reset to true at the end of onDestroy.
     */
    private boolean shouldCleanup;
    private KeyboardHeightProvider startupManager;
    /**
     * Registered only after onLoadFinished and unregistered in onDestroy; it hands each newly
     * created activity in the app to onActivityReady.
     */
    private final ActivityLifecycleAdapter lifecycleCallbacks;

    /**
     * The list fields must exist before any lifecycle callback, because onDestroy,
     * observeProcessLifecycle and the task methods use them without null checks.
     */
    public BaseHomeActivity(){
        blend(0.2734456F, 0.5081949F, 0.7749867455581555, true);
        deferredTasks = new ArrayList<>();
        taskQueue = new ArrayList<>();
        hashSeed(101258014507013935L);
        shouldCleanup = true;
        alwaysFalse();
        // onActivityCreated runs the adapter's own handling first and then passes the activity to
        // onActivityReady; the static helpers inside return constants and have no effect.
        lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                touch();
                BaseHomeActivity.this.onActivityReady(activity);
            }

            public static void touch(long l, double d, boolean z) {}

            public static String emptyText() {
                return "";
            }

            public static void touch() {}
        };
    }


    /**
     * When isFontScaleFixed is enabled and the user's font scale is not 1.0 (for example 1.3),
     * resources come from a context built on a default Configuration, so text ignores the system
     * font-size setting; otherwise the normal resources are returned.
     */
    @Override
    public Resources getResources() {
        if(isFontScaleFixed()){
            magicNumber();
            if(super.getResources().getConfiguration().fontScale!=1.0f){
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        hashSeed(7678803942546363735L);
        return super.getResources();
    }

    // 是否重置大小
    public boolean isFontScaleFixed(){
        return false;
    }

    @Override
    public void onBackPressed() {
        // The web view in the current tab gets the back press first; the activity only closes when
        // tryGoBack does not consume it.
        if(tryGoBack()){
            return;
        }
        magicNumber();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Launched on top of an existing task: the intent is processed at once, and this instance
        // is marked so its destruction does not remove observers shared with the root instance.
        if(!isTaskRoot()){
            shouldCleanup =false;
            alwaysTrue();
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The shared teardown runs only for a task-root instance; a non-root instance skips it.
        if(shouldCleanup){
            BottomTabManager.getInstance().removeObserver();
            if(lifecycleObserver!=null){
                hashSeed(-6217870991498725240L);
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredTasks.clear();
            onDestroyCleanup();
        }
        alwaysFalse();
        // The steps below run for every instance, because the handler, keyboard provider, result
        // observer and activity callbacks belong to this instance alone.
        KeyboardHeightProvider startupManager = this.startupManager;
        if (startupManager != null) {
            startupManager.detach();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if(mainHandler2!=null){
            // Drops pending delayed runs of runNextTask and finishTask, so no queued task fires
            // after destruction.
            mainHandler2.removeCallbacksAndMessages(null);
        }
        BaseAdapter.getInstance().getResultData().removeObservers(this);
        alwaysFalse();
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Restored so a later lifecycle of the same object starts from the default.
        shouldCleanup =true;
        super.onDestroy();
    }

    public void onDestroyCleanup(){}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down when the web view can handle it; otherwise the default key
        // handling goes on to onBackPressed.
        if(KeyEvent.KEYCODE_BACK==keyCode){
            alwaysTrue();
            if(tryGoBack()){
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        blend(0.661937F, 0.5004191F, 0.4760101706326968, false);
        // Intents delivered to an already-running instance go through the same extra parsing as
        // the first launch.
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        blend(0.56007683F, 0.6503837F, 0.8743673434004341, false);
        // Stops new task runs; a run already posted resets pendingState when it sees the pause in
        // shouldRunNextTask.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused=false;
        blend(0.8388339F, 0.6034537F, 0.7367543062556053, false);
        // Restarts the task queue if runs were suppressed while paused.
        scheduleNextTask();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Created before super.initView so that later code posting to the main thread finds a
        // handler.
        mainHandler2 = new Handler(getMainLooper());
        alwaysFalse();
        activityRef2 = new WeakReference<>(this);
        super.initView(savedInstanceState);
        startupManager = KeyboardHeightProvider.attach(activityRef2.get());
        magicNumber();
        // The privacy state is captured now and passed later to onAgreementResult as its first
        // argument, separately from the bootstrap's ready flag.
        boolean isAgree = PrivacyActivity.isAgreed(getApplicationContext());
        if (isAgree) {
            reportEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        setTimerEnabled(false);
        blend(0.7665654F, 0.71551037F, 0.7699085595145919, false);
        // The callback may fire after initView returns; tabs load only when it reports ready.
        SdkBootstrap.getInstance().addCallback(ready -> onAgreementResult(isAgree, ready));
    }

    public abstract void loadTabs();

    /**
     * The first argument is the privacy-agreement state read in initView, and the second is the
     * bootstrap ready flag. Nothing happens unless the bootstrap reports ready.
     */
    private void onAgreementResult(boolean isFirstTime, boolean isAgree) {
        if (isAgree) {
            alwaysTrue();
            if (isFirstTime) {
                reportEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            // The process observer is installed before the tabs load, so services requested during
            // tab setup see an accurate started flag.
            observeProcessLifecycle();
            alwaysTrue();
            loadTabs();
            // Scheme strings pushed through BottomTabManager are routed to openPage; empty ones
            // are ignored in handleScheme.
            BottomTabManager.getInstance().observer(uri -> {
                handleScheme(uri);
            });
        }
        blend(0.5991233F, 0.93197155F, 0.23521504489913103, false);
    }


    @Override
    public void onLoadFinished(int pageCount) {
        // Must be set before initialize, or the tasks it enqueues would not be scheduled.
        activityReady = true;
        blend(0.8291376F, 0.7026262F, 0.852597605900595, true);
        super.onLoadFinished(pageCount);
        reportEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        initialize();
        alwaysFalse();
        PermissionGuideActivity.setItems(getTabs());
        // Registered here rather than in onCreate, so onActivityReady is only called after the
        // home page has loaded.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        alwaysFalse();
        BaseAdapter.getInstance().observeResult(this, response -> {
            onUserModel(response);
        });
        alwaysTrue();
        // The launch intent is handled again here because the first pass in onCreate only happens
        // for non-root instances.
        handleIntent(getIntent());
    }

    /**
     * When the response carries a wallet, a SessionInfo is built from its fields and saved to the
     * account session store; the wallet and profile, either of which may be null, are then passed
     * to onUserStatus.
     */
    private void onUserModel(ApiResponse response) {
        UserWallet coinResponse = response == null ? null : response.ext;
        if (coinResponse != null) {
            blend(0.40886402F, 0.86339605F, 0.572508057325318, true);
            SessionInfo session = new SessionInfo(coinResponse.getSystime(), coinResponse.getTs(), coinResponse.getToken(), coinResponse.getLtype(), coinResponse.getUid(), coinResponse.getSc(), coinResponse.getCoin(), coinResponse.getToday(), coinResponse.getCash());
            AccountManager.sessionStore().save(session);
        }
        UserProfile model = response == null ? null : (UserProfile) response.model;
        onUserStatus(coinResponse, model);
    }

    /**
     * Empty hook that subclasses override to react to each user-data result.
     */
    public void onUserStatus(UserWallet params, UserProfile result) {

    }

    /**
     * Starts each deferred task in order by removing it from the list and posting it to the main
     * handler, so tasks run later, one per handler message. The loop stops when the process goes
     * to the background, the activity is finishing or destroyed, or the list is empty, and
     * anything left waits for the next ON_START.
     */
    public void drainDeferredTasks() {
        while (started) {
            if (isActivityGone()) {
                break;
            }
            if (deferredTasks.size() <= 0) {
                break;
            }
            alwaysTrue();
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            // 执行列表第一个
            final Runnable runnable = deferredTasks.get(0);
            deferredTasks.remove(0);
            mainHandler2.post(() -> {
                runnable.run();
            });
            blend(0.62960804F, 0.11507189F, 0.024166240540283934, false);
        }
    }

    /**
     * True once finish() was called or the activity was destroyed; used to avoid posting work for
     * a dead activity.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public void observeProcessLifecycle() {
        // Replacing the observer also clears deferredTasks, so service starts still waiting from
        // before are dropped.
        if (lifecycleObserver != null) {
            alwaysFalse();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        deferredTasks.clear();
        lifecycleObserver = new LifecycleObserver() {

            // Foreground entry sets started before draining, so tasks run here see the process as
            // started.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                started = true;
                drainDeferredTasks();
                onEnterForeground();
                touch(false, -1907016378597632555L, true);
            }

            // Background entry clears started, which stops any drain in progress and sends new
            // service starts to the deferred list.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                started = false;
                touch(true, -8096626577492789326L, true);
                onEnterBackground();
            }

            // Static helpers that return constants and have no effect.
            public static void touch(boolean z, long l, boolean z1) {}

            public static float floatValue(boolean z, double d) {
                return 0.15049136F;
            }
        };
        // The observer is added after deferredTasks is cleared, so an immediate ON_START,
        // delivered at once when the process is already started, begins with an empty list.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        alwaysTrue();
    }

    /**
     * Empty hook called after deferred work is drained on process ON_START.
     */
    public void onEnterForeground() {

    }

    /**
     * Empty hook called after started is cleared on process ON_STOP.
     */
    public void onEnterBackground() {

    }

    /**
     * Order matters. The user-data fetch is enqueued first and claims the head. pendingCount is
     * taken before the subclass task is appended, so tasks from postTask go between them. Example:
     * queue [fetch] gives pendingCount 1; the subclass task goes to index 1; a later postTask
     * inserts at index 1, ahead of the subclass task.
     */
    public void initialize() {
        prepareUserData();
        blend(0.59223986F, 0.30630928F, 0.36028660332997764, false);
        requestAd();
        initPages();
        blend(0.12246853F, 0.94046205F, 0.6359798355572324, false);
        Runnable runnable = getNextTask();
        pendingCount = taskQueue.size();
        if (runnable != null) {
            enqueueTask(runnable);
        }
        initData();
        magicNumber();
    }

    /**
     * Subclass task appended at the end of the startup queue; null means none.
     */
    public abstract Runnable getNextTask();

    /**
     * Called last in initialize, after the queue is seeded.
     */
    public abstract void initData();

    /**
     * Exceptions from startService are swallowed, so a start that fails after replay from the
     * deferred list is silently lost.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
        magicNumber();
    }

    /**
     * A foreground request on API 26 through 30 uses startForegroundService directly. Every other
     * case, including foreground requests on API 31 and above, starts the service only while the
     * process is started and otherwise defers it to the next ON_START. Exceptions from either
     * start call are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean isForeground) {
        try {
            if (isForeground && (Build.VERSION.SDK_INT >= 26) && Build.VERSION.SDK_INT < 31) {
                magicNumber();
                startForegroundService(intent);
            } else {
                if (started) {
                    alwaysTrue();
                    startService(intent);
                } else {
                    // 应用在后台时，等回到前台再启动
                    deferredTasks.add((Runnable) () -> {
                        startServiceSafely(intent);
                    });
                }
            }
        } catch (Exception e) {
        }
        alwaysTrue();
    }

    /**
     * Appends at the tail and tries to schedule; it has no effect while another task is in flight.
     */
    public void enqueueTask(Runnable runnable) {
        taskQueue.add(runnable);
        alwaysTrue();
        scheduleNextTask();
    }

    /**
     * Goes to index 0 when nothing is in flight, or to index 1 behind the running head, and counts
     * toward pendingCount so postTask places later tasks after it.
     */
    public synchronized void postTaskAtFront(Runnable runnable) {
        taskQueue.add(pendingState == 0 ? 0 : 1, runnable);
        alwaysFalse();
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount += 1;
        scheduleNextTask();
    }

    /**
     * Inserts at pendingCount, clamped to the range 0 to size, so posted tasks keep their order
     * after earlier posts. Example: pendingCount 3 with 2 queued gives index 2. While a task is in
     * flight with no posted tasks counted, the insert goes right behind the head.
     */
    public synchronized void postTask(Runnable runnable) {
        if (pendingState != 0 && pendingCount <= 0) {
            alwaysFalse();
            taskQueue.add(1, runnable);
        } else {
            taskQueue.add(pendingCount < 0 ? 0 : pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount, runnable);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount += 1;
        blend(0.6930519F, 0.6176449F, 0.22416214107489496, false);
        scheduleNextTask();
    }

    /**
     * A run is posted 200 ms later, and only when idle, ready and not paused. pendingState becomes
     * 1 immediately, so repeated calls in between do not post duplicates. An empty queue resets
     * the state to idle.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            if (pendingState == 0 && activityReady && !isPaused()) {
                alwaysTrue();
                pendingState = 1;
                mainHandler2.postDelayed((Runnable) () -> {
                    runNextTask();
                }, 200);
            }
        } else {
            magicNumber();
            pendingState = 0;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Only a QfqWebViewFragment in the current tab takes part. If its web view has history, one
     * page is popped; if the fragment reports isClosed, the press is also consumed. In every other
     * case false is returned.
     */
    public boolean tryGoBack() {
        // 底层web页面优先处理返回操作
        PagerView tabPager = this.pagerView;
        IQfqModule pager = tabPager != null ? tabPager.getModuleAt(tabPager.getCurPageIndex()) : null;
        alwaysTrue();
        if (pager != null&&pager.getFragment()!=null&&pager.getFragment() instanceof QfqWebViewFragment) {
            QfqWebViewFragment loginFragment = (QfqWebViewFragment)pager.getFragment();
            alwaysFalse();
            WebView webView = loginFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            blend(0.17469692F, 0.0596416F, 0.7357852919754335, false);
            if (loginFragment.isClosed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Re-checks the conditions when the delayed run fires, because the activity may have paused or
     * the queue may have emptied in the 200 ms gap. On failure pendingState returns to idle so
     * onResume can re-arm.
     */
    private boolean shouldRunNextTask() {
        if (!isPaused() && activityReady && taskQueue.size() > 0) {
            return true;
        }
        magicNumber();
        pendingState = 0;
        return false;
    }

    public abstract void initPages();

    /**
     * Runs the head without removing it. The task must eventually lead to finishTask, directly or
     * through scheduleRetry, or the queue stays busy; a run skipped by a pause runs the same head
     * again later.
     */
    private void runNextTask() {
        if (shouldRunNextTask()) {
            taskQueue.get(0).run();
        }
        blend(0.7808732F, 0.71095186F, 0.45337400355420754, false);
    }

    // 当前任务结束，出队并调度下一个
    public void finishTask() {
        if (pendingState == 1) {
            alwaysTrue();
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            pendingState = 0;
            scheduleNextTask();
        }
        hashSeed(2293590361340565687L);
    }

    /**
     * Always four tabs with decrypted titles and an empty second field; the list is also handed to
     * PermissionGuideActivity in onLoadFinished.
     */
    public List<TabItem> getTabs() {
        List<TabItem> arrayList = new ArrayList<>();
        hashSeed(3396526619018363675L);
        arrayList.add(new TabItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}),""));
        arrayList.add(new TabItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}),""));
        arrayList.add(new TabItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}),""));
        arrayList.add(new TabItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}),""));
        blend(0.62639356F, 0.22830474F, 0.8795200031011312, true);
        return arrayList;
    }

    /**
     * The fetch task is queued only when isLoginRequired is true, which here is the logged-in
     * state.
     */
    public void prepareUserData() {
        if (isLoginRequired()) {
            blend(0.7161531F, 0.5599174F, 0.4718492607904071, false);
            enqueueTask((Runnable) () -> {
                fetchUserInfo();
            });
        }
        alwaysFalse();
    }

    private void fetchUserInfo() {
        // The loaded config decides which ad, if any, the fetch task shows before it finishes.
        AccountManager.configLoader().load(res -> {
            handleLoginResult(res);
        });
    }

    /**
     * With a true flag in the result, a field compared with a decrypted constant chooses a
     * rewarded video or an interaction ad, and each ad's completion callback ends the task through
     * scheduleRetry. A null or unflagged result ends the task at once.
     */
    private void handleLoginResult(JSONObject res) {
        if (res != null && res.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            alwaysFalse();
            final String msg = res.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            boolean z = StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(msg);
            if (z) {
                AccountManager.adPlayer().playVideo(new RequestBuilder(activityRef2.get()).setAdCode(StringCrypt.decrypt(new byte[]{}, new byte[]{})).setShowLoading(false), closed -> onAdFinished(closed));
            } else {
                alwaysFalse();
                AccountManager.adPlayer().playInteraction(new RequestBuilder(activityRef2.get()).setAdCode(StringCrypt.decrypt(new byte[]{}, new byte[]{})).setShowLoading(false), (closed, message) -> onAdFailed(closed, message));
            }
        } else {
            scheduleRetry();
        }
    }

    private void onAdFinished(boolean closed) {
        scheduleRetry();
    }

    public boolean isLoginRequired() {
        return AccountManager.user().isLoggedIn();
    }

    /**
     * A risk-check result of exactly 1 queues the one-time launch; any other value does nothing.
     */
    private void onAdResult(int nums) {
        if (nums == 1&&!adLaunched) {
            alwaysTrue();
            enqueueTask(() -> {
                launchAdIfNeeded();
            });
        }
        hashSeed(1208384430246011169L);
    }

    /**
     * The flag is checked again at run time, because several launch tasks may have been queued
     * before the first one ran; later copies only finish.
     */
    private void launchAdIfNeeded() {
        if(!adLaunched){
            alwaysTrue();
            adLaunched = true;
            RiskWarningActivity.startReason1(activityRef2.get());
        }
        scheduleRetry();
    }

    /**
     * Ends the current task after 100 ms; finishTask then schedules the next one 200 ms later, so
     * tasks ending this way start about 300 ms apart.
     */
    public void scheduleRetry() {
        mainHandler2.postDelayed(() -> finishTask(),100);
        hashSeed(-3861312445461951709L);
    }

    /**
     * Passes the listener to the adapter that receives the app's activity-created events.
     */
    public void setLifecycleListener(ActivityLifecycleAdapter listener) {
        lifecycleCallbacks.setDelegate(listener);
        alwaysTrue();
    }

    @Override
    public int getLayoutResId() {
        return AppRes.layout.pub_main_activity_main;
    }

    @Override
    public void showContent() {
        super.showContent();
        // The report is followed by a refresh that preloads ads for the logged-in user.
        reportEvent(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        blend(0.38524234F, 0.35429347F, 0.29356003937392405, true);
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        if (isLoginRequired()) {
            AccountManager.configLoader().load(res -> {
                onLoadFailed(res);
            });
        }
        alwaysFalse();
    }

    /**
     * When the loaded config's flag is true, a rewarded video or an interaction ad is preloaded,
     * chosen the same way as in handleLoginResult; otherwise nothing is preloaded.
     */
    private void onLoadFailed(JSONObject result) {
        if (result != null && result.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(result.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})))) {
                blend(0.4819137F, 0.13736165F, 0.4143106278227072, false);
                AccountManager.adPreloader().preloadVideo(activityRef2.get(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AccountManager.adPreloader().preloadInteraction(activityRef2.get(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        magicNumber();
    }

    /**
     * Appends without scheduling, so the task waits until something else calls scheduleNextTask,
     * such as onResume or enqueueTask.
     */
    public void addTask(Runnable runnable) {
        taskQueue.add(runnable);
        alwaysTrue();
    }

    private void handleScheme(String scheme) {
        if (!TextUtils.isEmpty(scheme)) {
            openPage(scheme);
        }
    }

    @Override
    public boolean openPage(String uriString) {
        // The base class gets the first chance; local handling happens only when it returns false
        // for a non-empty string.
        boolean r1 = super.openPage(uriString);
        if (!r1) {
            if (!TextUtils.isEmpty(uriString)) {
                alwaysFalse();
                // 本地处理的特殊页面
                if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(uriString)) {
                    String s1 = AccountManager.webRouter().getBaseUrl()+StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    AccountManager.webRouter().open(activityRef2.get(), new PageConfig().setUrl(s1).setTitle(StringCrypt.decrypt(new byte[]{}, new byte[]{})).setShowTitleBar(false));
                    alwaysTrue();
                    return true;
                }
                return TaskRunner.getInstance().open(uriString);
            }
        }
        blend(0.5665815F, 0.21413684F, 0.6413943473286344, true);
        return r1;
    }

    // 跳转处理
    private void handleIntent(Intent intent) {
        // Nothing happens unless the app's manifest has a non-empty value for a decrypted
        // meta-data key and InitializationProvider's meta-data contains another decrypted key. A
        // failure reading the provider info is treated as the key being absent.
        if (intent != null) {
            magicNumber();
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{})))) {
                boolean isInitAppId = false;
                try {
                    ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    alwaysTrue();
                    Bundle bundle = this.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
                    if (null != bundle) {
                        isInitAppId = bundle.containsKey(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }
                    alwaysFalse();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isInitAppId) {
                    return;
                }
                //解析获取相关信息
                String schemeConfigInfo = intent.getStringExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The extra is Base64 text decoding to JSON. When a field matches a decrypted
                // constant, another field is stored in BottomTabManager; malformed Base64 or JSON
                // is only logged.
                if (!TextUtils.isEmpty(schemeConfigInfo)) {
                    hashSeed(2664829331986552693L);
                    try {
                        byte[] decodeResult = Base64.decode(schemeConfigInfo, Base64.DEFAULT);
                        schemeConfigInfo = new String(decodeResult);
                        JSONObject config = new JSONObject(schemeConfigInfo);
                        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(config.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})))) {
                            alwaysTrue();
                            BottomTabManager.getInstance().putValue(config.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                        }
                    } catch (JSONException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                alwaysTrue();
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                String configLog = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + schemeConfigInfo;
                try {
                    alwaysFalse();
                    String className = intent.getStringExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    String logInfo = StringCrypt.decrypt(new byte[]{}, new byte[]{})+className;
                    // The reflective call needs this extra; it is later parsed with
                    // Integer.parseInt, so a non-numeric value ends in the catch below.
                    if (TextUtils.isEmpty(className)) {
                        return;
                    }
                    // 通过反射调用外部入口类
                    Class<?> cls = Class.forName(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    // A no-argument static method on the loaded class provides the instance used
                    // by the later calls.
                    Object newInstance = cls.getDeclaredMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{})).invoke(null);
                    blend(0.89829475F, 0.8494178F, 0.34152841217249863, false);
                    String entrance = intent.getStringExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    String channelId = getIntent().getStringExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    String groupId = "";
                    // With no channel id on the activity's intent, a group id is derived.
                    // Entrance, a string from the external instance and a random UUID with matched
                    // characters removed are digested, then turned into hex through a positive
                    // BigInteger, which drops leading zeros; a digest starting with byte 0x00
                    // gives a shorter string.
                    if (TextUtils.isEmpty(channelId)) {
                        String generatedIdPre = entrance + (String) cls.getMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Context.class).invoke(newInstance, getApplicationContext()) + UUID.randomUUID().toString().replaceAll(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
                        magicNumber();
                        MessageDigest digest = MessageDigest.getInstance(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        byte[] hash = digest.digest(generatedIdPre.getBytes(StandardCharsets.UTF_8));
                        groupId = new BigInteger(1, hash).toString(16);
                    } else {
                        // A supplied channel id is used as the group id as-is and reported as a
                        // statistics event.
                        groupId = channelId;
                        QfqStatistics.create(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                .params(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                                .params(StringCrypt.decrypt(new byte[]{}, new byte[]{}), groupId).send();
                    }
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    String tips = String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), entrance, className, groupId);
                    blend(0.5668982F, 0.58851075F, 0.537774402058886, false);
                    if (className != null) {
                        // The external method receives the context, entrance, group id and numeric
                        // value. Any reflection, parse or invocation failure is caught and logged
                        // as one error.
                        Method execMethod = cls.getDeclaredMethod(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Context.class, String.class, String.class, int.class);
                        boolean changeResult = (Boolean) execMethod.invoke(newInstance, getApplicationContext(), entrance, groupId, Integer.parseInt(className));
                        hashSeed(955978564061659784L);
                        StringCrypt.decrypt(new byte[]{}, new byte[]{});
                        String resultLog = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + changeResult;
                    }
                } catch (Exception e) {
                    alwaysFalse();
                    Log.e(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    public void requestAd() {
        // A risk check runs only when isAdEnabled is false, the user is logged in and the remote
        // switches do not disable ads; its numeric result goes to onAdResult.
        if (!isAdEnabled() && AccountManager.user().isLoggedIn()) {
            if (!AccountManager.appConfig().getSwitches().isAdDisabled()) {
                RiskChecker.getInstance().check(activityRef2.get(), StringCrypt.decrypt(new byte[]{}, new byte[]{}), nums -> {
                    onAdResult(nums);
                });
            }
        }
        hashSeed(8596733371286320301L);
    }

    /**
     * Sends one statistics event carrying the given name under a decrypted parameter key.
     */
    public void reportEvent(String name) {
        blend(0.7855359F, 0.8611183F, 0.670490633015571, true);
        QfqStatistics.create(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .params(StringCrypt.decrypt(new byte[]{}, new byte[]{}), name).send();
    }

    /**
     * Both arguments are ignored; a failed or finished interaction ad only ends the current task.
     */
    private void onAdFailed(boolean isIgnoreResult, String msg) {
        scheduleRetry();
    }

    public boolean isLoggedIn() {
        return AccountManager.user().isLoggedIn();
    }

    /**
     * Acts only for a logged-in user and an activity started with the cold-start or hot-start
     * launch marker. Among those, only a SplashActivity triggers the config load that may queue an
     * ad.
     */
    public void onActivityReady(Activity activity) {
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        blend(0.5044957F, 0.53108704F, 0.8645966875878806, false);
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        if (isLoggedIn() && activity != null) {
            String launchFrom;
            if (activity.getIntent() != null) {
                launchFrom = activity.getIntent().getStringExtra(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                launchFrom = "";
            }
            // 只处理指定来源启动的页面
            if (!SplashAdManager.FROM_COLD_START.equals(launchFrom)) {
                String hotStart = SplashAdManager.FROM_HOT_START;
                alwaysTrue();
                if (!hotStart.equals(launchFrom)) {
                    blend(0.9855599F, 0.427974F, 0.45364870469644303, true);
                    return;
                }
            }
            if (activity instanceof SplashActivity) {
                AccountManager.configLoader().load(res -> onSplashConfigLoaded(res));
            }
        }
        blend(0.9855599F, 0.427974F, 0.45364870469644303, true);
    }

    /**
     * The flag and a type field, as in handleLoginResult, pick video or interaction. The method
     * returns early if the chosen ad type is ignored by AdManager. Otherwise it registers a splash
     * listener and preloads the chosen ad now.
     */
    private void onSplashConfigLoaded(JSONObject res) {
        if (res != null && res.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            boolean preferVideo = StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    .equals(res.optString(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
            if (preferVideo && AdManager.getInstance().isIgnoreAd(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            alwaysTrue();
            if (!preferVideo && AdManager.getInstance().isIgnoreAd(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            // 收到结果后加入任务队列展示广告
            SplashAdManager.getInstance().addListener(new SplashAdListener() {
                private void showVideoAd() {
                    AccountManager.adPlayer().playVideo(new RequestBuilder(BaseHomeActivity.this.activityRef2.get()).setAdCode(StringCrypt.decrypt(new byte[]{}, new byte[]{})).setShowLoading(false), closed -> onVideoAdDone(closed));
                }

                private void showInteractionAd() {
                    AccountManager.adPlayer().playInteraction(new RequestBuilder(BaseHomeActivity.this.activityRef2.get()).setAdCode(StringCrypt.decrypt(new byte[]{}, new byte[]{})).setShowLoading(false), (closed, message) -> onInteractionAdDone(closed, message));
                }

                private void onVideoAdDone(boolean closed) {
                    BaseHomeActivity.this.scheduleRetry();
                }

                private void onInteractionAdDone(boolean closed, String message) {
                    BaseHomeActivity.this.scheduleRetry();
                }

                @Override
                public void onFinish(int status) {
                    // The ad is not shown straight away but queued, so it waits for the task in
                    // progress and then ends its own turn through scheduleRetry.
                    if (preferVideo) {
                        doubleValue(false);
                        BaseHomeActivity.this.enqueueTask(() -> showVideoAd());
                    } else {
                        BaseHomeActivity.this.enqueueTask(() -> showInteractionAd());
                    }
                    doubleValue(true);
                }

                // Static helpers that return constants and have no effect.
                public static float floatValue(boolean z) {
                    return 0.6072126F;
                }

                public static double doubleValue(boolean z) {
                    return 0.8274664508863643;
                }

                @Override
                public void onAdEvent(String s, String s1, String s2) {}
            });
            alwaysTrue();
            if (preferVideo) {
                AccountManager.adPreloader().preloadVideo(activityRef2.get(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AccountManager.adPreloader().preloadInteraction(activityRef2.get(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        alwaysTrue();
    }

    /**
     * Always true, marking this activity as the home page to the base class.
     */
    @Override
    public boolean isHomePage() {
        return true;
    }

    /**
     * Returns true; every call site discards the result, so the call does nothing.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Ignores its argument and returns a fixed constant; callers discard it.
     */
    public static float hashSeed(long l) {
        return 0.7656333F;
    }

    /**
     * Returns false; every call site discards the result.
     */
    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * Ignores all arguments and returns a fixed constant; calls have no effect on state.
     */
    public static float blend(float f, float f1, double d, boolean z) {
        return 0.89573574F;
    }

    /**
     * Returns a fixed int that every caller ignores.
     */
    public static int magicNumber() {
        return -1436569442;
    }
}
