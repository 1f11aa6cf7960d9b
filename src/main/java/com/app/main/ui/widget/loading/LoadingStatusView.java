/*
 * Draws a loading indicator in one of three states held in status: a turning 270-degree arc while
 * loading, a circle with a tick on success, and a circle with a cross on failure. setStatus and
 * its two shortcuts change the state and trigger a redraw. onDraw picks the shape for the current
 * state. In the loading state it also advances the arc and requests the next frame itself, so the
 * spinning stops as soon as another state is set.
 */
package com.app.main.ui.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading overlay's indicator: a turning arc while loading, a tick once loaded, a cross when
 * loading failed.
 */
public class LoadingStatusView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Starts in Loading, so a new view spins until told otherwise.
     */
    private Status status = Status.Loading;
    /**
     * Where the arc begins, in degrees; each loading frame moves it 8 degrees and wraps at 360.
     */
    private float startAngle;

    public LoadingStatusView(Context context) {
        this(context, null);
    }

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        // A stroke of 4 dp, for example 12 px at density 3. onDraw also uses it as the inset so
        // the stroke is not clipped at the edges.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        // Redraws so the new shape shows; setting Loading again restarts the frame loop in onDraw.
        invalidate();
    }

    public void showLoadSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void showLoadFail() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = paint.getStrokeWidth();
        float w = getWidth(), h = getHeight();
        // Inset by the stroke width on every side. On a 100 by 100 view with a 12 px stroke, the
        // arc's box runs from 12 to 88.
        bounds.set(pad, pad, w - pad, h - pad);
        switch (status) {
            case LoadSuccess:
                // The radius is half the shorter side less the stroke, so the circle fits inside
                // non-square views too.
                canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - pad, paint);
                canvas.drawLine(w * 0.28f, h * 0.52f, w * 0.44f, h * 0.68f, paint);
                canvas.drawLine(w * 0.44f, h * 0.68f, w * 0.72f, h * 0.36f, paint);
                break;
            case LoadFail:
                canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - pad, paint);
                canvas.drawLine(w * 0.34f, h * 0.34f, w * 0.66f, h * 0.66f, paint);
                canvas.drawLine(w * 0.66f, h * 0.34f, w * 0.34f, h * 0.66f, paint);
                break;
            default:
                // Draws 270 of 360 degrees, leaving the gap that shows the turning. Then
                // startAngle 356 becomes (356 + 8) % 360 = 4.
                canvas.drawArc(bounds, startAngle, 270, false, paint);
                startAngle = (startAngle + 8) % 360;
                // Schedules the next frame. Only this branch does so, so a tick or cross is drawn
                // once and stays still.
                postInvalidateOnAnimation();
                break;
        }
    }
}
