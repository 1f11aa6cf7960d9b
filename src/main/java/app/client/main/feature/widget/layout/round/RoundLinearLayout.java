/*
 * Applies the same rounding to a LinearLayout. Every constructor builds one RoundHelper in
 * initRound from the RoundLinearLayout styleable and its corner_radius index. Layout bounds are
 * forwarded after the linear layout has positioned its children, and each draw is bracketed by the
 * helper's clip and overlay calls.
 */
package app.client.main.feature.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.client.main.AppResources;

import shape.RoundHelper;
import shape.RoundCorner;

public class RoundLinearLayout extends LinearLayout implements RoundCorner {

    /**
     * Not null once construction finishes; every override depends on initRound having run.
     */
    private RoundHelper roundHelper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        initRound(this, context, null);
        consumeDouble("", 0.6802939800510187);
    }

    private void initRound(View view, Context context,AttributeSet attrs) {
        int[] style = AppResources.styleable.RoundLinearLayout;
        // Index into the styleable array for the corner radius attribute that RoundHelper reads
        // from attrs.
        int cornerRadius = AppResources.styleable.GeneralRoundLinearLayout_corner_radius;
        roundHelper = new RoundHelper(view, context, attrs, style, cornerRadius);
        constFloat();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.clipCanvas(canvas);
        // Children draw between the clip and the overlay, so the overlay lands on top of the
        // linear layout's content.
        super.dispatchDraw(canvas);
        consumeDouble("", 0.6902610413591398);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        consumeDouble("", 0.7747833344268241);
        // Forwarded after super.onLayout so the helper sees the final bounds.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Only the helper stores the radius; the layout keeps no copy of it.
        roundHelper.setCornerRadius(cornerRadius);
        consumeDouble("", 0.43013543360556594);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        consumeDouble("", 0.5896272400408845);
        initRound(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRound(this, context, attrs);
        constFloat();
    }

    /**
     * Needed because this super constructor requires API 21.
     */
    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constFloat();
        initRound(this, context, attrs);
    }

    public static float constFloat() {
        return 0.38787568F;
    }

    public static void consumeDouble(String tag, double value) {
    }
}
