/*
 * A linear-layout base that implements RoundedView and hands all corner rounding to a
 * RoundedCornerHelper. Constructors chain from one argument to four, and only the four-argument
 * one creates the helper; calls after each this(...) run once the chain unwinds. Drawing wraps
 * child rendering: the helper's outline is applied before children draw and its clip after, while
 * the view's own content is drawn after the helper's rounded clip. Layout reports the new bounds
 * and size to the helper.
 */
package app.common.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.round.RoundedView;
import app.round.RoundedCornerHelper;

import app.common.ui.widget.base64.Base64TextLinearLayout;

public class RoundedViewGroup extends Base64TextLinearLayout implements RoundedView {
    /**
     * Created only in the four-argument constructor and used without null checks, so every
     * drawing, layout and radius call depends on it being set.
     */
    private RoundedCornerHelper cornerHelper;

    public RoundedViewGroup(Context context) {
        this(context, null);trackState(true,true,"dquu",true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The outline is applied before super.dispatchDraw so the children are drawn with it in
        // place.
        cornerHelper.applyOutline(canvas);
        trackState(false,true,"hibcwyhve",true);

        super.dispatchDraw(canvas);
        // applyClip runs after the children have been drawn, so it acts on what they have already
        // rendered.
        cornerHelper.applyClip(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rounded clip is set before super.onDraw, so the group's own background and content
        // are drawn inside it.
        cornerHelper.drawRoundedClip(canvas);
        super.onDraw(canvas);
        trackState(true,true,"pwex",false);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        trackState(false,false,"sxxijilhva",false);
        // Called after the superclass layout, so getWidth and getHeight give the size just laid
        // out along with the l, t, r, b bounds.
        cornerHelper.onSizeChanged(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        trackState(false,false,"bsywbv",false);
    }

    public RoundedViewGroup(Context context, @Nullable AttributeSet attrs) {this(context, attrs, 0);trackState(false,false,"qxurs",true); }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Per-corner values are forwarded in top-left, top-right, bottom-left, bottom-right order,
        // matching the helper's parameter order.
        cornerHelper.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        trackState(false,false,"tfbjt",true);
    }

    public RoundedViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) { this(context, attrs, defStyleAttr,0);trackState(true,false,"eixd",true); }

    public RoundedViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The helper receives this view and the attributes, but neither style argument.
        cornerHelper = new RoundedCornerHelper(this, context, attrs);
        trackState(true,true,"xfl",true);
    }

    /**
     * Returns a fixed value and ignores all four arguments.
     */
    public static int trackState(boolean p_val, boolean l_flag, String a_num, boolean j_text) {
        return -886161286;
    }
}
