/*
 * Shares one rounded-rectangle path between layout and drawing: onLayout rebuilds it for each new
 * size, clipCanvas saves the canvas and clips to it before the children draw, and drawOverlay
 * restores that save afterwards, so the two draw calls must come in pairs.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds a layout's corners: reads the corner radius from the layout's attributes, clips the
 * children's drawing to the rounded rectangle and restores the canvas after them.
 */
public class RoundHelper implements RoundCorner {

    private final View view;

    private final Path path = new Path();

    private final RectF rect = new RectF();

    private float cornerRadius;

    /**
     * A value of -1 means no save is pending, so drawOverlay restores only after a clipCanvas and
     * then clears the count.
     */
    private int saveCount = -1;

    public RoundHelper(View view, Context context, AttributeSet attrs, int[] styleable, int cornerRadiusIndex) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        cornerRadius = a.getDimension(cornerRadiusIndex, 0f);
        a.recycle();
    }

    public void clipCanvas(Canvas canvas) {
        saveCount = canvas.save();
        // The save happens even when no clip is applied, so drawOverlay's restore always has a
        // matching save.
        if (cornerRadius > 0f && !path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    public void drawOverlay(Canvas canvas) {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width and height come from the bounds: l=10 and r=110 give a width of 100, and the path
        // starts at 0,0 in the view's own coordinates.
        updatePath(r - l, b - t);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    private void updatePath(int width, int height) {
        path.reset();
        rect.set(0f, 0f, width, height);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
