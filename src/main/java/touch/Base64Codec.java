/*
 * Turns one gesture's touch events into tracker points and, on lift, a possible exposure call.
 * ACTION_DOWN records the start point and restarts the tracker's point list. MOVE and UP add
 * points, and UP then decides by the tracker's threshold check. CANCEL only discards the points.
 * The start fields carry state from a DOWN to its matching UP.
 */
package touch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import adview.ClickTracker;
import adview.ExposureListener;

/**
 * The touch listener over a slide-to-open ad area: it feeds every pointer position to the
 * tracker and, when the finger lifts after a slide longer than the tracker's threshold, tells the
 * exposure listener with the view's size and the slide's start and end points.
 */
public class Base64Codec implements View.OnTouchListener {

    private final Context context;
    private final b adData;
    private final ClickTracker tracker;
    private ExposureListener exposureListener;
    private float downX;
    private float downY;

    public Base64Codec(Context context, b adData, ClickTracker tracker) {
        this.context = context;
        this.adData = adData;
        this.tracker = tracker;
    }

    public void setExposureListener(ExposureListener listener) {
        this.exposureListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The tracker and the listener both receive screen coordinates, not view-local ones.
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                tracker.clear();
                tracker.addPoint(new Pair<>(x, y));
                // Returning true for DOWN is what makes Android deliver the rest of this gesture's
                // MOVE and UP events here.
                return true;
            case MotionEvent.ACTION_MOVE:
                tracker.addPoint(new Pair<>(x, y));
                if (exposureListener != null) {
                    exposureListener.onPointerMoved(x, y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                tracker.addPoint(new Pair<>(x, y));
                d adBean = adData == null ? null : adData.b();
                if (adBean != null && exposureListener != null
                        && tracker.isAboveThreshold(tracker.maxDistance(adBean))) {
                    exposureListener.onAdShown(v.getWidth(), v.getHeight(), v,
                            (int) downX, (int) downY, (int) x, (int) y);
                }
                tracker.clear();
                return true;
            case MotionEvent.ACTION_CANCEL:
                tracker.clear();
                return true;
            default:
                // Other actions, such as a second pointer going down, are left unconsumed.
                return false;
        }
    }
}
