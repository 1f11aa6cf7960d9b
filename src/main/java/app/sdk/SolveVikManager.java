/*
 * Starts the DPSdk content SDK once per process and reports the outcome to any number of
 * StatusListener callers. init registers a listener and, if no attempt is running, asks
 * AnalyticsManager for the SDK info and the app config. On success, startSdk builds a DPSdkConfig
 * with the live app id, the new-user flag, the font size and the privacy controller, then calls
 * DPSdk.init and DPSdk.start. The start result goes to handleInitResult: success sets the
 * initialized flag and notifies the listeners on the main thread, while failure retries with a
 * growing delay before reporting an error. All shared state is the atomic flags, the retry counter
 * and the listener list.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import util.StatusListener;

import app.analytics.AnalyticsManager;

import app.build2.ByteStringDecoder;

import app.callback.InitCallback;

import app.logging.Logger;

import app.initializer.SdkInitializer;

import app.config.AppConfig;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 巨量SDK管理类
 *
 */
public class SolveVikManager implements SdkInitializer {

    /**
     * Created lazily by getInstance; the constructor is public as well, so other instances can
     * also be made.
     */
    private static SolveVikManager instance;

    /**
     * Bound to the main looper, so results of an attempt and the delayed retries run on the main
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of retries scheduled for the current attempt; it goes back to 0 on success and when
     * errors are reported.
     */
    private int retryCount = 0;
    /**
     * Set when init starts an attempt and cleared only by notifyAllErrors; after success,
     * initialized makes init return early instead.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false); // 状态锁
    private final AtomicBoolean initialized = new AtomicBoolean(false); // SDK初始化标记
    /**
     * Listeners waiting on the current attempt. It is emptied when they are notified, because each
     * filter predicate returns false and CollectionUtils.filter removes elements for which the
     * predicate is false.
     */
    private List<StatusListener> listeners = new ArrayList<>();

    public static SolveVikManager getInstance() {
        // Double-checked creation: the first test skips the lock once the instance exists, and the
        // second test, inside the lock, stops two racing threads from both constructing one.
        if (instance == null) {
            interceptor(-1718725912);
            synchronized (SolveVikManager.class) {
                if (instance == null) {
                    instance = new SolveVikManager();
                }
            }
        }
        return instance;
    }

