/*
 * Text view that decodes its text with Base64Utils.decodeStr and can draw a rounded gradient
 * background, which RoundShapeHelper builds from the same layout attributes.
 */
package app.ui.common.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.Base64Utils;

import lib.ui.pub.widget.round.helper.RoundShapeHelper;

public class Base64TextView extends TextView {
    private RoundShapeHelper backgroundHelper;

    public Base64TextView(Context context) {
        this(context, null);
    }

    public Base64TextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        backgroundHelper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // A background given in the layout takes precedence over the helper's gradient drawable.
        if (getBackground() == null && backgroundHelper.getGradientDrawable() != null) {
            setBackground(backgroundHelper.getGradientDrawable());
        }

        // A dashed stroke switches the view to a software layer.
        if (backgroundHelper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The radius update runs after each draw of the text.
        if (backgroundHelper != null) {
            backgroundHelper.updateGradientRadius();
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Text read back with getText is already decoded, so setting it again decodes it twice.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }


}
