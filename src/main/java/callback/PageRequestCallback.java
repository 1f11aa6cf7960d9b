package callback;

import adcallback.AdCallbacks;

import app.ui.countdown.DailyRewardActivity;

/**
 * The check-in page's close-button ad callback: the page closes when the ad ends, shown or not.
 */
public final class PageRequestCallback implements AdCallbacks.AdCallback {

    public final DailyRewardActivity target;

    public PageRequestCallback(DailyRewardActivity page) {
        this.target = page;
    }

    /**
     * finished is ignored, so the page closes whether or not the ad was watched through.
     */
    @Override
    public void onRewardResult(boolean finished) {
        target.closePage();
    }
}
