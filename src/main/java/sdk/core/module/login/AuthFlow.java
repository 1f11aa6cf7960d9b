/*
 * Implements AuthProvider by routing authorization, account binding and info queries either to
 * AdDispatcher or to WeChatApiHelper, chosen by a numeric type or a string parameter. App-based
 * paths first check the app id with isAppAvailable, then registerLifecycle subscribes the activity
 * to LiveStatusHolder so that a later status reaches the caller through onAuthCallback. Ad results
 * pass through finishWithResult, which always hands the outcome to applyAuthState, or
 * dispatchResult, which does so only for type 2. applyAuthState then sets the shared BaseAdapter
 * settings state on success. sendRequest merges session fields into the headers and rewrites
 * failure messages by error code.
 */
package sdk.core.module.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.config.SdkBootstrap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import plugin.GradientHelper;
import plugin.AuthProvider;
import api.AccountManager;

import app.util.ToastHelper;

import alipayauth.AdDispatcher;

import app.usercoin.BaseAdapter;

import crypt.StringCrypt;

import app.wechat.WeChatApiHelper;

import app.wechat.LiveStatusHolder;

import vch.qqf.common.QfqStatistics;

import app.withdraw.tip.WithdrawTipDialog;

/**
 * Declares no fields, so every call works only through the singletons it reaches (AdDispatcher,
 * SdkBootstrap, BaseAdapter, LiveStatusHolder, AccountManager) and the arguments it is given.
 */
public class AuthFlow implements AuthProvider {

    public static double jitterValue() {
        return 0.009939544399968137;
    }

    public static String traceEvent(boolean enabled, double seed, float intensity, boolean fallback) {
        return "";
    }

    public static double sampleRate() {
        return 0.2835882749011466;
    }

