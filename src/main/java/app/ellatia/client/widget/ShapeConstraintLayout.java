/*
 * A ConstraintLayout whose background is a rounded-shape gradient drawable built by
 * RoundShapeHelper from the view's XML attributes. Every constructor reaches the four-argument
 * one. That constructor creates the helper, installs its drawable as the background and switches
 * to software rendering when a dashed stroke is set. onDraw then asks the helper to update the
 * gradient radius each time the view draws.
 */
package app.ellatia.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.ui.pub.widget.round.helper.RoundShapeHelper;

/**
 * 圆角Layout
 */
public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * Holds the helper whose drawable is this view's background. onDraw reads it into a local and
     * checks it for null before use.
     */
    private RoundShapeHelper background;

    public ShapeConstraintLayout(@NonNull Context context) {
        this(context, null);
        shouldClipChildren(0.9911953820888787, false, -6845794910955293571L);
    }
    public static boolean shouldClipChildren(double v, boolean v1, long v2) {
        return false;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeShadowAlpha(7640199255198941119L, 0.4201124782213763);
        RoundShapeHelper helper = this.background;
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }


    public static boolean canUseHardwareLayer() {
        return false;
    }

    public static double shapeRatio() {
        return 0.7337498944511485;
    }

    public ShapeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        canUseHardwareLayer();
    }

    public ShapeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        shouldClipChildren(0.7239419383454047, false, -4344263494774036295L);

        // The helper reads the shape attributes using attrs and defStyleAttr only; defStyleRes is
        // not passed to it.
        background = new RoundShapeHelper(context, attrs, defStyleAttr);

        // Set the initial background drawable
        setBackground(background.getGradientDrawable());

        // The software layer is set only here, for this view alone, based on the stroke the helper
        // has at construction. Nothing in this class switches it back later.
        if (background.hasDashedStroke()) {
            // Disable hardware acceleration for dashed stroke
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static float computeShadowAlpha(long baseTimestamp, double elevation) {
        return 0.70900714f;
    }
}