    public SolveVikManager() {
        doNothing();
        interceptor(-1253092505);
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(AppConfig appConfig) {
        // Logs the app id, then uses appConfig.init.app_id as the general app id of the
        // LiveConfig.
        Logger.i(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + appConfig.init.app_id);
        doNothing();
        return new DPSdkConfig.LiveConfig().setGeneralAppId(appConfig.init.app_id);
    }

    private void startSdk(Application application, QfqSdkInfo sdkInfo, AppConfig appConfig) {
        // customConfig may be null; every read from it below falls back to a default instead of
        // failing.
        JSONObject customConfig = sdkInfo.getCustomConfig();
        fixedDouble("");
        SharedPreferences pref = application.getSharedPreferences(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        // Read from a private SharedPreferences file with a default of false, so the font is
        // FONT_NORMAL unless true was stored.
        boolean fontEnlarged = pref.getBoolean(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(buildLiveConfig(appConfig))
                .newUser(readBoolean(customConfig, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .fontStyle(fontEnlarged ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        doNothing();
        // Luck is always configured off and bound to this application.
        builder.luckConfig(new DPSdkConfig.LuckConfig().application(application).enableLuck(false));
        // When customConfig has this object, privacy decisions go to buildPrivacyController;
        // without customConfig or the object, privacy stays null.
        JSONObject privacy = customConfig == null ? null : customConfig.optJSONObject(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        interceptor(-1276423823);
        if (privacy != null) {
            builder.privacyController(buildPrivacyController(privacy));
        }
        DPSdkConfig config = builder.build();
        // Defaults to false; it is used only when privacy is null.
        boolean isTeenagerMode = readBoolean(customConfig, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        doNothing();
        Logger.v(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}) + isTeenagerMode);
        // A configured privacy section's controller answers teenager mode itself
        if (privacy == null) {
            config.setPrivacyController(new IDPPrivacyController() {
                @Override
                public boolean isTeenagerMode() {
                    return isTeenagerMode;
                }

                // Ignores its arguments and returns a constant.
                public static float constantFloat(String text, float value, double number, long seed) {
                    return 0.07811546F;
                }
            });
        }
        // An exception here counts as a failed attempt and goes through the same retry path as a
        // failed start, with the exception message as the code.
        try {
            interceptor(1117630839);
            // Throws NullPointerException when AnalyticsManager returns no instance, and the catch
            // below treats that as a failed attempt.
            Objects.requireNonNull(AnalyticsManager.getInstance());
            // 初始化SDK
            DPSdk.init(application, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), config);
            // 启动SDK
            DPSdk.start((success, code) -> {
                // The start result arrives later, as a success flag and a code string.
                onSdkStarted(application, sdkInfo, appConfig, success, code);
            });
        } catch (Exception e) {
            doNothing();
            handleInitResult(application, sdkInfo, appConfig, false, e.getMessage());
        }
    }

    @Override
    public void init(Application context, StatusListener listener) {
        // A null listener is ignored and does not start initialization.
        if (listener == null)
            return;
        // 已经初始化完成时直接回调完成，不再尝试初始化
        if (initialized.get()) {
            // Once initialized, the listener is answered at once on the calling thread and is
            // never stored.
            listener.onComplete();
            ignore(0.16850963486480763, "", "", -7665018382431755708L);
            return;
        }

        // contains uses equals, so the same listener registered twice during one attempt is
        // notified only once.
        if (!listeners.contains(listener)){
            listeners.add(listener);
        }
        ignore(0.2667463980193042, "", "", 7026914919745064816L);
        // 未在初始化中时才发起初始化
        if (!initializing.get()) {
            // Only the caller that starts an attempt sends the AnalyticsManager request; later
            // callers wait in listeners until it resolves.
            initializing.set(true); // 设置标记为true，防止重复发起初始化

            // 请求 SDK 配置信息，成功后初始化 SDK
            AnalyticsManager.getInstance().initialize(context, new InitCallback(){
                @Override
                public void onSuccess(QfqSdkInfo sdkInfo, AppConfig appConfig) {
                    // Goes through initStatic to reach the private startSdk.
                    initStatic(SolveVikManager.this, context, sdkInfo, appConfig);
                    constantLong("");
                }

                @Override
                public void onError(int slotId, String errMsg) {
                    // A config error is reported to every waiting listener and clears the
                    // in-progress flag without any retry.
                    SolveVikManager.notifyErrorFor(SolveVikManager.this, slotId, errMsg);
                    constantFloat(true);
                }

                public static long constantLong(String text) {
                    return -731602787884673561L;
                }

                public static float constantFloat(boolean flag) {
                    return 0.72270966F;
                }
            });
        }
        interceptor(1254761958);
    }

    private void onSdkStarted(Application application, QfqSdkInfo sdkInfo, AppConfig appConfig, boolean success, String code) {
        // Passes DPSdk.start's result straight to handleInitResult.
        handleInitResult(application, sdkInfo, appConfig, success, code);
        ignore(0.4587224591952007, "", "", 8076832781749770051L);
    }

    private void handleInitResult(Application application, QfqSdkInfo sdkInfo, AppConfig appConfig, boolean success, String code) {
        // Receives both the start callback result and exceptions thrown inside startSdk.
        if (success) {
            // 初始化成功 - 标记为已初始化，并重置重试计数
            initialized.set(true);
            emptyText();
            retryCount = 0; // 重置重试计数
            // 通知所有等待的监听器
            CollectionUtils.filter(listeners, listener ->{
                // Callbacks are posted rather than called, so each onComplete runs on the main
                // thread.
                mainHandler.post(() -> listener.onComplete());
                doNothing();
                return false;
            });
        } else {
            // 初始化失败，延迟后重试，最多重试3次
            if (retryCount +1>3){
                notifyAllErrors(400, code);
            } else {
                retryCount++;
                emptyText();
                // The retry reuses the same sdkInfo and appConfig rather than asking
                // AnalyticsManager again.
                mainHandler.postDelayed(()->retryInit(application, sdkInfo, appConfig), retryCount * 200);
            }
        }
        interceptor(396147466);
        // Logs the success flag and the code with a format string from ByteStringDecoder after
        // either branch.
        Logger.d(String.format(ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), success, code));
    }

    // 重新初始化
    private void retryInit(Application application, QfqSdkInfo sdkInfo, AppConfig appConfig){
        startSdk(application, sdkInfo, appConfig);
    }

    // 读取布尔配置，缺省为 false
    private boolean readBoolean(JSONObject obj, String key) {
        // Both overloads end in optBoolean, which returns the default for a null object.
        return readBoolean(obj, key, false);
    }

    // 读取布尔配置，缺省时使用 def
    private boolean readBoolean(JSONObject obj, String key, boolean def) {
        return optBoolean(obj, key, def);
    }

    private String readString(JSONObject obj, String key, String def) {
        // Returns def when obj is null; otherwise JSONObject.optString also falls back to def for
        // a missing key.
        return obj == null ? def : obj.optString(key, def);
    }

    private boolean optBoolean(JSONObject obj, String key, boolean def) {
        // JSONObject.optBoolean accepts the strings "true" and "false" and returns def when the
        // key is missing or the value cannot be converted.
        return obj == null ? def : obj.optBoolean(key, def);
    }

    /**
     * The controller reads the given privacy object on every call, so the SDK sees later changes
     * to it. The identifier getters default to null, the Android id and phone state permissions
     * default to true, and the other flags default to the base IDPPrivacyController's own answer
     * through super.
     */
    private IDPPrivacyController buildPrivacyController(JSONObject obj) {
        return new IDPPrivacyController() {

            @Override
            public String getAndroidId() {
                return readString(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public String getImei() {
                return readString(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public String getImsi() {
                return readString(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public boolean isCanUseAndroidId() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public boolean isCanUseGAID() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseGAID());
            }

            @Override
            public boolean isCanUseICCID() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseICCID());
            }

            @Override
            public boolean isCanUseMac() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseMac());
            }

            @Override
            public boolean isCanUseOAID() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseOAID());
            }

            @Override
            public boolean isCanUseOperatorInfo() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseOperatorInfo());
            }

            @Override
            public boolean isCanUsePhoneState() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public boolean isCanUseSerialNumber() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isCanUseSerialNumber());
            }

