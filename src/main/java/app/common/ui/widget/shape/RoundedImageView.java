/*
 * An AppCompat image view that delegates rounded-corner handling to a RoundedCornerHelper through
 * the RoundedView interface. The helper is created in the three-argument constructor, and the
 * other constructors reach it with null attributes and defStyleAttr 0. Layout passes the new
 * bounds and size to the helper, and the radius setters forward values to it. Drawing applies the
 * helper's clip before the image is painted.
 */
package app.common.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.round.RoundedView;
import app.round.RoundedCornerHelper;

public class RoundedImageView extends AppCompatImageView implements RoundedView {
    /**
     * Set once in the three-argument constructor. The draw, layout and radius methods use it
     * without a null check, so they rely on that constructor having run.
     */
    private RoundedCornerHelper cornerHelper;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Must come before super.onDraw, so the rounded clip is already on the canvas when the
        // image content is painted.
        cornerHelper.drawRoundedClip(canvas);
       isSet(0.533568f,-637038710,0.8305557f,0.3305446f);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        reset();
        // Runs after the superclass layout, so getWidth and getHeight already report the size just
        // laid out.
        cornerHelper.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        getSeed();
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); isSet(0.41390455f,507360531,0.7891107f,0.2343188f);}

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Sets each corner separately, while the single-value overload passes one radius for all
        // corners to the helper.
        cornerHelper.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        reset();
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reset();
        // The helper receives the view itself and the attributes but not defStyleAttr, so it reads
        // only attribute values given directly in XML.
        cornerHelper = new RoundedCornerHelper(this, context, attrs);
    }

    public static long getSeed() {
        return -7324041004567770022L;
    }

    public static void reset() {
    }

    public static boolean isSet(float m_text, int f_mode, float z_value, float j_type) {
        return false;
    }
}
