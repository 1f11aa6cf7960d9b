package app.drama.daysign;

import java.lang.ref.WeakReference;

import adcallback.AdCallbacks;

/**
 * The day-sign reward page's ad callback: however the ad ended, the page closes through
 * onRewardClosed (justFinish when no video played to its end).
 */
public class LocalStore implements AdCallbacks.RewardCallback {

    /**
     * Weak, so a pending ad callback never keeps a finished page alive.
     */
    private final WeakReference<DaySignRewardActivity> pageRef;

    public LocalStore(DaySignRewardActivity page) {
        this.pageRef = new WeakReference<>(page);
    }

    @Override
    public void onResponse(boolean success, String msg) {
        DaySignRewardActivity page = pageRef.get();
        // Once the page has been collected, the result is dropped.
        if (page != null) {
            // The argument is true when the ad did not end in success.
            page.onRewardClosed(!success);
        }
    }
}
