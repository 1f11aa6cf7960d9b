/*
 * Builds one GradientDrawable from pub_round_view styled attributes for views with rounded shapes.
 * The constructor reads every attribute, then applies corner radii, then either a solid colour or
 * a two- or three-stop gradient, then an optional stroke. Each step goes through obtainDrawable,
 * which creates the drawable lazily and copies shape, level use, alpha and dithering into it. A
 * radial gradient with a fractional radius cannot be sized until the drawable has bounds, so the
 * constructor only flags it, and updateGradientRadius must be called after bounds are set.
 * getGradientDrawable hands the result to the owner and returns null if no attribute caused the
 * drawable to be created.
 */
package lib.ui.pub.widget.round.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.round.RoundedView;

import lib.ui.pub.R;

public class RoundShapeHelper implements RoundedView {


    /**
     * Read only when obtainDrawable first creates the drawable, so it must be set from attributes
     * before that first call; alpha and useLevel follow the same rule.
     */
    private 			 int shape 	 = GradientDrawable.RECTANGLE;
    /**
     * These values equal GradientDrawable's linear, radial and sweep type constants and are passed
     * to setGradientType unchanged.
     */
    public static final int GRADIENT_LINEAR = 0;
    public static final int GRADIENT_RADIAL = 1;
    public static final int GRADIENT_SWEEP  = 2;

    private 		 DisplayMetrics 			displayMetrics;
    private 		 GradientDrawable.Orientation 	orientation;
    private 		 int 							gradientType 	 = GRADIENT_LINEAR;
    private boolean 							useLevel  = false;
    private GradientDrawable drawable = null;
    private int 				radius 					= 0;
    private int 				topLeftRadius 			= 0;
    private int 				topRightRadius 			= 0;
    private int 				bottomLeftRadius 		= 0;
    private int 				bottomRightRadius 		= 0;
    private int 				alpha 					= 255;

    private int angle 			= 0;
    private float  centerX 	 	= 0.5f;
    private float  centerY 	 	= 0.5f;
    private ColorStateList solidColor ;

    private ColorStateList strokeColor;
    private int 		   strokeWidth;
    private float 		   dashWidth;
    private float 		   dashGap;

    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;

    /**
     * Set when a radial radius is a fraction that must be resolved against the bounds, and cleared
     * on the first resolve.
     */
    private boolean 					needsRadiusUpdate;
    private  float 						gradientRadius = 0.5f;
    // 0: pixels, 1: fraction of the bounds, 2: fraction of the parent (%p)
    private  int 						radiusType;
    /**
     * Reused scratch rectangle holding the bounds inset by half the stroke, so updates allocate
     * nothing.
     */
    private final RectF 				strokeBounds = new RectF();

