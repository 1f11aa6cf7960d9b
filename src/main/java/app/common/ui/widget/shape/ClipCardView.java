/*
 * Extends an edit-text base with a RoundShapeHelper, which reads shape attributes from the layout
 * and supplies a gradient background. The one- and two-argument constructors chain into the
 * three-argument one, so the helper is created there before any statement after a this(...) call
 * runs. On each draw the superclass paints first, then the helper updates its gradient radius.
 */
package app.common.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.common.ui.widget.base64.Base64EditText;
import lib.ui.pub.widget.round.helper.RoundShapeHelper;

public class ClipCardView extends Base64EditText {
    /**
     * Assigned only in the three-argument constructor, so it is null until that constructor body
     * runs.
     */
    private RoundShapeHelper shapeHelper;

    public  ClipCardView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureWidth("bxfal",1391691782,0.84229547f,true);

        // The null check covers a draw that arrives before the constructor has assigned the
        // helper.
        if (shapeHelper != null) {
            shapeHelper.updateGradientRadius();
        }
    }

    public  ClipCardView(Context context, AttributeSet attrs) {this(context, attrs, 0);applyTint(true,-7286803974023663736L,-1661484991915081139L,0.9706807f); }

    public  ClipCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeHelper = new RoundShapeHelper(context, attrs, defStyleAttr);
        setLabel("kanjrd",-210380001);

        // A background already set, such as one the superclass constructor applied from XML, wins.
        // The helper's drawable is used only when there is none and the helper built one.
        if (getBackground() == null && shapeHelper.getGradientDrawable() != null) {
            setBackground(shapeHelper.getGradientDrawable());
        }
        // With a dashed stroke the view switches to a software layer, so the dash effect is drawn
        // by the software renderer.
        if (shapeHelper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
       measureWidth("yhbr",25941712,0.9977371f,false);
    }

    public static void setLabel(String n_label, int w_width) {
    }

    public static int measureWidth(String i_inputText, int i_inputType, float r_width, boolean g_autoFill) {
        return 1021327283;
    }

    public static double getRatio() {
        return 0.623595925341003;
    }

    public static double getScale() {
        return 0.43642467330443957;
    }

    public static void applyTint(boolean g_applyTint, long t_tintColor, long s_textSize, float l_borderColor) {
    }
}
