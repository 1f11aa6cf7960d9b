/*
 * Adds a RoundShapeHelper-driven rounded gradient background to a scroll-layout base. Constructors
 * chain down to the three-argument one, which builds the helper and decides the background and the
 * layer type. Draws let the superclass render first, then refresh the helper's gradient radius.
 */
package app.common.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ui.widget.base64.Base64TextScrollLayout;
import lib.ui.pub.widget.round.helper.RoundShapeHelper;

public class ClipFrameLayout extends Base64TextScrollLayout {
    private RoundShapeHelper shapeHelper;

   /**
    * Chains through the two-argument constructor with null attributes, so the helper gets no XML
    * values. The trailing call runs only after the whole chain has finished.
    */
   public ClipFrameLayout(@NonNull Context context) { this(context, null);getShadowColor(0.18565941f,0.22973639f); }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isClipEnabled(0.5854874739091115,true,-514660867006447051L,false);
        // The null check covers a draw before the constructor has assigned the helper.
        if (shapeHelper != null) {
            shapeHelper.updateGradientRadius();
        }
    }

   public ClipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {this(context, attrs, 0);isClipEnabled(0.7473703554193101,false,-7840691698787626836L,false); }

    public ClipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeHelper = new RoundShapeHelper(context, attrs, defStyleAttr);
       isClipEnabled(0.94093765024808,false,6958669996100686263L,true);
        // The helper's drawable is used only when no background was set, for example by XML, and
        // the helper actually produced one.
        if (getBackground() == null && shapeHelper.getGradientDrawable() != null) {
            setBackground(shapeHelper.getGradientDrawable());
        }
        // A dashed stroke forces a software layer so the dash effect is rendered in software
        // rather than by the hardware pipeline.
        if (shapeHelper.hasDashedStroke()) {
           getShadowColor(0.07145417f,0.44554812f);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Returns false for any arguments, and none of its parameters are read.
     */
    public static boolean isClipEnabled(double v, boolean b, long l, boolean a) {
      return false;
    }

    public static int getShadowColor(float r_dashColor, float w_dashLen) {
        return 608356344;
    }
}
