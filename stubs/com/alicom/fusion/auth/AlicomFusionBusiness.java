// Stand-in for Alibaba's number sign-in SDK (com.alicom.fusion.auth.AlicomFusionBusiness). No carrier
// service is reached. initWithToken accepts any non-empty app token and SDK token. A scene takes the
// device's own number (TelephonyManager line 1) and answers onVerifySuccess with a verify token made
// from the request (app token, SDK token, scene, session and number); with no device number it asks
// the app through onGetPhoneNumberForVerification and, for a number given, lets the app check it
// (onHalfWayVerifySuccess) first; with no number at all the verification fails. Continuing or
// stopping a scene ends its template (onTemplateFinish). Callbacks arrive on the main thread.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AlicomFusionBusiness {
    public static final String CODE_SUCCESS = "000000";
    public static final String CODE_TOKEN_INVALID = "100001";
    public static final String CODE_NO_NUMBER = "200001";
    public static final String CODE_NUMBER_REJECTED = "200002";
    public static final String CODE_NOT_INITIALISED = "200003";
    public static final String CODE_CANCELLED = "300001";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> running = new HashSet<>();
    private Context context;
    private String appToken;
    private AlicomFusionAuthToken authToken;
    private Boolean tokenAccepted;
    private boolean tokenReported;
    private AlicomFusionAuthCallBack callBack;
    private int sessions;

    public void initWithToken(Context context, String appToken, AlicomFusionAuthToken authToken) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appToken = appToken;
        this.authToken = authToken;
        this.tokenAccepted = !TextUtils.isEmpty(appToken) && authToken != null
                && !TextUtils.isEmpty(authToken.getAuthToken());
        this.tokenReported = false;
        reportToken();
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        reportToken();
    }

    private void reportToken() {
        if (callBack == null || tokenAccepted == null || tokenReported) {
            return;
        }
        tokenReported = true;
        final AlicomFusionAuthCallBack cb = callBack;
        final boolean ok = tokenAccepted;
        main.post(() -> {
            if (ok) {
                cb.onSDKTokenAuthSuccess();
            } else {
                cb.onSDKTokenAuthFailure(authToken, new AlicomFusionEvent(CODE_TOKEN_INVALID, "token invalid"));
            }
        });
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        final AlicomFusionAuthCallBack cb = callBack;
        if (cb == null) {
            return;
        }
        main.post(() -> {
            if (!Boolean.TRUE.equals(tokenAccepted)) {
                cb.onVerifyFailed(new AlicomFusionEvent(CODE_NOT_INITIALISED, "not initialised"), templateId);
                return;
            }
            running.add(templateId);
            final String sessionId = templateId + "-" + (++sessions);
            String deviceNumber = deviceNumber();
            if (!TextUtils.isEmpty(deviceNumber)) {
                cb.onVerifySuccess(deviceNumber, verifyToken(templateId, sessionId, deviceNumber),
                        new AlicomFusionEvent(CODE_SUCCESS, "verify success"));
                return;
            }
            String given = cb.onGetPhoneNumberForVerification(sessionId,
                    new AlicomFusionEvent(CODE_NO_NUMBER, "no number on the device"));
            if (TextUtils.isEmpty(given)) {
                cb.onVerifyFailed(new AlicomFusionEvent(CODE_NO_NUMBER, "no number to verify"), templateId);
                return;
            }
            cb.onHalfWayVerifySuccess(given, operator(), new AlicomFusionEvent(CODE_SUCCESS, "number received"),
                    new HalfWayVerifyResult(passed -> main.post(() -> {
                        if (!running.contains(templateId)) {
                            return;
                        }
                        if (passed) {
                            cb.onVerifySuccess(given, verifyToken(templateId, sessionId, given),
                                    new AlicomFusionEvent(CODE_SUCCESS, "verify success"));
                        } else {
                            cb.onVerifyFailed(new AlicomFusionEvent(CODE_NUMBER_REJECTED, "number rejected"), templateId);
                        }
                    })));
        });
    }

    /** Ends the scene's template; isSuccess says whether the app accepted the verification. */
    public void continueSceneWithTemplateId(String templateId, boolean isSuccess) {
        final AlicomFusionAuthCallBack cb = callBack;
        if (!running.remove(templateId) || cb == null) {
            return;
        }
        main.post(() -> cb.onTemplateFinish(isSuccess
                ? new AlicomFusionEvent(CODE_SUCCESS, "template finished")
                : new AlicomFusionEvent(CODE_CANCELLED, "template ended")));
    }

    public void stopSceneWithTemplateId(String templateId) {
        running.remove(templateId);
    }

    public void destory() {
        running.clear();
        callBack = null;
        tokenAccepted = null;
    }

    private String verifyToken(String templateId, String sessionId, String number) {
        String request = appToken + "|" + (authToken == null ? "" : authToken.getAuthToken()) + "|" + templateId
                + "|" + sessionId + "|" + number;
        return UUID.nameUUIDFromBytes(request.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private String deviceNumber() {
        try {
            TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private String operator() {
        try {
            TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : tm.getSimOperatorName();
        } catch (SecurityException e) {
            return "";
        }
    }
}
