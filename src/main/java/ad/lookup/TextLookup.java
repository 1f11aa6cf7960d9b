package ad.lookup;

import ad.touch.LocalStore;
import app.virtualview.ViewWrapper;

/**
 * Marks an ad view that plays a reward; it hears the interactions of the ad's animation
 * component: a tap, a shake and a slide.
 */
public interface TextLookup {

    void onAnimClick(ViewWrapper view, boolean isVideoArea, String clickArea, int downX, int downY, int upX,
            int upY);

    /**
     * local carries the click report's extra data, such as the video's play ratio and position.
     */
    void onShake(ViewWrapper view, LocalStore local, boolean isVideoArea);

    void onSlide(ViewWrapper view, boolean isVideoArea, String clickArea, int direction, double distance,
            int downX, int downY, int upX, int upY);
}
