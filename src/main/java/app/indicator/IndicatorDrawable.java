/*
 * Base Drawable for an animated indicator: subclasses supply the drawing and a list of
 * ValueAnimators, while this class creates those animators lazily, wires stored update listeners
 * into them, and tracks bounds and paint. start() builds the animators on first use, returns if
 * the first one has already started, and otherwise attaches listeners, starts every animator and
 * invalidates. stop() strips listeners and ends the started animators but keeps the listener map
 * for the next start. Subclasses read geometry through the bounds getters and draw with the shared
 * paint.
 */
package app.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class IndicatorDrawable extends Drawable implements Animatable {

	/**
	 * Filled by createAnimators on the first start; it stays null if that call returns null and is
	 * never rebuilt afterwards.
	 */
	private ArrayList<ValueAnimator> animators;
	/**
	 * Holds one listener per animator and survives stop(), so each start attaches it again.
	 */
	private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
	private static final Rect emptyBounds = new Rect();
	/**
	 * Set after the first createAnimators call even when that call returned null, so the animators
	 * are created at most once.
	 */
	private boolean initialized;
	private int alpha = 255;
	/**
	 * Starts as a static empty Rect shared by all instances, so the size and center getters return
	 * 0 until bounds arrive; updateBounds replaces this reference instead of mutating the Rect.
	 */
	public Rect bounds = emptyBounds;
	private Paint paint = new Paint();

	public IndicatorDrawable() {
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
	}

	private void ensureAnimators() {
		if (!initialized) {
			animators = createAnimators();
			initialized = true;
		}
	}

	/**
	 * Touches only animators that have started; end() moves each one to its final value, and
	 * removeAllUpdateListeners also removes listeners that did not come from the map.
	 */
	private void cancelAnimators() {
		if (animators != null) {
			for (ValueAnimator animator : animators) {
				if (animator != null && (animator.isStarted())) {
					animator.removeAllUpdateListeners();
					animator.end();
				}
			}
		}
	}

	// Only the first animator is checked.
	private boolean hasStartedAnimator() {
		for (ValueAnimator animator : animators) {
			return animator.isStarted();
		}
		// Reached for an empty list, so start() goes on and starts nothing.
		return false;
	}

	/**
	 * Listeners are looked up per animator, so a listener stored after start() is not attached
	 * until the next start.
	 */
	private void startAnimators() {
		for (int i = 0; i < animators.size(); i++) {
			ValueAnimator animator = animators.get(i);
			ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
			if (updateListener != null) {
				animator.addUpdateListener(updateListener);
			}
			animator.start();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		drawIndicator(canvas, paint);
	}

	@Override
	public int getAlpha() {
		return alpha;
	}

	// Only the first animator is checked.
	@Override
	public boolean isRunning() {
		for (ValueAnimator animator : animators) {
			return animator.isRunning();
		}
		return false;
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		applyBounds(bounds);
	}

	@Override
	public void setAlpha(int alpha) {
		// Kept only for getAlpha; the default is 255.
		this.alpha = alpha;
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {

	}

	@Override
	public int getOpacity() {
		return PixelFormat.OPAQUE;
	}

	@Override
	public void start() {
		ensureAnimators();
		if (animators == null) {
			return;
		}
		// Stops a second start() from adding listeners again and restarting animators that are
		// already running.
		if (hasStartedAnimator()) {
			return;
		}

		startAnimators();
		// Schedules a redraw now that the animators are running.
		invalidateSelf();
	}

	@Override
	public void stop() {
		// Animators and the listener map are kept, so a later start() reuses both.
		cancelAnimators();
	}

	public abstract void drawIndicator(Canvas canvas, Paint paint);

	public abstract ArrayList<ValueAnimator> createAnimators();

	public float getExactCenterX() {
		return bounds.exactCenterX();
	}

	public int getBoundsHeight() {
		return bounds.height();
	}

	/**
	 * Returns an integer center: for bounds (0,0,101,50) it gives 50, while getExactCenterX gives
	 * 50.5.
	 */
	public int getCenterX() {
		return bounds.centerX();
	}

	public int getCenterY() {
		return bounds.centerY();
	}

	/**
	 * Called from onBoundsChange; copies the four edges into a new Rect held by this drawable.
	 */
	public void applyBounds(Rect bounds) {
		updateBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
	}

	public void refresh() {
		invalidateSelf();
	}

	public int getBoundsWidth() {
		return bounds.width();
	}

	/**
	 * Replaces any listener already stored for the same animator.
	 */
	public void putUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
		updateListeners.put(animator, animatorUpdateListener);
	}

	public void setPaintColor(int color) {
		paint.setColor(color);
	}

	public int getPaintColor() {
		return paint.getColor();
	}

	/**
	 * Returns the stored Rect itself; before any bounds change, that is the static instance shared
	 * by every indicator.
	 */
	public Rect getBoundsRect() {
		return bounds;
	}

	public void updateBounds(int left, int top, int right, int bottom) {
		bounds = new Rect(left, top, right, bottom);
	}

	public float getExactCenterY() {
		return bounds.exactCenterY();
	}
}
