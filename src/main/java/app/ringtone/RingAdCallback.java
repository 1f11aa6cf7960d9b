package app.ringtone;

import adcallback.AdCallbacks;

/**
 * Carries one ring request's ad id, ring id and title, and hands the reward ad's result back to
 * the owning bridge.
 */
public final class RingAdCallback implements AdCallbacks.RewardCallback {
    public final String adId;
    public final RingtoneBridge owner;
    public final String ringId;
    public final String ringTitle;

    public RingAdCallback(RingtoneBridge ringtoneBridge, String adId, String ringId, String ringTitle) {
        this.owner = ringtoneBridge;
        this.adId = adId;
        this.ringId = ringId;
        this.ringTitle = ringTitle;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // The success flag and message are passed on, but the bridge's handling moves to the
        // permission step either way.
        this.owner.onResponse(adId, ringId, ringTitle, success, message);
    }
}
