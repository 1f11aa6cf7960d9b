/*
 * Touch listener that records a gesture's points inside a target view and, on release, may report
 * a swipe distance to a TouchCallback. ACTION_DOWN clears the point list and stores the start
 * point. MOVE and UP events append points through addTouchPoint, which drops points outside the
 * target view's on-screen bounds and, for direction 1 or 2, points that move the wrong way. On UP,
 * the straight line from down to up must span at least 200 pixels and com.vivo.ad.model.d.e must
 * accept direction. Then the farthest qualifying point must reach minDistance before the callback
 * fires. Every event returns true, so the listener consumes the whole gesture.
 */
package ad;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import java.util.ArrayList;
import java.util.List;

import app.virtualview.ViewWrapper;

public class SwipeDetector implements View.OnTouchListener {
    private float downX = 0;
    private float downY = 0;
    /**
     * Compared against the farthest qualifying point in isDistanceEnough. It stays 200 until
     * setMinDistance changes it.
     */
    private double minDistance = 200;
    private View targetView;
    /**
     * Direction code that drives point filtering. With 1, points lower on screen than the first
     * point are rejected. With 2, points left of it are rejected. Any other value applies no
     * direction filter.
     */
    private int direction;
    private String tag;
    private boolean fromUser;
    /**
     * Points of the current gesture in raw screen coordinates. Index 0 is the reference for both
     * direction filtering and distance. If the down point fell outside the view, index 0 is the
     * first later point that landed inside it.
     */
    private List<Pair<Float, Float>> touchPoints = new ArrayList<>();
    private TouchCallback callback;
    private ViewWrapper owner;

    public SwipeDetector(ViewWrapper owner, View targetView, b model) {
        this.owner = owner;
        this.targetView = targetView;
    }

    public void setFromUser(boolean fromUser) {
        this.fromUser = fromUser;
    }


    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setCallback(TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Down coordinates are kept even when addTouchPoint rejects the point, because the
            // straight-line test on UP always measures from them.
            downX = motionEvent.getRawX();
            downY = motionEvent.getRawY();
            clearTouchPoints();
            addTouchPoint(new Pair<>(downX, downY));
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            float currentX = motionEvent.getRawX();
            float currentY = motionEvent.getRawY();
            addTouchPoint(new Pair<>(currentX, currentY));
            return true;
        }else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            float upX = motionEvent.getRawX();
            float upY = motionEvent.getRawY();
            addTouchPoint(new Pair<>(upX, upY));
            // Straight-line length from down to up. For example, down at (100,500) and up at
            // (100,300) gives d = 200, which just passes the check below.
            double d = Math.sqrt(Math.pow((upX - downX), 2) + Math.pow((upY - downY), 2));
            // the straight-line gesture threshold is fixed, independent of minDistance
            if (d >= 200.0) {
                // When this check rejects direction, the gesture ends with no callback, though the
                // event is still consumed.
                if (!com.vivo.ad.model.d.e(direction)) {
                    return true;
                }
                // Measured over the recorded points rather than the down and up coordinates, so an
                // out-and-back path can still count.
                double maxDistance = calculateMaxDistance();
                if (isDistanceEnough(maxDistance)) {
                    // Sent in the callback's direction parameter: 1 for direction 1 or 2,
                    // otherwise -1.
                    int extraInfo = -1;
                    if (direction == 1 || direction == 2) {
                        extraInfo = 1;
                    }
                    if (callback != null) {
                        // Reports the up event's raw screen coordinates and its view-relative
                        // coordinates, both truncated to int.
                        callback.onSwipeDistance(owner,fromUser, tag, extraInfo, maxDistance, (int) motionEvent.getRawX(), (int) motionEvent.getRawY(), (int) motionEvent.getX(), (int) motionEvent.getY());
                    }
                }
            }
        }
        return true;
    }

    public void addTouchPoint(Pair<Float, Float> point) {
        if (targetView == null || point == null || point.first == null || point.second == null) {
            return;
        }
        if (touchPoints.size() > 0) {
            // Compares against the first recorded point, not the latest one, so direction is
            // judged from the gesture's start.
            Pair<Float, Float> lastPoint = touchPoints.get(0);
            if (lastPoint != null && lastPoint.first != null && lastPoint.second != null) {
                if (getDirection() == 1 && point.second > lastPoint.second) {
                    return;
                }
                if (getDirection() == 2 && point.first < lastPoint.first) {
                    return;
                }
            }
        }

        int[] location = new int[2];
        // The view's top-left corner in screen coordinates, which matches the raw event
        // coordinates used for the points.
        targetView.getLocationOnScreen(location);
        float x = point.first;
        float y = point.second;
        // Bounds are inclusive on both ends. For example, a view at y = 100 with height 50 accepts
        // y from 100 to 150.
        if (y < location[1]) {
            return;
        }
        if (y > location[1] + targetView.getHeight()) {
            return;
        }
        if (x < location[0]) {
            return;
        }
        if (x > location[0] + targetView.getWidth()) {
            return;
        }

        touchPoints.add(point);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void clearTouchPoints() {
        touchPoints.clear();
    }

    /**
     * Returns the largest Euclidean distance from the first point to any later point, or 0 with
     * fewer than two points. For direction 1 it skips points not strictly above the start, and for
     * direction 2 points not strictly right of it. Example with direction 1 and start (0,400):
     * later points (0,300), (0,250) and (0,350) give 150.
     */
    public double calculateMaxDistance() {
        double maxDistance = 0;
        if (!touchPoints.isEmpty()) {
            float startX = touchPoints.get(0).first;
            float startY = touchPoints.get(0).second;
            for (int i = 1; i < touchPoints.size(); i++) {
                Pair<Float, Float> point = touchPoints.get(i);
                float currentX = point.first;
                float currentY = point.second;
                if (getDirection() == 1 && currentY >= startY) {
                    continue;
                }
                if (getDirection() == 2 && currentX <= startX) {
                    continue;
                }
                double distance = Math.sqrt(Math.pow(currentX - startX, 2) + Math.pow(currentY - startY, 2));
                if (distance > maxDistance) {
                    maxDistance = distance;
                }
            }
        }
        return maxDistance;
    }

    public void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    /**
     * The comparison is inclusive, so a distance exactly equal to minDistance qualifies.
     */
    public boolean isDistanceEnough(double distance) {
        return distance >= minDistance;
    }
}
