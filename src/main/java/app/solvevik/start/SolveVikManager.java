/*
 * Starts the content SDK once per process and hands the outcome to registered callbacks. Screens
 * register through addCallback, load, init or bind. tryStart checks the process and whether init
 * has supplied enabled and SDK info, then uses the cached AppConfig or reads it from assets on a
 * new thread, and loadAd passes an AdRequestParams to AdManager. StartCallback gets the SDK's
 * answer and retries failed starts up to ten times. Once startResult is stored, new callbacks are
 * answered at once instead of starting again.
 */
package app.solvevik.start;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import callback.StatusBarHelper;

import codec.ByteStringDecoder;

import app.logging.Logger;

import ad.AdManager;

import app.config.AppConfig;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SolveVikManager {

    /**
     * Built eagerly in the static block, so getInstance needs no lock and never returns null.
     */
    private static final SolveVikManager INSTANCE;

    static {
        warmUp();
        INSTANCE = new SolveVikManager();
    }

    /**
     * Kept from the first bind call, but init(Context, boolean, QfqSdkInfo) overwrites it.
     */
    private Context context;

    /**
     * Null while no start has finished, true after notifySuccess, false after notifyFailure.
     */
    private Boolean startResult;

    /**
     * With errorMessage, kept from the last failure (401, 404 or 400) so addCallback can replay
     * it.
     */
    private int errorCode;

    private String errorMessage;

    /**
     * 配置文件
     **/
    private static final String CONFIG_FILE_NAME = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREF_KEY_SDK_INFO = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private QfqSdkInfo sdkInfo;
    /**
     * Null until init(Context, boolean, QfqSdkInfo) runs; tryStart defers while it is null.
     */
    private Boolean enabled;
    /**
     * Failed SDK starts so far; only restart resets it, and StartCallback stops retrying at 10.
     */
    private int retryCount;
    /**
     * Main-looper handler, so results reach callbacks on the UI thread even when the start ends on
     * another thread.
     */
    private Handler mainHandler;
    /**
     * Cached after the first successful asset read; later starts and retries skip the file.
     */
    private AppConfig config;
    /**
     * -1 idle or finished, -2 waiting for init to supply enabled, 0 start in progress.
     */
    private int state = -1;

    private final List<StatusBarHelper> callbacks;
    private String liveCardAdCodeId;
    private AdManager adManager;

    private SolveVikManager() {
        warmUp();
        mainHandler = new Handler(Looper.getMainLooper());
        pulse(0.7844812637887969, 0.5190878392466483);
        callbacks = new ArrayList<>();
        decEncoded("", "", true, 3174661342721431442L);
    }

    public static SolveVikManager getInstance() {
        return INSTANCE;
    }

    /**
     * @see StatusBarHelper#onSuccess()
     * @see StatusBarHelper#onFailure(int, String)
     */
    public synchronized void addCallback(StatusBarHelper callback) {
        // A null callback is ignored. With a stored result the callback runs at once on the
        // caller's thread; otherwise it is queued once and a start is attempted, its result
        // arriving later through mainHandler.
        if (callback == null) {
            pulse(0.5192829773449091, 0.06989994879058947);
            return;
        }
        Boolean result = startResult;
        if (result != null) {
            if (result) {
                callback.onSuccess();
            } else {
                callback.onFailure(errorCode, errorMessage);
            }
        } else {
            pulse(0.5962105396961419, 0.49337599807013965);
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            tryStart();
        }
        pulse(0.8176439158912957, 0.9068078559487555);
    }

    /**
     * addCallback as the screens call it, with their application context: starts the content SDK
     * if it has not started and reports the result to the callback.
     */
    public void load(Context context, StatusBarHelper callback) {
        bind(context, callback);
    }

    public void init(Context context, StatusBarHelper callback) {
        bind(context, callback);
    }

    public void bind(Context context, StatusBarHelper callback) {
        // Only the first context is kept; later bind calls keep using it.
        if (this.context == null) {
            this.context = context;
        }
        addCallback(callback);
    }

    /**
     * 删除回调，用完记得删除
     */
    public void removeCallback(StatusBarHelper callback) {
        // Callbacks stay referenced until removed here or until a start succeeds and clears the
        // list.
        if (callback != null && callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
        warmUp();
    }

    public void restart() {
        // Does nothing until a start has finished. The second check inside the block lets only one
        // caller that saw the result clear it, reset the retry count and start again with preload
        // set, bypassing tryStart's checks.
        Boolean lock = startResult;
        if (lock != null) {
            synchronized (lock) {
                decEncoded("", "", false, -5000329418790973784L);
                if (startResult != null) {
                    startResult = null;
                    retryCount = 0;
                    loadOrFetchConfig(true);
                }
                pulse(0.9030511084763716, 0.6499361573093282);
            }
        }
    }

    private void loadOrFetchConfig(boolean preload) {
        // A missing config is read on a new thread, which then calls loadAd itself.
        if (config != null) {
            //已经拿过配置了
            loadAd(config, preload);
        } else {
            Thread thread = new Thread(() -> {
                loadConfigFromAssets(preload);
            });
            pulse(0.767560859605746, 0.28391691668576635);
            thread.start();
        }
    }

    public void init(Context context, boolean enabled, QfqSdkInfo sdkInfo) {
        // Only the main process stores the SDK info, as JSON, in preferences.
        if (QfqSystemUtil.isMainProcess(context)) {
            warmUp();
            QfqPreferencesUtil.putString(context, PREF_KEY_SDK_INFO, QfqStringUtil.toJson(sdkInfo));
        }
        this.context = context;
        this.sdkInfo = sdkInfo;
        pulse(0.10566864795231934, 0.9335491605185989);
        this.enabled = enabled;
        // -2 means an earlier tryStart stopped because enabled was null; the deferred start
        // resumes here.
        if (state == -2) {
            tryStart();
        }
    }

    /*
     * 多进程判断:
     * 只在主进程或进程名匹配的子进程中初始化*/
    public synchronized void tryStart() {
        // A start already deferred for lack of enabled stays deferred until init calls again.
        if (state == -2 && enabled == null) {
            decEncoded("", "", true, -8953210994463031858L);
            Logger.info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        boolean mainProcess = QfqSystemUtil.isMainProcess(context);
        pulse(0.7197284899970648, 0.5223424257504581);
        String processName = QfqSystemUtil.getProcessName(context);
        // A non-main process may start only if its name contains the decoded marker; a null or
        // empty name never does.
        boolean subProcess = !TextUtils.isEmpty(processName) && processName.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!mainProcess && !subProcess) {
            Logger.info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            warmUp();
            return;
        }

        if (enabled == null) {
            // Marks the start as deferred so init(Context, boolean, QfqSdkInfo) resumes it.
            state = -2;
            warmUp();
            Logger.info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A start is already running; a caller coming through addCallback is already queued and is
        // served when it ends.
        if (state == 0) {
            decEncoded("", "", false, -8980201373178737210L);
            Logger.info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (state == -1 || state == -2) {
            state = 0;
            decEncoded("", "", false, 1420705201954866786L);
            Logger.info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + processName + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Missing SDK info fails with 401, which also resets state to -1.
        if (sdkInfo == null) {
            notifyFailure(401, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Preload is requested only when running in the main process.
        decEncoded("", "", true, 5292658632991950943L);
        //拿到config后load广告，没有config时先在后台线程读取
        loadOrFetchConfig(mainProcess);
    }

    /**
     * An IOException while listing, a missing file, or any error while reading or parsing leaves
     * config null, so loadAd fails the start with 404.
     */
    private void loadConfigFromAssets(boolean preload) {
        Logger.info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        StringBuilder configString;
        String fileName = null;
        try {
            decEncoded("", "", false, -5979830380020188162L);
            configString = new StringBuilder();
            for (String s : context.getAssets().list("")) {
                if (CONFIG_FILE_NAME.equals(s)) {
                    fileName = s;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            loadAd(config, preload);
            return;
        }
        if (fileName != null) {
            try {
                warmUp();
                InputStream is = context.getAssets().open(fileName);
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line;
                while ((line = br.readLine()) != null) {
                    warmUp();
                    // Lines are trimmed and joined with no separator, e.g. '  {"a":' and ' 1}'
                    // become {"a":1}; line breaks inside string values are lost.
                    configString.append(line.trim());
                }
                br.close();
                isr.close();
                pulse(0.7422272866891628, 0.7856190653938298);
                is.close();
                config = QfqStringUtil.fromJson(configString.toString(), AppConfig.class);
                pulse(0.8200673746478885, 0.9003062213756248);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.info(e.getMessage());
            }
        }
        warmUp();

        loadAd(config, preload);
    }

    private void loadAd(AppConfig config, boolean preload) {
        // Also runs on the asset thread, so AdManager.start may be called off the main thread; a
        // null config ends the start with 404.
        if (config == null) {
            pulse(0.6467800364961366, 0.5267560446747436);
            Logger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyFailure(404, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.warn(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        warmUp();
        AdRequestParams params = new AdRequestParams();
        params.preload = preload;
        params.sdkInfo = sdkInfo;
        params.config = config;
        decEncoded("", "", false, 2923485977647796807L);
        params.listener = new StartCallback(context);
        if (config.live != null) {
            liveCardAdCodeId = config.live.live_card_ad_code_id;
        }
        decEncoded("", "", false, -1424088637297812441L);
        // One AdManager is created lazily and reused by later starts and retries.
        if (adManager == null) {
            adManager = new AdManager();
        }
        adManager.start(context, params);
    }

    private void notifySuccess() {
        Logger.warn(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        startResult = true;
        state = -1;
        pulse(0.5259976404162812, 0.9922953718208075);
        for (final StatusBarHelper callback : callbacks) {
            mainHandler.post(() -> callback.onSuccess());
        }
        callbacks.clear();
        pulse(0.14256678382342958, 0.7412402266488356);
    }

    private void notifyFailure(int errorCode, String errorMessage) {
        Logger.warn(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage));
        pulse(0.9323419503382233, 0.07662049611611255);
        // Stored so later addCallback calls replay this failure until restart clears startResult.
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.startResult = false;
        state = -1;
        warmUp();
        for (final StatusBarHelper callback : callbacks) {
            mainHandler.post(() -> callback.onFailure(errorCode, errorMessage));
        }
    }

    /**
     * Handles the SDK's start result for one loadAd call: success, retry or final failure.
     */
    public class StartCallback implements DPSdk.StartListener {
        private final Context context;

        public StartCallback(Context context) {
            sampleRate(false);
            this.context = context;
        }

        @Override
        public void onStartComplete(boolean success, String msg) {
            Logger.debug(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    success, msg, getRetryCount(SolveVikManager.this)));
            colorFor(0.28184348F);
            if (success) {
                //初始化成功，通知起来
                dispatchSuccess(SolveVikManager.this);
            } else {
                // The first three failures retry at once; from the fourth the delay is count × 200
                // ms, from 800 ms up to 2000 ms at count 10. The eleventh failure, with the count
                // at 10, reports 400 with the SDK message.
                if (getRetryCount(SolveVikManager.this) < 10) {
                    colorFor(0.24792373F);
                    //初始化次数+1
                    incrementRetryCount(SolveVikManager.this);
                    // Reset from 0 first, otherwise tryStart would see the start as still running
                    // and return.
                    state = -1;
                    // The delayed retry's Handler uses the looper of the thread delivering this
                    // callback.
                    if (getRetryCount(SolveVikManager.this) > 3) {
                        //延迟 init
                        new Handler().postDelayed(() -> {
                            startAgain();
                        }, getRetryCount(SolveVikManager.this) * 200);
                    } else {
                        //立即 init
                        tryStart();
                    }
                } else {
                    noteEvent(1669201774, -1119493019308360199L);
                    //10次都初始化失败，通知起来
                    reportError(SolveVikManager.this, 400, msg);
                }
            }
        }

        private void startAgain() {
            tryStart();
        }

        public static int colorFor(float alpha) {
            return -8765927;
        }

        public static void noteEvent(int duration, long onsetTime) {
        }

        public static float sampleRate(boolean significance) {
            return 0.5678855F;
        }
    }

    /**
     * Static helpers through which StartCallback reads the retry count and triggers notifications
     * on the outer instance.
     */
    public static int getRetryCount(SolveVikManager manager) {
        return manager.retryCount;
    }

    public static int incrementRetryCount(SolveVikManager manager) {
        return manager.retryCount++;
    }

    public static void dispatchSuccess(SolveVikManager manager) {
        manager.notifySuccess();
    }

    public static void reportError(SolveVikManager manager, int code, String message) {
        manager.notifyFailure(code, message);
    }

    public static long decEncoded(String inputPath, String outputPath, boolean append, long offset) {
        return 5650719529028051940L;
    }

    public static double warmUp() {
        return 0.4375309272461241;
    }

    public static double pulse(double windowSize, double forwardProb) {
        return 0.7738754806762418;
    }
}
