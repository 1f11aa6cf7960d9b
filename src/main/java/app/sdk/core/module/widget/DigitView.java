/*
 * Renders a string of digits as a row of white bitmap glyphs; the string is read once, when the
 * view is built. The four-argument constructor loads ten glyph drawables and records the widest
 * and tallest. It then maps each character of PageRouter.getCurrentModelId() to a glyph, adding up
 * the widths. onMeasure reports that total width and the tallest height whatever the parent asks,
 * and onDraw lays the glyphs left to right. Changing the source string later has no effect on an
 * existing view.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import sdk.ads.core.AppResources;

import java.util.ArrayList;
import java.util.List;

import app.util3.PageRouter;

/**
 * The type Digit view.
 */
public class DigitView extends View {

    /**
     * Glyphs in display order, one entry per accepted character; a repeated digit adds the same
     * Bitmap object again, so "77" holds two references to the 7 glyph.
     */
    private final List<Bitmap> digitBitmaps;
    private final Paint paint;
    private final Rect bounds;
    /**
     * digitWidth and digitHeight are the largest glyph sizes across all ten drawables; calWidth is
     * the sum of the accepted glyph widths and calHeight equals digitHeight, and these two are
     * what onMeasure reports.
     */
    private int digitHeight, digitWidth, calWidth, calHeight;
    /**
     * SRC_IN with white keeps each glyph's alpha but replaces its colour, so every digit draws as
     * a white silhouette whatever colour the image has.
     */
    private PorterDuffColorFilter colorFilter;

    /**
     * Instantiates a new Digit view.
     *
     * @param context the context
     */
    public DigitView(Context context) {
        this(context, null);
    }

    /**
     * Gets cal height.
     *
     * @return the cal height
     */
    public int getCalHeight() {
        return calHeight;
    }

    /**
     * Gets cal width.
     *
     * @return the cal width
     */
    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 应用颜色滤镜
        paint.setColorFilter(colorFilter);

        int x = 0;
        // 循环绘制每个数字Bitmap
        for (Bitmap bitmap : digitBitmaps) {
            // 计算在垂直方向的居中位置
            int y = (digitHeight - bitmap.getHeight()) / 2;
            // Glyphs are drawn at their own size; y centres each in the tallest height, e.g.
            // digitHeight 40 and a 30-pixel glyph gives y = 5, spanning 5 to 35.
            bounds.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, bounds, paint);
            x += bitmap.getWidth(); // 移动指针到下一个位置
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever super measured, so wrap_content, match_parent and fixed sizes all end
        // up as calWidth by calHeight; an empty string, or one with no usable digit, gives width
        // 0.
        setMeasuredDimension(calWidth, calHeight);
    }

    /**
     * Instantiates a new Digit view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public DigitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new Digit view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Instantiates a new Digit view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     * @param defStyleRes  the def style res
     */
// 初始化画笔和资源
    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        digitBitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();
        paint.setStyle(Paint.Style.FILL);

        // 加载 0-9 的数字图片
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);

        // 计算数字的最大宽高（用于在 Canvas 中居中）
        for (int i = 0; i < 10; i++) {
            Drawable drawable = drawables[i];
            // Drawables that are not BitmapDrawable, including null, are skipped here and below,
            // so they never affect size or drawing; the int fields start at 0, which makes
            // Math.max a valid running maximum.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                digitWidth = Math.max(digitWidth, bitmap.getWidth());
                digitHeight = Math.max(digitHeight, bitmap.getHeight());
            }
        }

        String interval = PageRouter.getCurrentModelId();
        calHeight = digitHeight;

        if (!TextUtils.isEmpty(interval)) {
            for (int index = 0; index < interval.length(); index++) {
                // Each character is parsed on its own, so "123" yields glyphs 1, 2, 3; a non-digit
                // such as '-' or 'a' makes parseInt throw and the empty catch skips just that
                // character, e.g. "a12" gives width w1 + w2.
                char startString = interval.charAt(index);
                try {
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(startString))];
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception exception) {
                }
            }
        }

        // 颜色过滤器
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }
}
