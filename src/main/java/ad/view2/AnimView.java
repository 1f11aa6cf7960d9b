package ad.view2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.AdModel;

import ad.lookup.TextLookup;
import ad.shake.ShakeUtil;
import app.virtualview.ViewWrapper;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * The interactive animation node of a reward ad's layout. While it runs, a tap on it is heard by
 * the listener as a click, and a drag across its slide area as a slide. It keeps where and when the
 * last interaction happened for the play-end report.
 */
public class AnimView extends ViewWrapper {

    private TextLookup listener;
    private AdModel adModel;
    private ViewWrapper slideArea;
    /**
     * Starts true, so touches count from creation. stopAnim and pauseAnim both only clear this
     * flag.
     */
    private boolean running = true;
    /**
     * Stays 0 until bind, and animTime stays 0 while it does.
     */
    private long boundAt;
    private double animX;
    private double animY;
    private double animTime;
    /**
     * Shared by the node's tracker and the slide area's. Each view gets its own down and up,
     * because its tracker consumes DOWN.
     */
    private int downX;
    private int downY;

    public AnimView(PrivacyController host, ViewData data) {
        super(host, data);
        View animationView = new View(host.getContext());
        // The node's own tracker reports taps, never slides.
        animationView.setOnTouchListener(new TouchTracker(false));
        view = animationView;
    }

    /**
     * The node's name in the layout, reported with the clicks.
     */
    public String getTag() {
        return getName();
    }

    public void setActionListener(TextLookup listener) {
        this.listener = listener;
    }

    /**
     * Binds the ad and the area in which a drag counts as a slide (null for none).
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bind(AdModel adModel, ViewWrapper slideArea) {
        this.adModel = adModel;
        this.slideArea = slideArea;
        this.boundAt = System.currentTimeMillis();
        // This replaces any touch listener the slide area had, so drags there are consumed by this
        // node.
        if (slideArea != null && slideArea.getNativeView() != null) {
            slideArea.getNativeView().setOnTouchListener(new TouchTracker(true));
        }
    }

    public void stopAnim() {
        running = false;
    }

    public void pauseAnim() {
        running = false;
    }

    public void resumeAnim() {
        running = true;
    }

    public double getAnimX() {
        return animX;
    }

    public double getAnimY() {
        return animY;
    }

    /**
     * Milliseconds from binding to the last interaction.
     */
    public double getAnimTime() {
        return animTime;
    }

    private final class TouchTracker implements View.OnTouchListener {
        private final boolean slide;

        TouchTracker(boolean slide) {
            this.slide = slide;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event is consumed, so views beneath never get these touches.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    // Consuming DOWN is what makes the matching UP arrive here.
                    return true;
                case MotionEvent.ACTION_UP:
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    // Position and time are saved even while stopped or without a listener, so the
                    // play-end report still has the last touch.
                    animX = upX;
                    animY = upY;
                    // Example: bound at 10000 ms and released at 12500 ms gives 2500.
                    animTime = boundAt == 0 ? 0 : System.currentTimeMillis() - boundAt;
                    if (!running || listener == null) {
                        return true;
                    }
                    int dx = upX - downX;
                    int dy = upY - downY;
                    // Widened to double before squaring so large moves cannot overflow int. A 30
                    // by 40 move gives 50.
                    double distance = Math.sqrt((double) dx * dx + (double) dy * dy);
                    // In the slide area, a move no longer than touchSlop reports nothing, neither
                    // a slide nor a click. When |dx| equals |dy| the move counts as horizontal.
                    if (slide && distance > PrivacyController.touchSlop) {
                        // 1 right, 2 left, 3 down, 4 up: the axis that moved most.
                        int direction = Math.abs(dx) >= Math.abs(dy) ? (dx > 0 ? 1 : 2) : (dy > 0 ? 3 : 4);
                        listener.onSlide(AnimView.this, false, ShakeUtil.getClickArea(AnimView.this), direction,
                                distance, downX, downY, upX, upY);
                    } else if (!slide) {
                        listener.onAnimClick(AnimView.this, false, ShakeUtil.getClickArea(AnimView.this), downX,
                                downY, upX, upY);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
