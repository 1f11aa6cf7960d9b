// Stand-in for Alibaba's number sign-in SDK (com.alicom.fusion.auth.error.AlicomFusionEvent): the code
// and message that come with each callback.
package com.alicom.fusion.auth.error;

public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AlicomFusionEvent{" + errorCode + ", " + errorMsg + "}";
    }
}
