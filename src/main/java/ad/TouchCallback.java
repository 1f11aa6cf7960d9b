package ad;

import app.virtualview.ViewWrapper;

import event.TapEvent;

public interface TouchCallback {
    void onTap(ViewWrapper targetView, TapEvent tapEvent, boolean fromUser);

    void onSwipe(ViewWrapper v, boolean fromUser, String area, int rawX, int rawY, int x, int y);

    /**
     * direction is the value SwipeDetector passes: 1 for directions 1 and 2, otherwise -1.
     */
    void onSwipeDistance(ViewWrapper v, boolean fromUser, String area, int direction, double distance, int rawX, int rawY, int x, int y);

}
