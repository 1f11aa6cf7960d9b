/*
 * Moves this layout back and forth between the left and right edges of a range rectangle, sliding
 * it down or up along a straight line and turning at the bottom and top. A call to hide or
 * setVisibility(VISIBLE) places the view and starts a chain of one-leg animators. The end callback
 * of each leg starts the next leg unless hidden is set. The scheduled flag blocks a second start
 * while a chain is pending or running. release runs on any non-visible state and on detach, and
 * ends the chain.
 */
package app.ui.common.widget.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    /**
     * Divisor in the leg duration: square / 0.05 * 0.3 comes to 6 ms per pixel of horizontal
     * travel.
     */
    private static final double BOUNCED_SQUARE = 0.05;

    private final Random random;
    private ValueAnimator animator;
    /**
     * Area the view moves in, in the parent's coordinates; if left empty, it is filled from the
     * parent's visible rect on the first arrange.
     */
    private final Rect movingRange;

    private int startX;
    private int targetX;
    private int startY;
    /**
     * When true, the end of a leg clears scheduled instead of starting another leg.
     */
    private boolean hidden;
    /**
     * True from hide until release, or until a leg ends while hidden; a second hide in that span
     * returns at once.
     */
    private boolean scheduled;
    /**
     * True when the current leg runs leftward from the right limit toward the left limit.
     */
    private boolean atRightEdge;
    /**
     * True while the view moves upward.
     */
    private boolean reversed;
    private LifecycleObserver lifecycleObserver;
    /**
     * Degrees between the path and the vertical: y changes by deltaX / tan(angle), so larger
     * values flatten the path.
     */
    private int angle;
    private long duration;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        duration = 5000L;
        this.movingRange = new Rect();

        // Raises the view above siblings with lower elevation.
        setTranslationZ(10);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        release();
    }

    public void setMaxDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Rect.set copies the values, so later changes to the caller's rect do not move this range.
     */
    public void setMovingRange(Rect rect) {
        // Empty rect is ignored
        if (rect != null && !rect.isEmpty()) {
            movingRange.set(rect);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Becoming visible clears hidden and starts from the top-right corner; hide returns at
        // once if a chain is already scheduled, including the nested call that arrange makes.
        if (VISIBLE == visibility) {
            hidden = false;
            hide(false);
        } else {
            release();
        }
    }

    /**
     * With invisible true the view first goes INVISIBLE and then lands at a random spot; otherwise
     * it starts at the top-right corner of the range.
     */
    public void hide(final boolean invisible) {
        if (scheduled) {
            return;
        }

        scheduled = true;
        hidden = false;

        if (invisible) {
            // This call re-enters setVisibility, which releases the animator and clears scheduled,
            // so both flags are set again before arrange runs.
            setVisibility(INVISIBLE);
            scheduled = true;
            hidden = false;
        }

        if (movingRange.isEmpty()) {
            // Wait for the first layout so the parent's bounds are known
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            arrange(invisible);
                        }
                    });

        } else {
            arrange(invisible);
        }
    }

    /**
     * Removes the previous observer from the lifecycle passed in before adding a new one, so
     * binding the same lifecycle twice does not deliver each event twice; a null lifecycle is
     * ignored.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Listeners are removed before cancel, so the end callback cannot start another leg; hidden
     * stays true until the view is shown again or hide is called.
     */
    public void release() {
        hidden = true;
        scheduled = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * A paused leg reports false.
     */
    public boolean isBouncing() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }


    private void ensureMovingRange() {
        // The cast requires the parent to be a ViewGroup; its local visible rect gives the range
        // in the parent's own coordinates.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void arrange(boolean invisible) {
        ensureMovingRange();

        if (invisible) {
            setRandomPosition();
        } else {
            resetPosition();
        }
        // This re-enters setVisibility and hide, which returns at once because scheduled is
        // already set.
        setVisibility(VISIBLE);

        startBouncing();
    }

    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;

        // Don't move along an axis without room
        if (maxX > 0) {
            // random.nextInt needs a positive bound, which the maxX check guarantees; with a range
            // from 0 to 1000 and a width of 200, x falls in 0..799.
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
        }

        if (maxY > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
        }
    }

    private void resetPosition() {
        int width = getWidth();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;

        // Puts the view against the right limit and against the top; an axis without room keeps
        // its current position.
        if (maxX > 0) {
            setX(maxX);
        }

        if (maxY > 0) {
            setY(0);
        }
    }

    private void startBouncing() {
        // The range must be larger than the view on both axes; otherwise no leg starts and
        // scheduled stays set.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }

        // Listeners go before cancel so the old end callback cannot start a second chain.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }

            animator = null;
        }

        startY = (int) getY();
        // A new angle is drawn for each leg, from 30 to 69 degrees.
        angle = (int) (30 + random.nextInt(40));

        computeNextTarget();

        animator = ObjectAnimator.ofInt(startX, targetX);
        int square = Math.abs(startX - targetX);
        int width = movingRange.right;
        // Duration grows with the horizontal distance to travel
        long maxDuration = (long) (square / BOUNCED_SQUARE * 0.3);
        // Example: 800 px of travel gives 800 / 0.05 * 0.3 = 4800 ms.
        animator.setDuration(maxDuration);

        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateBouncePosition(square, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // This also runs after cancel, which is how a bounce at the top or bottom starts a
                // new leg from the current point.
                if (hidden) {
                    scheduled = false;

                } else {
                    startBouncing();
                }
            }
        });
        animator.start();
    }

    private void updateBouncePosition(int square, ValueAnimator animator) {
        int x = (int) animator.getAnimatedValue();
        setX(x);

        // Y follows X along a line at the current angle
        int deltaX = atRightEdge ? (square - x) : (x - startX);
        double y;
        // With an angle of 60, tan is about 1.73, so a deltaX of 173 moves y about 100 px from
        // startY, upward when reversed.
        if (reversed) {
            y = startY - deltaX / Math.tan(Math.toRadians(angle));
        } else {
            y = startY + deltaX / Math.tan(Math.toRadians(angle));
        }
        int newY = (int) y;
        setY(newY);

        // On reaching the bottom limit (or 0 below), reversed flips and the leg is cancelled. The
        // next leg starts here, and because X is not on an edge, computeNextTarget keeps the same
        // horizontal target.
        if (!reversed && newY >= movingRange.bottom - getHeight()) {
            reversed = true;
            this.animator.cancel();
        }
        if (reversed && newY <= 0) {
            reversed = false;
            this.animator.cancel();
        }
    }

    private void computeNextTarget() {
        int width = getWidth();
        float startX = getX();

        // Exact float comparison: the edge side changes only when X sits exactly on the left or
        // on the right limit; otherwise the last side is kept.
        if (startX == movingRange.left) {
            atRightEdge = false;
        }
        if (startX == movingRange.right - width) {
            atRightEdge = true;
        }

        // The target is the limit on the opposite side.
        this.startX = (int) startX;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    /**
     * Only resume and pause events are handled; all others are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

}
