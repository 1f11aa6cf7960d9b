/*
 * Keeps four corner radii for a view and rounds it in one of two ways. The first is an outline
 * provider with one shared radius, which clipToOutline then applies. The second is a path clip on
 * a canvas, built from the four corner radii and the last size given to onSizeChanged. The
 * constructor reads the radii from layout attributes, and any corner left at the default takes the
 * shared radius.
 */
package app.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.R;
import app.util.ScreenUtils2;

public class RoundedCornerHelper implements RoundedView {

    public View view;

    private float topLeftRadius;

    private float topRightRadius;

    private float bottomLeftRadius;

    private float bottomRightRadius;

    private float radius;

    public float width;
    public float height;

    /**
     * Raw default for the per-corner attributes; the shared radius default is this value converted
     * from dp to pixels.
     */
    public float defaultRadius = 4.0f;

    public RoundedCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);

        float dr = ScreenUtils2.dpToPx(context, defaultRadius);
        radius = a.getDimension(R.styleable.pub_round_view_pubRadius, dr);
        topLeftRadius = a.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = a.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = a.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = a.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        a.recycle();

        // A corner whose read value equals defaultRadius, which includes an absent attribute,
        // takes the shared radius; e.g. pubRadius 12px with no pubTopLeftRadius gives
        // topLeftRadius 4.0, which is then replaced by 12.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        this.setCornerRadius(radius, radius, radius, radius);
    }

    /**
     * Only the four corner fields change; the shared radius used by applyOutline keeps its earlier
     * value.
     */
    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Size is read from the view each time the outline is queried, so the outline
                // follows layout; every corner uses the shared radius.
                outline.setRoundRect(0, 0, RoundedCornerHelper.this.view.getWidth(), RoundedCornerHelper.this.view.getHeight(), radius);

            }
        });
    }

    public void applyClip(Canvas canvas) {
        // Clipping follows the view's outline provider, so the shape comes from applyOutline.
        view.setClipToOutline(true);
    }

    /**
     * Only width and height are kept, for drawRoundedClip; while they are still zero it returns
     * early for non-negative radii.
     */
    public void onSizeChanged(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void drawRoundedClip(Canvas canvas) {
        float leftConflictRadius = Math.max(topLeftRadius, bottomLeftRadius);
        float rightConflictRadius = Math.max(topRightRadius, bottomRightRadius);
        float topConflictRadius = Math.max(topLeftRadius, topRightRadius);
        float bottomConflictRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        // Returns without clipping when the larger radii on opposite sides overlap; e.g. width 20
        // with left radii max 12 and right max 10 gives 20 < 22, so nothing is clipped.
        if (width < rightConflictRadius + leftConflictRadius || height <= topConflictRadius + bottomConflictRadius) {
            return;
        }
        // Traces the outline clockwise from the end of the top-left corner, each corner a
        // quadratic curve whose control point is the rectangle's corner.
        Path path = new Path();
        path.moveTo(topLeftRadius, 0f);
        path.lineTo(width - topRightRadius, 0f);
        path.quadTo(width, 0f, width, topRightRadius);
        path.lineTo(width, height - bottomRightRadius);
        path.quadTo(width, height, width - bottomRightRadius, height);
        path.lineTo(bottomLeftRadius, height);
        path.quadTo(0f, height, 0f, height - bottomLeftRadius);
        path.lineTo(0f, topLeftRadius);
        path.quadTo(0f, 0f, topLeftRadius, 0f);
        canvas.clipPath(path);
    }

    public static float constantFloat() {
        return 0.29821837F;
    }

    public static long constantLong(long first, long second) {
        return -6001523906993593553L;
    }

    public static void ignore(float value, double amount) {}

    public static long constantId() {
        return 3498691068213293365L;
    }

}
