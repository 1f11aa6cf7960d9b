/*
 * Callbacks reporting an ad layer's displayed size and bounds, and pointer movement.
 */
package adview;

import android.view.View;

public interface ExposureListener {

    void onAdShown(int width, double height, View view, int left, int top, int right, int bottom);

    void onPointerMoved(double x, double y);

}
