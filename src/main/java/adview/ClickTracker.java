/*
 * Contract for collecting swipe points, measuring their farthest reach from the first point, and
 * testing that reach against a threshold.
 */
package adview;

import android.util.Pair;

import com.vivo.ad.model.d;

public interface ClickTracker {

    void clear();

    public void addPoint(Pair<Float, Float> point);

    boolean isAboveThreshold(double distance);

    void setThreshold(double threshold);

    double maxDistance(d ad);

}
