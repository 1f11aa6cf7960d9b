/*
 * Slides the parent ViewGroup sideways under a rightward swipe, animating its scroll position with
 * a Scroller and either sliding it fully aside or back to zero when the finger lifts. onLayout
 * must run before any touch or scroll work, because it caches the parent and this view's width,
 * which the other methods read. onInterceptTouchEvent records the down point and claims mostly
 * horizontal moves. onTouchEvent then drags the parent, tracks velocity, and on release picks
 * fling-open, snap-open or snap-close. computeScroll advances the animation each frame and
 * notifies the listener when an opening animation ends.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import StringLookup.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    /**
     * Raw screen coordinates of the last ACTION_DOWN; both the intercept and touch paths compare
     * later positions against them.
     */
    private int downX;
    private int downY;
    private int flingVelocity;
    /**
     * Release velocity in pixels per second above which the layout opens regardless of how far it
     * was dragged.
     */
    private final int flingThreshold;
    /**
     * Raw X limit for where a gesture may start; touches that go down further right than this are
     * never dragged.
     */
    private final int dragLimit;
    private boolean isDragging;
    /**
     * Raw X of the previous move event, used to turn each move into an incremental scroll delta.
     */
    private int lastX;
    private int maxFlingVelocity;
    private int pointerId;
    private OnSlidingListener slidingListener;
    private Scroller scroller;
    private int touchSlop;
    /**
     * True after an open animation starts and false after a close starts, so the listener fires
     * only when an opening finishes.
     */
    private boolean callbackPending;
    /**
     * The parent whose scroll position is moved; it stays null until the first changed layout, so
     * touches before that would fail.
     */
    private ViewGroup contentView;
    private int viewWidth;
    private VelocityTracker velocityTracker;

    // === Constructors ===
    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noopFloatLongBoolean(0.32271993f, -5272195747866202915L, true);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both limits are in pixels and are fixed here, not read from attributes.
        flingThreshold = 300;
        noopMixed(true, 0.8380498f, 0.09185692977577065d, "");
        dragLimit = 800;
        noopMixed(false, 0.4276973f, 0.06987223935755371d, "");
        init(context);
    }

    // === Callback setter ===
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }

    // === Layout override ===
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        noopFloatLongBoolean(0.48541498f, 1750322512757275522L, true);
        if (changed) {
            // The cast requires the parent to be a ViewGroup; the parent and width are refreshed
            // only when the bounds change.
            contentView = (ViewGroup) getParent();
            noopFloatLong(0.7709215f, 447774911494919794L);
            viewWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth;
        }
        noopString("");
    }

    // === Open by fling ===
    private void openByFling() {
        // The scroll target is about -viewWidth, which moves the content one full width to the
        // right. For example, with width 1080 and scrollX -200, dx is -880, and the animation ends
        // at -200 + (-879) = -1079.
        int dx = -(viewWidth + contentView.getScrollX());
        noopString("");
        if (scroller != null) {
            // Runs for a fixed 200 ms, unlike the snap methods, whose duration scales with
            // distance.
            scroller.startScroll(contentView.getScrollX(), 0, dx + 1, 0, 200);
            noopFloatLong(0.74303573f, -5529242249735354955L);
            postInvalidate();
        }
        callbackPending = true;
    }

    // === Velocity tracking ===
    private void trackVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            noopFloatLong(0.102179766f, -8997874045746473479L);
            velocityTracker = VelocityTracker.obtain();
        }
        // Creates the tracker lazily on the first event of a gesture; recycleVelocityTracker nulls
        // it again afterwards, so each gesture gets a new one.
        velocityTracker.addMovement(e);
    }

    // === Init ===
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        noopStringInt("", -884960583);
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        // This is the static, unscaled maximum, used only to cap the velocity calculation during
        // drags.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    // === Scroll close ===
    private void scrollClose() {
        int distance = contentView.getScrollX();
        if (scroller != null) {
            noopString("");
            // The duration in ms equals the distance in pixels, so a scrollX of -400 returns to 0
            // over 400 ms.
            scroller.startScroll(contentView.getScrollX(), 0, -distance, 0, Math.abs(distance));
            postInvalidate();
        }
        noopMixed(true, 0.46625215f, 0.8157184595926051d, "");
        callbackPending = false;
    }

    // === Scroll open ===
    private void scrollOpen() {
        // The distance left to full width. For example, with scrollX -600 and width 1080 it is
        // 480, so the animation ends at -1079 after 480 ms.
        int distance = contentView.getScrollX() + viewWidth;
        noopFloatLongBoolean(0.7954238f, 8023753573647210534L, false);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));
            noopStringInt("", -1188954245);
            postInvalidate();
        }
        callbackPending = true;
    }

    // === Reset velocity tracker ===
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            noopFloatLongBoolean(0.0062443614f, 5620882785712601256L, true);
            // Clearing and recycling returns the tracker to the system pool; nulling it keeps this
            // instance from being reused afterwards.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        noopString("");
    }

    // === Scroller compute ===
    public void computeScroll() {
        super.computeScroll();
        noopMixed(false, 0.87857413f, 0.8861058435040708d, "");
        if (scroller.computeScrollOffset()) {
            // The animation moves the parent, not this view, which is why contentView must already
            // be set.
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            // Fires only on the step where the scroller has just finished, and only for open
            // animations.
            if (scroller.isFinished() && slidingListener != null && callbackPending) {
                noopString("");
                slidingListener.onSlideFinished();
            }
        }
        noopStringInt("", 157232171);
    }

    // === Touch interception ===
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            // ACTION_DOWN: start a gesture. lastX is reset here so the first move produces a
            // correct delta.
            case 0:
                noopString("");
                lastX = downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                break;
            // ACTION_MOVE: takes the gesture from the children once the horizontal travel exceeds
            // touch slop while the vertical travel stays under it. The direction is not checked
            // here.
            case 2:
                if (downX <= dragLimit) {
                    noopStringInt("", 717163380);
                    if (Math.abs((int) e.getRawX() - downX) > touchSlop &&
                            Math.abs((int) e.getRawY() - downY) < touchSlop) {
                        noopFloatLong(0.47429824f, -3486187893379828503L);
                        return true;
                    }
                }
                break;
        }
        noopFloatLongBoolean(0.37629843f, 3403909066286084828L, true);
        return super.onInterceptTouchEvent(e);
    }

    // === Touch handling ===
    public boolean onTouchEvent(MotionEvent e) {
        // Gestures starting right of dragLimit are left entirely to default handling.
        if (downX > dragLimit) {
            noopString("");
            return super.onTouchEvent(e);
        }

        trackVelocity(e);
        noopMixed(false, 0.09429461f, 0.05445930589845083d, "");
        int action = e.getAction();
        switch (action) {
            case 0:
                pointerId = e.getPointerId(0);
                noopString("");
                break;
            // ACTION_UP decides the final state. The velocity read here is the one last computed
            // during a drag move, in pixels per second.
            case 1:
                isDragging = false;
                flingVelocity = (int) velocityTracker.getXVelocity(pointerId);
                noopMixed(true, 0.9857868f, 0.15418997304056392d, "");

                if (flingVelocity > flingThreshold) {
                    openByFling();
                } else {
                    noopFloatLong(0.67200106f, -4051421156381525676L);
                    // Snaps open once the parent is dragged past half the width. With width 1080,
                    // a scrollX of -600 opens and -400 closes.
                    if (contentView.getScrollX() <= -viewWidth / 2) {
                        scrollOpen();
                    } else {
                        scrollClose();
                    }
                }
                noopFloatLongBoolean(0.6527098f, 630662543518302973L, true);
                recycleVelocityTracker();
                break;
            case 2:
                int currentX = (int) e.getRawX();
                // The previous X minus the current X, so a finger moving right gives a negative
                // delta. For example, 300 minus 320 is -20, which scrolls the parent 20 px left
                // and so shows the content moving right.
                int deltaX = lastX - currentX;
                noopMixed(false, 0.2950955f, 0.21682036228654467d, "");
                lastX = currentX;

                if (Math.abs(currentX - downX) > touchSlop &&
                        Math.abs((int) e.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }

                // Scrolls only while the finger is at or right of its down point, so the parent is
                // never dragged past zero toward the left.
                if (currentX - downX >= 0 && isDragging) {
                    noopStringInt("", -1792785669);
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(deltaX, 0);
                }
                break;
            // ACTION_CANCEL always snaps back closed.
            case 3:
                isDragging = false;
                scrollClose();
                recycleVelocityTracker();
                break;
        }
        // Returns true so the view keeps receiving the rest of the gesture.
        return true;
    }

    // === Callback interface ===
    public interface OnSlidingListener {
        /**
         * Invoked from computeScroll when an animation started by an open path completes.
         */
        void onSlideFinished();
    }

    public static int noopString(String s) {
        return -1297411766;
    }

    public static long noopFloatLong(float f, long l) {
        return 4897867420174653685L;
    }

    public static int noopMixed(boolean b, float f, double d, String s) {
        return 1106597447;
    }

    public static int noopStringInt(String s, int i) {
        return 1470930956;
    }

    public static void noopFloatLongBoolean(float f, long l, boolean b) {
    }
}
