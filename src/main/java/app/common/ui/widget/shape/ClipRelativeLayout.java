/*
 * Wraps a relative-layout base with a RoundShapeHelper that supplies a rounded gradient
 * background. Four constructors chain from one argument down to the four-argument form, passing
 * null attributes and zero style values along the way. Statements after each this(...) call run
 * only once the deepest constructor has finished. Draws let the superclass paint before the
 * helper's gradient radius is updated.
 */
package app.common.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.common.ui.widget.base64.Base64TextRelativeLayout;
import lib.ui.pub.widget.round.helper.RoundShapeHelper;

public class ClipRelativeLayout extends Base64TextRelativeLayout {
    private RoundShapeHelper shapeHelper;

    public ClipRelativeLayout(Context context) {
        // Passes null attributes, so neither the superclass nor the helper sees XML values.
        this(context, null);adjustShadow(true,true,0.20216834616331825,0.6439219f);
    }

    public ClipRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);adjustShadow(false,false,0.1848184258111808,0.6800134f);
    }

    public ClipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Supplies defStyleRes 0, leaving the superclass with no fallback style resource.
        this(context, attrs, defStyleAttr, 0); isEnabled(true,0.5463749641998434);
    }

    public ClipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The helper receives defStyleAttr but not defStyleRes, so only the superclass can take
        // defaults from defStyleRes.
        shapeHelper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // The helper's drawable replaces only a missing background, so a background set from XML
        // is kept.
        if (getBackground() == null && shapeHelper.getGradientDrawable() != null) {
            setBackground(shapeHelper.getGradientDrawable());
        }
        // Dashed strokes switch the view to a software layer, so the dash effect is drawn by the
        // software renderer.
        if (shapeHelper.hasDashedStroke()) {
            adjustShadow(true,true,0.3996277195308333,0.32993102f);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void adjustShadow(boolean b, boolean b1, double v, float v1) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check covers drawing before the four-argument constructor has assigned the
        // helper.
        if (shapeHelper != null) {
            adjustShadow(false,true,0.4947430378189217,0.7083832f);
            shapeHelper.updateGradientRadius();
        }
    }
    public static boolean isEnabled(boolean g_enabled, double g_weight){
        return false;
    }
    /**
     * Returns a fixed value and ignores all three arguments.
     */
    public static long computeId(float o_mode, float p_scale, int d_type) {
        return 6930426390138027193L;
    }
    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static int computeFlags(float m_data, long s_id, float u_speed, float n_value) {
        return 1033059672;
    }
}
