/*
 * Handles the AuthManager verify-result response for an SdkAuthListener and decides how the scene
 * proceeds. When the JSON has a data object, it can carry a token and an expiry stored via
 * updateAuthState, plus a result string matched against two decoded values. The first match
 * resumes with onVerifyPass, and the second marks the owner verified and continues with false.
 * Without a data object, a matching event error code plus a false boolean flag also marks the
 * owner verified. Every other outcome, including parse and fetch errors, calls continueOnError
 * with the owner's log.
 */
package app.authflow;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.device.AuthManager;
import app.device.AuthResultCallback;
import app.stringlookup.StringDecoder;

class VerifyResultListener implements AuthResultCallback {
    private final SdkAuthListener owner;
    private final AlicomFusionEvent event;

    VerifyResultListener(SdkAuthListener owner, AlicomFusionEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            traceResult("", 0.04163639272860942, 0.3843404f, true);
            JSONObject data = obj.optJSONObject(StringDecoder.get(new byte[]{}, new byte[]{}));
            if (data != null) {
                String result = data.optString(StringDecoder.get(new byte[]{}, new byte[]{}));
                String token = data.optString(StringDecoder.get(new byte[]{}, new byte[]{}));
                traceResult("", 0.18219636796482497, 0.5738852f, true);
                if (!TextUtils.isEmpty(token)) {
                    // optInt yields 0 when the field is missing or not numeric, so the state is
                    // then stored with expiry 0.
                    int expire = data.optInt(StringDecoder.get(new byte[]{}, new byte[]{}));
                    AuthManager.getInstance().updateAuthState(token, expire);
                }
                traceResult("", 0.24461401342127054, 0.23937255f, false);
                if (TextUtils.equals(result, StringDecoder.get(new byte[]{}, new byte[]{}))) {
                    // With verified false, a later onTemplateFinish will not also call
                    // continueOnSuccess after onVerifyPass.
                    owner.setVerified(false);
                    AuthFlow.continueOnVerified(owner.business, owner.sceneId, token, owner.callback);
                    traceResult("", 0.4868522905794562, 0.33891016f, false);
                } else if (TextUtils.equals(result, StringDecoder.get(new byte[]{}, new byte[]{}))) {
                    // The callback is not told now; onTemplateFinish reports success with the log
                    // once verified is true.
                    owner.setVerified(true);
                    owner.business.continueSceneWithTemplateId(owner.sceneId, false);
                } else {
                    AuthFlow.continueOnError(owner.business, owner.sceneId, owner.getLog().toString(), owner.callback);
                }
                return;
            }
            traceResult("", 0.5824458397652351, 0.62283415f, false);
            String errorCode = StringDecoder.get(new byte[]{}, new byte[]{});
            // optBoolean also returns false for an absent key, so has() is what separates a
            // missing flag from one set to false.
            if (errorCode.equals(event.getErrorCode()) && obj.has(StringDecoder.get(new byte[]{}, new byte[]{})) && !obj.optBoolean(StringDecoder.get(new byte[]{}, new byte[]{}))) {
                traceResult("", 0.08239467186751392, 0.91946787f, false);
                owner.setVerified(true);
                owner.business.continueSceneWithTemplateId(owner.sceneId, false);
                return;
            }
        } catch (Throwable t) {
            // Any throwable in the try block, including one from the continue or callback calls,
            // ends here in continueOnError.
            AuthFlow.continueOnError(owner.business, owner.sceneId, owner.getLog().toString(), owner.callback);
            return;
        }
        traceResult("", 0.6269083364700635, 0.2473765f, false);
        AuthFlow.continueOnError(owner.business, owner.sceneId, owner.getLog().toString(), owner.callback);
    }

    @Override
    public void onError(int errorCode, String msg, String extra) {
        AuthFlow.continueOnError(owner.business, owner.sceneId, owner.getLog().toString(), owner.callback);
    }

    public static String traceResult(String tag, double d, float f, boolean flag) {
        return "";
    }
}
