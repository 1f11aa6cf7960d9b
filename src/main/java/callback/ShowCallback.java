package callback;

import adview.ClickTracker;

/**
 * The ad view that takes a click-tracking area: asked first whether that is switched off, then
 * handed the area's tracker.
 */
public interface ShowCallback {

    boolean isDisabled();

    /**
     * Called after isDisabled, with the tracker of the click-tracking area.
     */
    void addTracker(ClickTracker tracker);
}
