package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.finedrama.viewsprite.R;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ellatia.client.widget.ShapeConstraintLayout;
import app.lib.base.widget.floatwindow.FloatWindowView;
import app.sdk.core.module.widget.PopAdView;
import app.sdk.core.module.widget.SlidingLayout;

/** The shared widgets that no screen places yet, placed as a layout places them, in a screen's 1000 x 2000 room. */
@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The room, with the widget of 100 x 100 at its top left. */
    private <T extends View> T place(T widget) {
        FrameLayout room = new FrameLayout(activity);
        room.addView(widget, new FrameLayout.LayoutParams(100, 100));
        room.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        room.layout(0, 0, 1000, 2000);
        return widget;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theFloatingEntryFollowsADragInsideItsRoomSnapsToTheNearerEdgeAndTakesATap() {
        FloatWindowView entry = place(new FloatWindowView(activity));
        AtomicInteger clicks = new AtomicInteger();
        entry.setClickListener(v -> clicks.incrementAndGet());

        // Dragged past the room's bottom: it stops at the bottom, and is not a tap.
        touch(entry, MotionEvent.ACTION_DOWN, 50, 50);
        touch(entry, MotionEvent.ACTION_MOVE, 350, 4000);
        assertEquals(300f, entry.getX(), 0f);
        assertEquals(1900f, entry.getY(), 0f);
        touch(entry, MotionEvent.ACTION_UP, 350, 4000);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // Left of the middle: it slides to the left edge.
        assertEquals(0f, entry.getX(), 0f);
        assertEquals(0, clicks.get());

        // Dragged right of the middle: it slides to the right edge.
        touch(entry, MotionEvent.ACTION_DOWN, 50, 50);
        touch(entry, MotionEvent.ACTION_MOVE, 650, 50);
        touch(entry, MotionEvent.ACTION_UP, 650, 50);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(900f, entry.getX(), 0f);

        // A short press that moves a few pixels is a tap.
        touch(entry, MotionEvent.ACTION_DOWN, 950, 1950);
        touch(entry, MotionEvent.ACTION_UP, 960, 1945);
        assertEquals(1, clicks.get());
    }

    @Test
    public void theRoundLayoutDrawsTheShapeItsAttributesDescribe() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pubRadius, "12px")
                .addAttribute(R.attr.solidColor, "#ff336699")
                .addAttribute(R.attr.strokeWidth, "3px")
                .addAttribute(android.R.attr.strokeColor, "#ffffffff")
                .addAttribute(android.R.attr.dashWidth, "4px")
                .build();
        ShapeConstraintLayout rounded = new ShapeConstraintLayout(activity, attrs);
        GradientDrawable background = (GradientDrawable) rounded.getBackground();
        assertEquals(12f, background.getCornerRadius(), 0f);
        assertEquals(0xff336699, background.getColor().getDefaultColor());
        // A dashed stroke is drawn in software.
        assertEquals(View.LAYER_TYPE_SOFTWARE, rounded.getLayerType());

        // Without shape attributes there is nothing to draw.
        ShapeConstraintLayout plain = new ShapeConstraintLayout(activity, Robolectric.buildAttributeSet().build());
        assertNull(plain.getBackground());
        assertEquals(View.LAYER_TYPE_NONE, plain.getLayerType());
    }

    @Test
    public void thePopAdViewMadeWithoutAnAdCodeLeavesTheRoomItIsAddedTo() {
        FrameLayout room = new FrameLayout(activity);
        activity.setContentView(room);
        room.addView(new PopAdView(activity, null, "", false));
        ShadowLooper.idleMainLooper();
        assertEquals(0, room.getChildCount());
    }

    @Test
    public void theSlidingLayoutOpensOnAQuickDragRightButClosesWhenTheDragComesBackLeftBeforeTheRelease() {
        SlidingLayout sliding = place(new SlidingLayout(activity));
        FrameLayout room = (FrameLayout) sliding.getParent();

        // A quick drag right, short of half the width: the fling opens it (it slides the room).
        touch(sliding, MotionEvent.ACTION_DOWN, 50, 50);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        touch(sliding, MotionEvent.ACTION_MOVE, 90, 50);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        touch(sliding, MotionEvent.ACTION_UP, 90, 50);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        sliding.computeScroll();
        assertEquals(-99, room.getScrollX());
        room.scrollTo(0, 0);

        // Dragged right, then quickly back left to cancel: it closes.
        touch(sliding, MotionEvent.ACTION_DOWN, 50, 50);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        touch(sliding, MotionEvent.ACTION_MOVE, 90, 50);
        for (int x = 80; x >= 60; x -= 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            touch(sliding, MotionEvent.ACTION_MOVE, x, 50);
        }
        touch(sliding, MotionEvent.ACTION_UP, 60, 50);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        sliding.computeScroll();
        assertEquals(0, room.getScrollX());
    }

    @Test
    public void theSlidingLayoutSlidesBackWhenItsDragIsCancelled() {
        SlidingLayout sliding = place(new SlidingLayout(activity));
        FrameLayout room = (FrameLayout) sliding.getParent();

        // Dragged right, then the gesture is taken away (a parent took it): it slides back closed.
        touch(sliding, MotionEvent.ACTION_DOWN, 50, 50);
        touch(sliding, MotionEvent.ACTION_MOVE, 90, 50);
        assertEquals(-40, room.getScrollX());
        touch(sliding, MotionEvent.ACTION_CANCEL, 90, 50);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        sliding.computeScroll();
        assertEquals(0, room.getScrollX());
    }
}
