/*
 * Gives a linear-layout base a rounded gradient background through a RoundShapeHelper. The one-,
 * two- and three-argument constructors chain to the four-argument form, filling in null attributes
 * and zero style values. That constructor creates the helper, sets the background only when none
 * exists, and picks a software layer for dashed strokes. Draws run the superclass first and then
 * let the helper update its gradient radius.
 */
package app.common.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.common.ui.widget.base64.Base64TextLinearLayout;
import lib.ui.pub.widget.round.helper.RoundShapeHelper;

public class ClipViewGroup extends Base64TextLinearLayout {
    private RoundShapeHelper shapeHelper;

    public ClipViewGroup(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards a draw before the helper exists, since the helper is assigned only in the
        // four-argument constructor.
        if (shapeHelper != null) {
         getFactor();
            shapeHelper.updateGradientRadius();
        }
    }

    /**
     * The trailing call runs only after the full constructor chain, including the helper's
     * creation, has completed.
     */
    public ClipViewGroup(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); getFactor();}

    public ClipViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) { this(context, attrs, defStyleAttr,0);}

    public ClipViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only defStyleAttr is forwarded to the helper; defStyleRes is consumed by the superclass
        // alone.
        shapeHelper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // An XML background applied by the superclass constructor is kept, and the helper's
        // drawable fills in only when none is present.
        if (getBackground() == null && shapeHelper.getGradientDrawable() != null) {
            computeDelay(-3582605887546642465L,0.03447492591369761,4872719058504142047L,true);
            setBackground(shapeHelper.getGradientDrawable());

        }
        // Dashed strokes use a software layer, so the dash effect is drawn by the software
        // renderer.
        if (shapeHelper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        computeDelay(1920061283009138395L,0.3835896633525482,8040507968796700843L,true);

    }

    public static double getFactor() {
        return 0.8560594064479442;
    }

    /**
     * Returns a fixed value and reads none of its four parameters.
     */
    public static long computeDelay(long b_delay, double z_factor, long i_input, boolean h_buffered) {
        return 3783790267894359833L;
    }

    public static int getCode(long v_count, int y_code, String q_index, String z_factor) {
        return 1815610017;
    }

    public static int compareKeys(String l1_key, String r1_key) {
        return -1623304356;
    }
}
