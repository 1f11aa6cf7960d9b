/*
 * ImageView that clips its drawing to a rounded rectangle whose four corner radii come from XML
 * attributes. init reads the radii once, and any corner left unset takes the default radius.
 * onLayout stores the measured size, and onDraw builds a clip path from those stored values before
 * letting the superclass draw. If the radii do not fit the stored size, the image is drawn
 * unclipped.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

/**
 * 可单独设置四个角的弧度的ImageView，采用clipPath实现，API 18 以下使用软件绘制
 *
 * <p>xml中设置的对应属性名称为：
 *
 * <p>pub_call_show_default_radius：四个角点默认的圆角半径。注意默认优先级最小，当有其他半径设置的时候，默认的半径会被覆盖
 * pub_call_show_left_top_radius：左上角点的半径 pub_call_show_right_top_radius：右上角点的半径
 * pub_call_show_left_bottom_radius：左下角点的半径 pub_call_show_right_bottom_radius：右下角点的半径
 */
public class RoundedImageView extends AppCompatImageView {
    private int defaultRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private float viewWidth;
    private float viewHeight;
    /**
     * Marks a radius as unset, and is also the fallback for a missing attribute, so an explicit
     * corner radius of 0 cannot be told apart and takes the default: with default 20 and top-left
     * 0, top-left becomes 20.
     */
    private int unsetRadius;

    public RoundedImageView(Context context) {
        this(context, null);

    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        unsetRadius = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 clipPath is not supported with hardware acceleration, so this view draws in
        // software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.odcyn8);
        // getDimensionPixelOffset converts each dimension to whole pixels and returns unsetRadius
        // when the attribute is absent.
        defaultRadius =
                typedArray.getDimensionPixelOffset(
                        R.styleable.CustomRoundImagView_pub_call_show_default_radius, unsetRadius);
        topLeftRadius =
                typedArray.getDimensionPixelOffset(
                        R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, unsetRadius);
        topRightRadius =
                typedArray.getDimensionPixelOffset(
                        R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, unsetRadius);
        bottomLeftRadius =
                typedArray.getDimensionPixelOffset(
                        R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, unsetRadius);
        bottomRightRadius =
                typedArray.getDimensionPixelOffset(
                        R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, unsetRadius);

        // 没有设置对应的半径优先级降低
        if (unsetRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (unsetRadius == topRightRadius) {
            topRightRadius = defaultRadius;
        }
        if (unsetRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (unsetRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }

        // The TypedArray is recycled only after every radius has been read.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Width must hold the larger left radius plus the larger right radius, and height the
        // larger top plus the larger bottom; for a width of 100, left radii of 60 and right of 50
        // need 110, so clipping is skipped.
        int topRadiusV = Math.max(topLeftRadius, bottomLeftRadius);
        int bottomRadiusV = Math.max(bottomRightRadius, topRightRadius);
        int leftRadiusH = Math.max(topLeftRadius, topRightRadius);
        int rightRadiusH = Math.max(bottomLeftRadius, bottomRightRadius);
        // Before the first layout both sizes are 0, so this test fails whenever a radius is
        // nonzero, and with all radii zero the strict height test fails too.
        if (viewWidth >= (topRadiusV + bottomRadiusV)
                && viewHeight > (leftRadiusH + rightRadiusH)
        ) {
            Path path = new Path();
            // Each corner is a quadratic curve with the corner point as its control point, not a
            // circular arc.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);

            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // onDraw reads these stored values, so the clip follows the size from the latest layout
        // pass.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


}