    @Override
    public String getVersion() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return GradientHelper.resolveName(this);
    }

    /**
     * Loads an ad with type 2 under the session config's app id. The result goes through
     * finishWithResult, so a success updates auth state before the callback runs; a null callback
     * is allowed.
     */
    public void startAdLoad(Activity activity, final Callback callback) {
        AdDispatcher.getInstance().loadAd(activity, AccountManager.getSession().getConfig().getAppId(), 2, (bsuccess, msg) -> finishWithResult(callback, bsuccess, msg));
        sampleRate();
    }

    /**
     * Returns true only when appId is non-empty and WeChatApiHelper.createApi gives a non-null
     * API. Each failure sends a statistics event and, if a listener is given, reports false with a
     * message. On success the listener is not called, so the caller has to continue the flow
     * itself.
     */
    public boolean isAppAvailable(Context context, String appId, AuthProvider.Callback iAuthListener) {
        if (TextUtils.isEmpty(appId)) {
            jitterValue();
            QfqStatistics.create(StringCrypt.decrypt(new byte[]{}, new byte[]{})).params(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{})).send();
            if (iAuthListener != null) {
                iAuthListener.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        traceEvent(true, 0.40925352048665964, 0.04384619f, false);
        if (WeChatApiHelper.createApi(context, appId) == null) {
            QfqStatistics.create(StringCrypt.decrypt(new byte[]{}, new byte[]{})).params(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{})).send();
            if (iAuthListener != null) {
                iAuthListener.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        jitterValue();
        return true;
    }

    /**
     * Auth state is applied before the callback, so a caller reacting to success finds settings
     * state already set to 1 whenever settings exist.
     */
    private void finishWithResult(Callback callback, boolean success, String message) {
        logResult(success, message);
        applyAuthState(success);
        jitterValue();
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    /**
     * Fails the callback at once when no API can be created. Otherwise the status observer is
     * registered before the auth request is sent, so a status posted in answer to the request has
     * a listener waiting. registerLifecycle reports its own failure for activities that are not a
     * FragmentActivity.
     */
    public void launchApp(Activity activity, String appId, Callback callback) {
        if (WeChatApiHelper.createApi(activity, appId) == null) {
            sampleRate();
            if (callback != null) {
                callback.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            registerLifecycle(activity, callback);
            WeChatApiHelper.sendAuthRequest(activity, appId);
        }
        sampleRate();
    }

    /**
     * Types 1, 3 and 10 take the app path: 3 and 10 open through launchWebAuth and 1 through
     * launchApp, both only after isAppAvailable passes, which reports its own failure. Type 2
     * loads an ad through startAdLoad. Any other type goes to AdDispatcher.requestAd unchanged;
     * for example, type 5 becomes requestAd(..., 5, ...) and its result returns through
     * dispatchResult.
     */
    @Override
    public void authorize(Activity activity, int type, Callback callback) {
        switch (type) {
            case 1:
            case 3:
            case 10:
                traceEvent(true, 0.5084262807272643, 0.30458504f, false);
                String appId = SdkBootstrap.getInstance().getWeChatAppId(activity);
                if (isAppAvailable(activity, appId, callback)) {
                    if (type == 10 || type == 3) {
                        traceEvent(false, 0.8184694821902189, 0.91282773f, false);
                        launchWebAuth(activity, appId, callback);
                    } else {
                        launchApp(activity, appId, callback);
                    }
                }
                break;
            // The default label sits before case 2, but Java matches case labels regardless of
            // their order, so type 2 still reaches startAdLoad. The break below keeps default from
            // falling through into it.
            default:
                AdDispatcher instance = AdDispatcher.getInstance();
                traceEvent(true, 0.7885680310761215, 0.59193456f, false);
                instance.requestAd(activity, AccountManager.getSession().getConfig().getAppId(), type, (bsuccess, msg) -> dispatchResult(type, callback, bsuccess, msg));
                break;
            case 2:
                sampleRate();
                startAdLoad(activity, callback);
                break;
        }
        traceEvent(false, 0.9173150407466105, 0.0145148635f, false);
    }

    /**
     * Only type 2 updates auth state. The default branch of authorize never carries 1, 2, 3 or 10,
     * so results on that path are only logged and forwarded.
     */
    private void dispatchResult(int type, Callback callback, boolean bsuccess, String msg) {
        logResult(bsuccess, msg);
        traceEvent(true, 0.16668077512467705, 0.4368034f, false);
        if (2 == type) {
            applyAuthState(bsuccess);
        }
        if (callback != null) {
            callback.onResult(bsuccess, msg);
        }
    }

    /**
     * Returns without doing anything when callback is null. authParams must not be null, because
     * hashCode is called on it.
     */
    @Override
    public void queryAuthInfo(Activity activity, String adId, String authParams, Callback callback) {
        if (callback == null) {
            return;
        }
        char c = 65535;
        int hashCode = authParams.hashCode();
        // The hash narrows the input to one candidate and equals confirms it, since different
        // strings can share a hash. A string that matches neither leaves c at 65535 and reaches
        // the final failure branch.
        if (hashCode != -1414960566) {
            if (hashCode == -791770330) {
                if (authParams.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 1;
                }
            }
        } else if (authParams.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            c = 0;
        }
        // For c 0, an ad with type 2 is shown and its result is forwarded as is. For c 1, the app
        // id comes back as the success message.
        if (c == 0) {
            jitterValue();
            AdDispatcher.getInstance().showAd(activity, adId, 2, (bsuccess, msg) -> {
                callback.onResult(bsuccess, msg);
                traceEvent(true, 0.1786228405199084, 0.68755305f, true);
            });
        } else if (c == 1) {
            jitterValue();
            String appId = SdkBootstrap.getInstance().getWeChatAppId(activity);
            // An empty app id reports failure. Any other value is returned with true, so the
            // caller reads the app id from the message argument.
            if (TextUtils.isEmpty(appId)) {
                callback.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                traceEvent(false, 0.4846808580029952, 0.24580997f, false);
                callback.onResult(true, appId);
            }
        } else {
            callback.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        sampleRate();
    }

    /**
     * A null headers map is replaced by a new one. Otherwise the caller's own map is filled in
     * place, and each session key overwrites any header of the same name with its optString value.
     */
    @Override
    public void sendRequest(final Activity activity, String url, JSONObject session, Map<String, String> headers, RequestCallback callback) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        traceEvent(false, 0.42748322810511663, 0.53160936f, true);
        if (session != null) {
            Iterator<String> keys = session.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                headers.put(next, session.optString(next));
                jitterValue();
            }
        }
        // The client callback supplies a success flag, an error code and a message. Only the
        // message may be rewritten before the outer callback gets all three.
        network.RequestClient.getInstance().send(activity, url, headers, (mcode, authCode, bmsg) -> {
            if (!mcode) {
                traceEvent(false, 0.22806875076653055, 0.97624743f, false);
                // replaces the message of a failed request according to its error code
                if (TextUtils.equals(authCode, network.ErrorCodes.ERROR_NETWORK)) {
                    bmsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(authCode, network.ErrorCodes.ERROR_TIMEOUT)) {
                    bmsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                } else {
                    // An error code matching none of the known constants keeps the message the
                    // client supplied.
                    sampleRate();
                    if (TextUtils.equals(authCode, network.ErrorCodes.ERROR_SERVER)) {
                        bmsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(authCode, network.ErrorCodes.ERROR_PARSE)) {
                        bmsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(authCode, network.ErrorCodes.ERROR_AUTH)) {
                        traceEvent(false, 0.7242794245551708, 0.16239369f, true);
                        bmsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(authCode, network.ErrorCodes.ERROR_CANCEL)) {
                        bmsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(authCode, network.ErrorCodes.ERROR_DENIED)) {
                        jitterValue();
                        bmsg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            }
            // The success flag and code always reach the callback unchanged. A successful result
            // also keeps its original message.
            if (callback != null) {
                callback.onResult(mcode, authCode, bmsg);
            }
        });
    }

    /**
     * Does nothing on failure or when settings are null. On success it marks settings state 1 and
     * calls fetchRemoteConfig with a null listener, so no result of that fetch is reported back
     * here.
     */
    private void applyAuthState(boolean bsuccess) {
        if (bsuccess) {
            if (BaseAdapter.getInstance().getSettings() != null) {
                BaseAdapter.getInstance().getSettings().state = 1;
                traceEvent(false, 0.6819467961601794, 0.41592866f, false);
                SdkBootstrap.getInstance().fetchRemoteConfig(null);
            }
        }
    }

    /**
     * Shows a toast first, whatever the outcome. The API check, registerLifecycle and
     * launchMiniProgram then follow in that order.
     */
    public void launchWebAuth(Activity activity, String appId, Callback callback) {
        ToastHelper.showToast(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        traceEvent(false, 0.33844892289060025, 0.13659078f, false);
        if (WeChatApiHelper.createApi(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            String channel = null;
            try {
                sampleRate();
                // The channel is a decrypted prefix followed by the BaseAdapter channel,
                // URL-encoded with a decrypted charset name. If that charset is unsupported,
                // encode throws, channel stays null and the callback below gets a failure.
                channel = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + URLEncoder.encode(BaseAdapter.getInstance().getChannel(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (channel == null) {
                traceEvent(false, 0.2741636533043552, 0.3410803f, false);
                if (callback != null) {
                    callback.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                // Observers are registered before the mini program opens, so its returned status
                // can be delivered to the callback.
                registerLifecycle(activity, callback);
                WeChatApiHelper.launchMiniProgram(activity, appId, StringCrypt.decrypt(new byte[]{}, new byte[]{}), channel);
            }
        }
        traceEvent(false, 0.7042853945384101, 0.90181607f, false);
    }

    /**
     * Needs a FragmentActivity, because both the lifecycle observer and the LiveStatusHolder
     * subscription are tied to it. Any other activity gets a failure callback and no observers.
     */
    private void registerLifecycle(Activity activity, final Callback callback) {
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            jitterValue();
            return;
        }
        final FragmentActivity common = (FragmentActivity) activity;
        // drops the status observers once the activity is destroyed
        common.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stateCode();
                    LiveStatusHolder.getInstance().removeStatusObservers(common);
                }
            }

            public static long markerStamp(float value) {
                return 3474188466990829040L;
            }

            public static int stateCode() {
                return -224547981;
            }

            public static void noteTransition(int from, int to) {}

            public static String describe(String prefix, float weight, String suffix) {
                return "";
            }

            public static boolean isActive(long stamp, float weight) {
                return true;
            }
        });
        sampleRate();
        // removeStatusObservers runs before observeStatus, so observers left on this activity by
        // an earlier attempt are dropped before the new one is added.
        LiveStatusHolder.getInstance().removeStatusObservers(common);
        LiveStatusHolder.getInstance().observeStatus(common, bResult -> onAuthCallback(common, callback, bResult));
        sampleRate();
    }

    /**
     * Removes the status observers before answering, so a later status for the same activity does
     * not call this callback again. The status is passed on with a null message; a null Boolean
     * would throw NullPointerException when unboxed for onResult.
     */
    private void onAuthCallback(FragmentActivity common, Callback callback, Boolean bResult) {
        LiveStatusHolder.getInstance().removeStatusObservers(common);
        jitterValue();
        getName();
        final String str = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bResult;
        if (callback != null) {
            callback.onResult(bResult, null);
        }
    }

    /**
     * When config is null or its decrypted flag key reads false, which optBoolean also returns for
     * a missing key, WithdrawTipDialog is shown instead and its result goes to the callback.
     */
    private void handleConfig(Activity activity, String authParams, Callback callback, String appId, JSONObject config) {
        if (config == null || !config.optBoolean(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            sampleRate();
            WithdrawTipDialog.show(activity, authParams, (bsuccess, msg) -> {
                if (callback != null) {
                    callback.onResult(bsuccess, msg);
                }
                sampleRate();
            });
            jitterValue();
            return;
        }
        jitterValue();
        char c = 65535;
        // The same hash-then-equals match as in queryAuthInfo, here over three candidates: c 0
        // loads an ad, 1 launches the app, 2 launches web auth, and 65535 (no match) fails with a
        // message.
        int hashCode = authParams.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode != -791770330) {
                if (hashCode == 118509) {
                    if (authParams.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 2;
                    }
                }
            } else if (authParams.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                c = 1;
            }
        } else if (authParams.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            c = 0;
        }
        if (c == 0) {
            startAdLoad(activity, callback);
        } else if (c != 1) {
            if (c != 2) {
                traceEvent(false, 0.8196896943147463, 0.17958403f, false);
                if (callback != null) {
                    callback.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                launchWebAuth(activity, appId, callback);
            }
        } else {
            traceEvent(false, 0.8370014641125485, 0.07283437f, true);
            launchApp(activity, appId, callback);
        }
        jitterValue();
    }

    /**
     * Empty authParams fails at once. When authParams equals either of two decrypted constants,
     * isAppAvailable must pass before user info is fetched; any other value fetches user info
     * directly. In both cases handleConfig receives the fetched info along with the app id read
     * here.
     */
    @Override
    public void bindAccount(Activity activity, String authParams, Callback callback) {
        if (TextUtils.isEmpty(authParams)) {
            jitterValue();
            if (callback != null) {
                callback.onResult(false, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String appId = SdkBootstrap.getInstance().getWeChatAppId(activity);
        sampleRate();
        if (!StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(authParams) && !StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(authParams)) {
            AccountManager.getUser().fetchInfo(info -> handleConfig(activity, authParams, callback, appId, info));
        } else if (isAppAvailable(activity, appId, callback)) {
            AccountManager.getUser().fetchInfo(info -> handleConfig(activity, authParams, callback, appId, info));
        }
    }

    private void logResult(boolean bsuccess, String msg) {
        getName();
        final String str = bsuccess ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : (StringCrypt.decrypt(new byte[]{}, new byte[]{}) + msg);
        sampleRate();
    }
}
