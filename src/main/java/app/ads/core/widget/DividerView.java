/*
 * Draws a divider shape: a white filled circle with a thin outline, centered horizontally at the
 * top, over a white rectangle from topOffset down to the bottom edge. A thin line then runs at
 * topOffset on each side of the circle. All sizes are fixed in the constructor from dp values.
 * onMeasure caches the measured size that onDraw reads, so drawing relies on a prior measure pass.
 */
package app.ads.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.build.StringFogHelper;

import app.support2.DisplayUtils;

/**
 * 分隔自定义控件。
 */
public class DividerView extends ConstraintLayout {
    private final Paint circlePaint;
    private final Paint linePaint;

    private int measuredWidth;
    private int measuredHeight;

    private final int lineWidth;
    private final int circleRadius;
    private final int topOffset;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ConstraintLayout is a ViewGroup, which skips onDraw by default; without this call none
        // of the shapes below would be painted.
        setWillNotDraw(false);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        lineWidth = DisplayUtils.dpToPx(context, 0.5F);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

        int lineMargin = DisplayUtils.dpToPx(context, 5F);
        int circleWidth = DisplayUtils.dpToPx(context, 42F);
        // Radius is the 5dp margin plus half of 42dp, so 26dp; at density 2 that is 10 + 84 / 2 =
        // 52 px.
        circleRadius = lineMargin + circleWidth / 2;
        topOffset = DisplayUtils.dpToPx(context, 23F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = measuredWidth / 2F;

        // The circle's top touches y = 0 because its center sits one radius down.
        canvas.drawCircle(centerX, circleRadius, circleRadius, circlePaint);
        canvas.drawCircle(centerX, circleRadius, circleRadius, linePaint);
        // Drawn after both circles, so it covers their lower part from topOffset (23dp) down; only
        // the arc above topOffset keeps its outline.
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, circlePaint);

        // The stroke is centered on its y, so shifting by half the width puts its upper edge
        // exactly at topOffset, on the rectangle's top edge.
        float top = topOffset + lineWidth / 2F;

        // Each segment stops at the circle's left or right edge, leaving a gap where the arc is
        // shown.
        canvas.drawLine(0, top, centerX - circleRadius, top, linePaint);
        canvas.drawLine(centerX + circleRadius, top, measuredWidth, top, linePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
