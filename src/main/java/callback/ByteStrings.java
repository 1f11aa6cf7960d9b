package callback;

import adcallback.AdCallbacks;

import app.core.newcomer.ui.result.CheckInResultActivity;

/**
 * The check-in result page's verify-video callback: the video's result goes back to the page with
 * the action the page was to return.
 */
public final class ByteStrings implements AdCallbacks.RewardCallback {

    public final CheckInResultActivity target;

    public final String action;

    public ByteStrings(CheckInResultActivity page, String action) {
        this.target = page;
        this.action = action;
    }

    /**
     * Hands the action back unchanged, with the video's success and message, so the page knows
     * which step to finish.
     */
    @Override
    public void onResponse(boolean success, String msg) {
        target.onVerifyFinished(action, success, msg);
    }
}
