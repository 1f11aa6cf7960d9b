// Stand-in for Alibaba's number sign-in SDK (com.alicom.fusion.auth.HalfWayVerifyResult): through it the
// app says whether a number the user gave passed its own check; the sign-in then goes on or fails.
package com.alicom.fusion.auth;

public class HalfWayVerifyResult {
    interface Next {
        void go(boolean passed);
    }

    private final Next next;
    private boolean answered;

    HalfWayVerifyResult(Next next) {
        this.next = next;
    }

    public void verifyResult(boolean passed) {
        if (answered) {
            return;
        }
        answered = true;
        next.go(passed);
    }
}