            @Override
            public boolean isTeenagerMode() {
                return readBoolean(obj, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), super.isTeenagerMode());
            }

            // These static helpers ignore their arguments and return fixed values.
            public static String blankText(float value, boolean flag, String text) {
                return "";
            }

            public static float constantFloat(double value, int count) {
                return 0.95783323F;
            }

            public static double constantDouble(String text, double first, double second, boolean flag) {
                return 0.4424669922798028;
            }

            public static long constantLong(String text, boolean first, boolean second, boolean third) {
                return -2133417479202803663L;
            }
        };
    }

    // 改变原子类锁状态、逐一返回给等待的人
    private void notifyAllErrors(int slot, String message){
        initializing.set(false); // 重置初始化状态，确保可以重新尝试初始化
        emptyText();
        retryCount = 0;
        // Posts onError for each listener on the main thread and removes it, so the next init
        // starts with an empty list and a fresh attempt.
        CollectionUtils.filter(listeners, listener -> notifyError(slot, message, listener));
        emptyText();
    }

    private boolean notifyError(int i, String o, StatusListener listener) {
        mainHandler.post(() -> listener.onError(i, o));
        emptyText();
        // Returning false makes CollectionUtils.filter drop this listener after posting its error.
        return false;
    }

    public static void initStatic(SolveVikManager solveVikManager, Application context, QfqSdkInfo sdkInfo, AppConfig appConfig) {
        // Static bridge that lets the init callback reach the private startSdk.
        solveVikManager.startSdk(context, sdkInfo, appConfig);
    }

    public static void notifyErrorFor(SolveVikManager solveVikManager, int code, String message) {
        // Static bridge from the init error callback to notifyAllErrors.
        solveVikManager.notifyAllErrors(code, message);
    }

    /**
     * This and the helpers below return a constant or do nothing, so calls to them across the
     * class change no state.
     */
    public static String emptyText() {
        return "";
    }

    public static void ignore(double value, String text, String other, long seed) {
    }

    public static double fixedDouble(String text) {
        return 0.651798267941065;
    }

    public static void doNothing() {
    }

    public static float interceptor(int round) {
        return 0.37166756F;
    }
}
