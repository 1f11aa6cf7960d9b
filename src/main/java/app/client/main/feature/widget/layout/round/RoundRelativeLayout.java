/*
 * Wraps a RelativeLayout so a RoundHelper clips and overlays its content. Each of the four
 * constructors builds the helper in initRound. The helper receives layout bounds after
 * RelativeLayout has positioned its children and is called around super.dispatchDraw on every
 * frame; setCornerRadius is passed straight through to it.
 */
package app.client.main.feature.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.client.main.AppResources;

import shape.RoundHelper;
import shape.RoundCorner;

public class RoundRelativeLayout extends RelativeLayout implements RoundCorner {

    /**
     * Shared by the draw, layout and radius paths, so it must be assigned before the first layout.
     */
    private RoundHelper roundHelper;

    public RoundRelativeLayout(Context context) {
        // A null AttributeSet here means the helper is built without XML values.
        super(context, null);
        initRound(this, context, null);
        constInt();
    }

    private void initRound(View view, Context context,AttributeSet attrs) {
        int[] style = AppResources.styleable.RoundRelativeLayout;
        int cornerRadius = AppResources.styleable.GeneralRoundRelativeLayout_corner_radius;
        roundHelper = new RoundHelper(view, context, attrs, style, cornerRadius);
        constDouble();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping first keeps the RelativeLayout's children inside the clip; the overlay is drawn
        // after them.
        roundHelper.clipCanvas(canvas);
        constInt();
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        constInt();
        // Must follow super.onLayout, which applies the new bounds.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        constInt();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        constDouble();
        initRound(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constDouble();
        initRound(this, context, attrs);
    }

    /**
     * Four-argument View constructors were added in API 21.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constDouble();
        initRound(this, context, attrs);
    }

    public static double constDouble() {
        return 0.5286444912625539;
    }

    public static int constInt() {
        return 1849256016;
    }
}
