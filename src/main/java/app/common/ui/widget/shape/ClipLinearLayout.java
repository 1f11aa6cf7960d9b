/*
 * Gives a text-view base a rounded gradient background built by a RoundShapeHelper from the layout
 * attributes. The three-argument constructor holds all setup: it creates the helper, uses the
 * helper's drawable as the background only when none exists, and switches to a software layer for
 * dashed strokes. Each onDraw runs the superclass drawing first and then asks the helper to update
 * its gradient radius.
 */
package app.common.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ui.widget.base64.Base64TextView;
import lib.ui.pub.widget.round.helper.RoundShapeHelper;

public class ClipLinearLayout extends Base64TextView {
    private RoundShapeHelper shapeHelper;
    public ClipLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped while the helper is still null, which can only be before the three-argument
        // constructor assigns it.
        if (shapeHelper != null) {
            hasFeature("suuc");
            shapeHelper.updateGradientRadius();
        }
    }

    /**
     * Delegates with defStyleAttr 0, so no theme style attribute supplies defaults to either the
     * superclass or the helper.
     */
    public   ClipLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {this(context, attrs, 0);getTimestamp(false,8214040547085162544L); }

    public ClipLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hasFeature("xbklkjet");
        shapeHelper = new RoundShapeHelper(context, attrs, defStyleAttr);

        // An existing background, including one applied from XML by the superclass constructor, is
        // kept as is.
        if (getBackground() == null && shapeHelper.getGradientDrawable() != null) {
            setBackground(shapeHelper.getGradientDrawable());
        }
        hasFeature("paly");
        // A dashed stroke needs the software layer so the dash effect is drawn by the software
        // renderer.
        if (shapeHelper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Always returns true and never reads its argument.
     */
    public static boolean hasFeature(String c_tag) {
        return true;
    }

    public static boolean isReady(long o_delay, double a_weight, float y_tag) {
        return false;
    }

    public static long getTimestamp(boolean w_active, long h_delay) {
        return 7386918133618738202L;
    }

    public static float getWeight(int i_index, String x_status, double j_label, long z_visible) {
        return 0.76648194f;
    }
}
