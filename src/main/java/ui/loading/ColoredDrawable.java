/*
 * Base drawable that keeps one filled, anti-aliased Paint, grey 0xffaaaaaa by default, for
 * subclasses to draw with; alpha, color filter and color are all applied to that single paint.
 */
package ui.loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public abstract class ColoredDrawable extends Drawable {
    public Paint paint = new Paint();

    {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public void setAlpha( int alpha ) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter( ColorFilter cf ) {
        paint.setColorFilter(cf);
    }

    public void setColor( @ColorInt int color ) {
        paint.setColor(color);
    }

    @Override
    public int getOpacity(){
        // Reported as translucent whatever the paint color is.
        return PixelFormat.TRANSLUCENT;
    }
}
