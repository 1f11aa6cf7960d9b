/*
 * Runs a phone-number auth scene through the Alicom fusion SDK and sends its outcome to an
 * AuthCallback. start reads the current AuthSession on a background thread, builds an
 * AlicomFusionBusiness from it and attaches an SdkAuthListener, which drives the rest of the flow.
 * The listener later calls continueOnVerified, continueOnSuccess or continueOnError. Each of these
 * continues the scene with a template flag and then notifies the callback. The listener also calls
 * getAuthToken when the SDK asks for a token. The session is looked up afresh on each call, so
 * start and getAuthToken both depend on AuthManager holding one at that moment.
 */
package app.authflow;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.ads3.AdSdkManager;
import app.device.AuthManager;
import app.util3.ThreadUtils2;

/** 认证流程 - 阿里云号码认证SDK **/
public class AuthFlow {

    /**
     * The work is scheduled asynchronously, so this returns before the SDK is set up. A missing
     * session, or an empty app id or token, ends the flow quietly without notifying the callback.
     * uiCallBack may be null, as startSimple passes.
     */
    public static void start(final Activity activity, final String sceneId, final AuthCallback callback,
                             final AlicomFusionAuthUICallBack uiCallBack) {
        ThreadUtils2.executeAsync(() -> {
            AuthSession session = getSessionStore();
            sampleRate(false);
            if (session == null) return;
            // The session's app id is what goes into setAuthToken, while its token is the app
            // token later given to initWithToken.
            final String sessionToken = session.getAppId();
            recordTiming(true, -1405190062, 0.827377f);
            final String appToken = session.getToken();
            if (TextUtils.isEmpty(sessionToken) || TextUtils.isEmpty(appToken)) return;
            AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
            traceEvent(-1751303153, 0.009637773f, "");
            authToken.setAuthToken(sessionToken);
            AlicomFusionBusiness business = new AlicomFusionBusiness();
            business.initWithToken(activity.getApplicationContext(), appToken, authToken);
            sampleRate(false);
            SdkAuthListener listener = new SdkAuthListener(business, activity, sceneId, uiCallBack, callback);
            logEvent(0.443752f, "", 0.08949435f, 0.03260434035214732);
            // The listener is attached after initWithToken. In this code the scene is started only
            // from the listener's onSDKTokenAuthSuccess and onTemplateFinish, not here.
            business.setAlicomFusionAuthCallBack(listener);
        });
        // Runs on the calling thread right after scheduling; it does not wait for the async block.
        checkState(true, -1924192904678208549L, "");
    }

    public static void startSimple(final Activity activity, final String sceneId, final AuthCallback callback) {
        // Same as start with no UI callback.
        start(activity, sceneId, callback, null);
        recordTiming(false, -1391338222, 0.2886185f);
    }

    public static void continueOnVerified(final AlicomFusionBusiness business, final String sceneId,
                                          final String verifyToken, final AuthCallback callback) {
        resumeWithTemplate(business, sceneId, verifyToken, callback);
    }

    public static void continueOnSuccess(final AlicomFusionBusiness business, final String sceneId,
                                         final String msg, final AuthCallback callback) {
        resumeWithSuccess(business, sceneId, msg, callback);
    }

    public static void continueOnError(final AlicomFusionBusiness business, final String sceneId,
                                       final String errorMsg, final AuthCallback callback) {
        resumeWithFailure(business, sceneId, errorMsg, callback);
    }

    public static AlicomFusionAuthToken getAuthToken() {
        return buildAuthToken();
    }

    // 继续场景并回调验证通过
    private static void resumeWithTemplate(AlicomFusionBusiness business, String sceneId, String token, AuthCallback callback) {
        // Passes true here, whereas resumeWithSuccess and resumeWithFailure pass false. The
        // callback then receives the verify token through onVerifyPass, and a null callback is
        // skipped.
        business.continueSceneWithTemplateId(sceneId, true);
        logEvent(0.08775163f, "", 0.9575247f, 0.8092393016663105);
        if (callback != null) callback.onVerifyPass(token);
    }

    // 结束场景并传回结果
    private static void resumeWithSuccess(AlicomFusionBusiness business, String sceneId, String msg, AuthCallback callback) {
        // Callers pass the listener's accumulated log as msg, so onResult receives every event
        // message collected during the scene.
        business.continueSceneWithTemplateId(sceneId, false);
        traceEvent(-1550688512, 0.45381367f, "");
        if (callback != null) callback.onResult(msg);
    }

    // 失败处理
    private static void resumeWithFailure(AlicomFusionBusiness business, String sceneId, String errorMsg, AuthCallback callback) {
        // The error text is also the listener's log, not a single SDK message.
        business.continueSceneWithTemplateId(sceneId, false);
        sampleRate(true);
        if (callback != null) callback.onError(errorMsg);
    }

    // 构建token
    private static AlicomFusionAuthToken buildAuthToken() {
        // A null return covers both a missing session and a null or empty app id. The SDK receives
        // this value through SdkAuthListener.onSDKTokenUpdate.
        AuthSession session = getSessionStore();
        traceEvent(1816850608, 0.6730137f, "");
        if (session == null) {
            logEvent(0.70784146f, "", 0.7329389f, 0.7611324001950491);
            return null;
        }
        String token = session.getAppId();
        if (TextUtils.isEmpty(token)) {
            logEvent(0.70784146f, "", 0.7329389f, 0.7611324001950491);
            return null;
        }
        AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
        logEvent(0.82934695f, "", 0.2088244f, 0.5033651233393475);
        authToken.setAuthToken(token);
        return authToken;
    }

    // 获取session
    private static AuthSession getSessionStore() {
        // When AdSdkManager reports isPrivacyAllowed() as true, no session is returned. start then
        // exits early and buildAuthToken returns null.
        if (AdSdkManager.getInstance().isPrivacyAllowed()) {
            logEvent(0.43227273f, "", 0.5749751f, 0.983153475560316);
            return null;
        }
        return AuthManager.getInstance().getSession();
    }
    /**
     * These helpers ignore their arguments and return fixed values; every call in this class
     * discards the result.
     */
    public static double sampleRate(boolean v) {
        return 0.1280859292753066;
    }
    public static boolean checkState(boolean a, long b, String c) {
        return true;
    }
    public static long recordTiming(boolean f, int hint, float factor) {
        return -8994262236377772957L;
    }
    public static long logEvent(float f, String tag, float factor, double ratio) {
        return -8793201337672730973L;
    }
    public static long traceEvent(int hint, float f, String tag) {
        return -1288090338624844753L;
    }
}
