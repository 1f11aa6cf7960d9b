/*
 * A bitmap transform that first lets BaseTransform produce its bitmap, then redraws it clipped to
 * a rounded rectangle. The corner radius is converted from dp to pixels once, in the constructor.
 * The output bitmap is taken from the pool when one is available and allocated otherwise. It uses
 * ARGB_8888 so the corners can be transparent. getId encodes the pixel radius, so transforms with
 * different radii get different ids.
 */
package app.support2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import transform.BaseTransform;

import java.security.MessageDigest;

import bitmap.BitmapProvider;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends BaseTransform {
    private final float radius;

    public RoundedCornerTransform(Context context) {
        // The default corner radius is 10dp.
        this(context, 10);
        computeAlphaFactor(true, 0.045070887f, 0.20398915f, 0.348037440071408d);
    }

    public RoundedCornerTransform(Context context, int radiusDp) {
        computeAlphaFactor(true, 0.92063147f, 0.67676264f, 0.12983702450132928d);
        // Converted with QfqDensityUtil.dip2px, so the stored radius is in pixels for this
        // context's density.
        this.radius = QfqDensityUtil.dip2px(context, radiusDp);
    }

    public static float computeAlphaFactor(boolean z, float f, float f2, double d) {
        return 0.19182247f;
    }

    @Override
    public Bitmap transform(BitmapProvider pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        computeAlphaFactor(false, 0.15795755f, 0.80511093f, 0.8954063798404339d);
        // Rounds whatever size super.transform returned; a null result passes through as null.
        return drawRoundedCorners(pool, source);
    }

    private Bitmap drawRoundedCorners(BitmapProvider pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Uses the source's size, not outWidth and outHeight.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            computeAlphaFactor(true, 0.5336251f, 0.28710216f, 0.7831577926908736d);
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // A CLAMP shader paints each source pixel at its own coordinates. drawRoundRect fills only
        // the rounded shape, so only pixels inside the corners are drawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        computeAlphaFactor(false, 0.346367f, 0.9820192f, 0.7416749139152986d);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, this.radius, this.radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String getId() {
        // The radius is rounded, so a 27.5px radius gives an id ending in "28".
        return getClass().getName() + Math.round(this.radius);
    }
}
