// Stand-in for Alibaba's number sign-in SDK (com.alicom.fusion.auth.AlicomFusionAuthCallBack): the
// callbacks through which AlicomFusionBusiness answers the app.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    /** Asks the app for the number to verify when the device gives none; null or empty for none. */
    String onGetPhoneNumberForVerification(String sessionId, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String phoneNumber, String operator, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onVerifySuccess(String phoneNumber, String verifyToken, AlicomFusionEvent event);

    void onVerifyFailed(AlicomFusionEvent event, String templateId);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onTemplateFinish(AlicomFusionEvent event);

    void onAuthEvent(AlicomFusionEvent event);
}