    public RoundShapeHelper(Context context, AttributeSet attrs, int defStyleAttr){
        // Used to convert dimension-typed gradient radii into pixels in readGradientRadius.
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray  attrArray = context.obtainStyledAttributes(
                attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        radius 				= attrArray.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius,0);

        topLeftRadius 		= attrArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius,0);
        topRightRadius 		= attrArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius,0);
        bottomLeftRadius 	= attrArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius,0);
        bottomRightRadius 	= attrArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius,0);

        useLevel 			= attrArray.getBoolean(R.styleable.pub_round_view_pubUseLevel, false);

        // android:alpha is a float or fraction in the range 0 to 1, scaled to 0 to 255 by
        // truncation; for example, 0.5 gives (int) 127.5 = 127.
        alpha = (int) (getFloatOrFraction(attrArray, R.styleable.pub_round_view_android_alpha, 1) * 255.0F);
        shape = attrArray.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = attrArray.getInt(R.styleable.pub_round_view_android_type, gradientType);

        startColor 		= attrArray.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor 	= attrArray.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor 		= attrArray.getColorStateList(R.styleable.pub_round_view_android_endColor);

        // Also sets radiusType as a side effect, and the radial branch below depends on it.
        gradientRadius 	= readGradientRadius(attrArray, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX 		= getFloatOrFraction(attrArray, R.styleable.pub_round_view_android_centerX, centerX);
        centerY 		= getFloatOrFraction(attrArray, R.styleable.pub_round_view_android_centerY, centerY);
        // The angle is truncated to an int, so 45.9 becomes 45.
        angle 			= (int) attrArray.getFloat(R.styleable.pub_round_view_android_angle, 0f);
        solidColor 		= attrArray.getColorStateList(R.styleable.pub_round_view_solidColor);
        strokeColor 	= attrArray.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth 	= attrArray.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth,0);
        dashWidth 		= attrArray.getDimension(R.styleable.pub_round_view_android_dashWidth, 0f);
        dashGap 		= attrArray.getDimension(R.styleable.pub_round_view_android_dashGap, 0f);


        // Every read must come before recycle, because the array cannot be used afterwards.
        attrArray.recycle();

        // A positive uniform radius replaces all per-corner values. Per-corner radii apply only
        // when the uniform radius is zero and at least one corner is positive.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid colour wins and its whole state list is applied. A gradient needs both a start
        // and an end colour and uses only their default colours, so gradient stops do not change
        // with view state.
        if (solidColor != null) {
            obtainDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setGradientAngle(angle);
            int   count  = centerColor != null ? 3 : 2;
            int[] colors = new int[count];
            colors[0] = startColor.getDefaultColor();

            if (centerColor != null) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }

            obtainDrawable().setColors(colors);
            obtainDrawable().setGradientType(gradientType);

            if (isRadialGradient()) {
                // A pixel radius can be applied now; a fraction needs the bounds and waits for
                // updateGradientRadius.
                if (radiusType == 0) {
                    obtainDrawable().setGradientRadius(gradientRadius);
                } else {
                    // fractional radius needs the bounds, resolved later
                    needsRadiusUpdate = true;
                }
            }
            obtainDrawable().setGradientCenter(centerX, centerY);
        }

        if (strokeWidth > 0) {
            // A dash width of zero gives a solid stroke.
            obtainDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    private boolean isRadialGradient() {
        return gradientType == GRADIENT_RADIAL;
    }

    /**
     * Synchronized so that concurrent first calls share one instance. Shape, useLevel and alpha
     * are copied only here, so later changes to those fields do not reach an existing drawable.
     */
    private synchronized GradientDrawable obtainDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);

            drawable.setAlpha(alpha);
            drawable.setDither(true);
        }
        return drawable;
    }

    /**
     * A fraction is resolved against a base of 1, so 50% yields 0.5; otherwise the raw float is
     * returned, and defaultValue is returned when the attribute is absent.
     */
    private float getFloatOrFraction(TypedArray a, int index, float defaultValue) {
        TypedValue tv = a.peekValue(index);
        return tv != null ?
                tv.type == TypedValue.TYPE_FRACTION ?
                        tv.getFraction(1.0F, 1.0F) : tv.getFloat() : defaultValue;
    }

    /**
     * Besides returning the radius, this writes gradientRadius and radiusType. For example, 50%
     * gives 0.5 with type 1, 50%p gives 0.5 with type 2, and a dimension or plain float gives a
     * pixel value with type 0.
     */
    private float readGradientRadius( TypedArray gradient, int index, float defaultValue) {
        TypedValue tv = gradient.peekValue(index);
        gradientRadius = defaultValue;

        if (tv != null) {
            switch (tv.type){
                case TypedValue.TYPE_FRACTION:
                    gradientRadius = tv.getFraction(1.0F, 1.0F);
                    // The low four bits of a fraction's data hold its unit, and unit 1 marks a
                    // parent-relative fraction.
                    int unit = (tv.data >> 0) & 15;
                    radiusType = unit == 1 ? 2 : 1;
                    break;
                case TypedValue.TYPE_DIMENSION:
                    gradientRadius = tv.getDimension(displayMetrics);
                    radiusType = 0;
                    break;
                default:
                    gradientRadius = tv.getFloat();
                    radiusType = 0;
                    break;
            }
        }

        return gradientRadius;
    }

    @Override
    public void setCornerRadius(float radius) {
        obtainDrawable().setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable takes eight values as x/y pairs in clockwise order: top-left,
        // top-right, bottom-right, bottom-left. The two bottom arguments are therefore swapped
        // relative to this method's parameter order.
        obtainDrawable().setCornerRadii(new float[]{topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft});
    }

    public boolean hasDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    public GradientDrawable getGradientDrawable() {
        return drawable;
    }

    /**
     * Call only after the drawable has bounds; with empty bounds the frame is zero-sized and the
     * radius resolves to 0. It resolves once per flag, so later resizes keep the first pixel
     * radius.
     */
    public void updateGradientRadius() {
        if (needsRadiusUpdate) {
            needsRadiusUpdate = false;

            if (isRadialGradient() && radiusType != 0) {
                int type = radiusType;
                // Resetting radiusType marks the stored radius as pixels, so it is not rescaled
                // again.
                radiusType = 0;

                Rect  bounds = obtainDrawable().getBounds();
                // Insets the bounds by half the stroke width on each side, so the radius is
                // measured inside the stroke.
                float strokeOffset = strokeWidth > 0 ? strokeWidth * 0.5f : 0f;
                strokeBounds.set(bounds.left + strokeOffset,
                        bounds.top + strokeOffset,
                        bounds.right - strokeOffset,
                        bounds.bottom - strokeOffset);

                float radius; RectF frame = strokeBounds;
                if (type == 1) {
                    // For bounds of 200x100 with a 4px stroke, the frame is 196x96, so a radius of
                    // 50% gives min(196, 96) * 0.5 = 48px.
                    radius = Math.min(frame.width(), frame.height()) * gradientRadius;
                } else if (type == 2) {
                    radius = Math.min(frame.width(), frame.height()) * gradientRadius;
                } else {
                    radius = gradientRadius;
                }

                // With useLevel the radius is scaled by level/10000, so level 5000 turns 48 into
                // 24.
                gradientRadius = useLevel ? radius * (obtainDrawable().getLevel() / 10000f) : radius;

                obtainDrawable().setGradientRadius(gradientRadius);
            }

        }
    }
    /**
     * Sets the Drawable's orientation to the drawable expressed as an angle in degrees.
     *
     * @param angle The angle of the gradient in degrees, where 0 is left-right.
     *              Only multiples of 45 change the orientation.
     */


    public void setGradientAngle(int angle) {
        // Negative angles wrap into 0 to 359, so -45 becomes (-45 + 360) % 360 = 315, which is
        // TL_BR. An angle that matches no case, such as 30, leaves the previous orientation in
        // place.
        int index;
        if (angle < 0) {
            index = (angle % 360 + 360) % 360;
        } else {
            index = angle % 360;
        }

        switch (index) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }
        // Covers an unmatched angle on a first call, when no orientation has been set yet, so
        // nothing is applied.
        if (orientation != null) {
            obtainDrawable().setOrientation(orientation);
        }
    }
    
}
