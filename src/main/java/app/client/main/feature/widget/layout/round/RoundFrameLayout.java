/*
 * Rounds a FrameLayout by routing its drawing and layout through one RoundHelper built from the
 * view's attributes. Each constructor calls initRound, so the helper exists before the first
 * layout or draw. onLayout hands the helper the new bounds, dispatchDraw places child drawing
 * between its clip and overlay calls, and setCornerRadius changes it at run time.
 */
package app.client.main.feature.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.client.main.AppResources;

import shape.RoundHelper;
import shape.RoundCorner;

public class RoundFrameLayout extends FrameLayout implements RoundCorner {

    /**
     * Set only in initRound and used without a null check, so any added constructor must call
     * initRound.
     */
    private RoundHelper roundHelper;

    public RoundFrameLayout(Context context) {
        // Passes null attrs, so no XML attributes reach the super constructor or the helper.
        super(context, null);
        initRound(this, context, null);
        takeValueLong(0.60777396F, "", 8647225440514432311L);
    }

    private void initRound(View view, Context context,AttributeSet attrs) {
        int[] style = AppResources.styleable.RoundFrameLayout;
        int cornerRadius = AppResources.styleable.GeneralRoundFrameLayout_corner_radius;
        roundHelper = new RoundHelper(view, context, attrs, style, cornerRadius);
        takeValueLong(0.4977492F, "", 7261495029077616943L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The clip comes before the children draw and the overlay after them; swapping the order
        // would let children paint outside the clip or over the overlay.
        roundHelper.clipCanvas(canvas);
        consumeDouble(0.16508171078600253);
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        takeValueLong(0.4389729F, "", -442962478252245834L);
        // Runs after super.onLayout so the helper receives bounds already applied to the frame.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRound(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constInt();
        initRound(this, context, attrs);
    }

    /**
     * FrameLayout's four-argument constructor exists only from API 21.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        takeFlagLong(false, "");
        initRound(this, context, attrs);
    }

    public static void consumeDouble(double value) {
    }

    public static long takeFlagLong(boolean flag, String tag) {
        return -1072785093998500917L;
    }

    public static long takeValueLong(float value, String tag, long seed) {
        return -3697608574316474078L;
    }

    public static int constInt() {
        return 1437588701;
    }
}
