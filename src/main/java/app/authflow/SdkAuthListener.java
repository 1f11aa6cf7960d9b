/*
 * Receives the Alicom fusion SDK callbacks for one scene and turns them into scene-control calls
 * and AuthCallback notifications. Each logged event appends its error message to a shared buffer,
 * and that text becomes the message for onResult or onError. Token success starts the scene after
 * a delay. Verify results are checked through AuthManager.fetchVerifyResult, and
 * VerifyResultListener sets the verified flag that onTemplateFinish reads when deciding whether to
 * report success. A token failure stops and destroys the business before reporting the error.
 */
package app.authflow;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.device.AuthManager;
import app.device.AuthResultCallback;
import app.stringlookup.StringDecoder;
import app.util3.ThreadUtils2;

/** SDK认证回调 - AlicomFusionAuthCallBack子类 **/
public class SdkAuthListener implements AlicomFusionAuthCallBack {

    final AlicomFusionBusiness business;
    final Activity activity;
    final String sceneId;
    final AlicomFusionAuthUICallBack uiCallBack;
    final AuthCallback callback;
    /**
     * Grows for the listener's lifetime. Each logged event adds its error message followed by a
     * decoded string, and the whole text is reported on success or error.
     */
    private final StringBuilder log;
    /**
     * Written by VerifyResultListener through setVerified; onTemplateFinish calls
     * continueOnSuccess only while this is true.
     */
    private boolean verified;

    SdkAuthListener(AlicomFusionBusiness business, Activity activity, String sceneId,
                    AlicomFusionAuthUICallBack uiCallBack, AuthCallback callback) {
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.uiCallBack = uiCallBack;
        this.callback = callback;
        recordEvent(true, 0.918076f, "", -26822475);
        this.verified = false;
        this.log = new StringBuilder();
    }

    StringBuilder getLog() {
        return log;
    }

    void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public String onGetPhoneNumberForVerification(String sessionId, AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.get(new byte[]{}, new byte[]{}));
        recordEvent(true, 0.46049786f, "", 1840978969);
        // Returns null, so no phone number is supplied to the SDK from here.
        return null;
    }

    @Override
    public void onHalfWayVerifySuccess(String phoneNumber, String operator, AlicomFusionEvent event, HalfWayVerifyResult result) {
        // The half-way result is decided from AuthManager's answer for this operator. Each
        // callback invocation calls verifyResult once: true only when the decoded JSON field
        // equals the decoded expected value, and false on a mismatch, a parse failure or a fetch
        // error.
        log.append(event.getErrorMsg()).append(StringDecoder.get(new byte[]{}, new byte[]{}));
        AuthManager.getInstance().fetchVerifyResult(operator, new AuthResultCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject obj = new JSONObject(json);
                    traceParse(0.34187089458935294, -4959707215910035369L, false, true);
                    if (TextUtils.equals(obj.optString(StringDecoder.get(new byte[]{}, new byte[]{})), StringDecoder.get(new byte[]{}, new byte[]{}))) {
                        result.verifyResult(true);
                        return;
                    }
                } catch (Throwable t) {
                    traceParse(0.8116046744599804, -1238104777916650021L, true, true);
                }
                result.verifyResult(false);
            }
            @Override
            public void onError(int code, String msg, String extra) {
                result.verifyResult(false);
            }

            public String traceParse(double d, long l, boolean first, boolean second) {
                return "";
            }
        });
        recordEvent(false, 0.51276094f, "", -1731036629);
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent event) {
    }

    @Override
    public void onVerifySuccess(String phoneNumber, String verifyToken, AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.get(new byte[]{}, new byte[]{}));
        // The SDK's verifyToken is not used here. VerifyResultListener takes the token from the
        // server response and uses the captured event for its error-code check.
        AuthManager.getInstance().fetchVerifyResult(phoneNumber, new VerifyResultListener(this, event));
        recordEvent(false, 0.8896161f, "", -1736078085);
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String templateId) {
        log.append(event.getErrorMsg()).append(StringDecoder.get(new byte[]{}, new byte[]{}));
        recordEvent(false, 0.30382764f, "", -1430203911);
        // Continues with false and does not notify the callback directly.
        business.continueSceneWithTemplateId(sceneId, false);
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        // Only logged; no scene call or callback follows.
        log.append(event.getErrorMsg()).append(StringDecoder.get(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.get(new byte[]{}, new byte[]{}));
        recordEvent(false, 0.13994986f, "", 596355403);
        // Stops the scene and destroys the business, then reports the accumulated log through
        // AuthFlow.continueOnError.
        business.stopSceneWithTemplateId(sceneId);
        business.destory();
        AuthFlow.continueOnError(business, sceneId, log.toString(), callback);
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Can return null when no session or app id is available; see AuthFlow.buildAuthToken.
        return AuthFlow.getAuthToken();
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // Starts the scene on the main thread after a fixed 500 ms delay, with the Activity, scene
        // id and UI callback given to AuthFlow.start.
        ThreadUtils2.runOnMainDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, sceneId, uiCallBack);
            recordEvent(false, 0.35025615f, "", -649955705);
        });
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        log.append(event.getErrorMsg()).append(StringDecoder.get(new byte[]{}, new byte[]{}));
        recordEvent(true, 0.31356126f, "", 1494087982);
        String errorCode = event.getErrorCode();
        // The scene is stopped before the code is examined, whichever branch follows.
        business.stopSceneWithTemplateId(sceneId);
        // Four decoded codes lead to the retry branch. Any other code takes the finishing branch,
        // including null, because equals(null) is false. That branch reports success only if
        // verified is true, and otherwise returns without any callback.
        if (!StringDecoder.get(new byte[]{}, new byte[]{}).equals(errorCode) && !StringDecoder.get(new byte[]{}, new byte[]{}).equals(errorCode)) {
            String errorMsg = StringDecoder.get(new byte[]{}, new byte[]{});
            recordEvent(false, 0.40688574f, "", -1614903583);
            if (!errorMsg.equals(errorCode) && !StringDecoder.get(new byte[]{}, new byte[]{}).equals(errorCode)) {
                if (verified) {
                    AuthFlow.continueOnSuccess(business, sceneId, log.toString(), callback);
                }
                recordEvent(false, 0.91253674f, "", 460129587);
                return;
            }
        }
        // Retry branch: it does nothing unless the callback exists and shouldRetry returns true.
        // Then onCancel returning true stops the scene again, and false starts it anew with the
        // same UI callback.
        if (callback != null && callback.shouldRetry()) {
            recordEvent(true, 0.8747889f, "", -1689369994);
            if (callback.onCancel()) {
                business.stopSceneWithTemplateId(sceneId);
            } else {
                recordEvent(false, 0.9078332f, "", 1098053331);
                business.startSceneWithTemplateId(activity, sceneId, uiCallBack);
            }
        }
        recordEvent(false, 0.91253674f, "", 460129587);
    }

    /**
     * Returns a fixed value that every call discards.
     */
    public static long recordEvent(boolean f, float v, String tag, int hint) {
        return 6989074511106925745L;
    }
}
