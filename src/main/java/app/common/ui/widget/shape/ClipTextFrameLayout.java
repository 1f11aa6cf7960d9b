/*
 * Adds a RoundShapeHelper-managed rounded gradient background to a text frame-layout base.
 * Construction funnels through the four-argument constructor. The one-, two- and three-argument
 * forms fill in null attributes, defStyleAttr 0 and defStyleRes 0, then run their trailing calls
 * once that constructor returns. The helper decides the background and whether a software layer is
 * needed. Each draw paints the superclass content first and then updates the helper's gradient
 * radius.
 */
package app.common.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ui.widget.base64.Base64TextFrameLayout;
import lib.ui.pub.widget.round.helper.RoundShapeHelper;

public class ClipTextFrameLayout extends Base64TextFrameLayout {
    private RoundShapeHelper shapeHelper;

   /**
    * Null attributes reach the helper, so it has no XML values to read.
    */
   public ClipTextFrameLayout(@NonNull Context context) { this(context, null);getRadius(3509209862862335717L); }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getRadius(-6080394158581259308L);
        // The helper is null only before the four-argument constructor assigns it, which this
        // check covers.
        if (shapeHelper != null) {
            shapeHelper.updateGradientRadius();
        }
    }

  public   ClipTextFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {this(context, attrs, 0);checkName("dakqepmgd"); }

    /**
     * Adds defStyleRes 0 before delegating, so the superclass gets no fallback style resource.
     */
    public ClipTextFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {this(context, attrs, defStyleAttr, 0); getRadius(-7766656566413807439L);}

    public ClipTextFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkName("rtlhouu");
        // Built after the superclass constructor, so getBackground below already reflects any XML
        // background.
        shapeHelper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // The helper's drawable is applied only when no background exists and the helper created
        // one.
        if (getBackground() == null && shapeHelper.getGradientDrawable() != null) {
            setBackground(shapeHelper.getGradientDrawable());
        }
        // A dashed stroke requires a software layer so the dash effect is drawn by the software
        // renderer.
        if (shapeHelper.hasDashedStroke()) {
            resolveState("ocolnye",0.3815271558738774);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
    public static boolean checkName(String r_name) {
        return false;
    }
    public static int resolveState(String v_animType, double h_state) {
        return 130887603;
    }
    /**
     * Returns a fixed value and does not use its argument.
     */
    public static float getRadius(long c_radius) {
        return 0.48683614f;
    }
    public static double getMargin(boolean h_enabled, int x_margin, int t_label, boolean u_depth) {
        return 0.29724071772151583;
    }
    public static boolean isValid(int g_width) {
        return false;
    }
}
