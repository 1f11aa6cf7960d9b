/*
 * Twelve capsule spokes around the centre with rising alpha, turned in 30 degree steps. start
 * registers this drawable on a looping animator whose updates set angle and invalidate; stop
 * removes every listener, so start adds it again.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0, lastHeight = 0, angle = 0;

    public Path circlePath = new Path();

    public ValueAnimator animator;

    {
        // 参数将作为角度计算用的参数，每30个数值 === 1个角度, 旋转12次，刚好一圈
        animator = ValueAnimator.ofInt(30, 3600);
        // Linear over 10 s from 30 to 3600, which after rounding in onAnimationUpdate is ten
        // turns, one per second.
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);  // 无限重复
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw( @NonNull Canvas canvas ) {
        Rect bounds = getBounds();
        int w = bounds.width(), h = bounds.height();
        // Spoke radius, at least 1 px: bounds 220 wide give 10, a body from x 170 to 210 with
        // circles centred at both ends, at mid-height.
        float radius = Math.max(1, w / 22f);

        // Rebuilt only on size change; with 0x0 bounds the path is never built and nothing shows.
        if (lastWidth != w || lastHeight != h) {
            // 重新计算圆点位置
            circlePath.reset();
            circlePath.addCircle(w - radius, h / 2f, radius, Path.Direction.CW);
            circlePath.addRect(w - radius * 5, h / 2f - radius, w - radius, h / 2f + radius, Path.Direction.CW);
            circlePath.addCircle(w - radius * 5, h / 2f, radius, Path.Direction.CW);

            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(angle, w / 2f, h / 2f);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(17 * (5 + i));
            canvas.rotate(30, w / 2f, h / 2f);
            canvas.drawPath(circlePath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning(){
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animation ) {
        // Integer division floors to a multiple of 30: 95 becomes 90.
        angle = (int)animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start(){
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop(){
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
