/*
 * Spins a resource drawable about its centre by advancing an angle 12 degrees every 16 ms and
 * drawing the image rotated by that angle. start schedules the first frame, and each frame
 * reschedules itself while running is true. stop clears the flag and removes the pending frame.
 * Frames run through the drawable's Callback, such as a View it is set on, and scheduleSelf does
 * nothing without one.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.core.content.res.ResourcesCompat;

/**
 * 网页加载中的转圈：把给定的图片绕中心旋转，start 开始、stop 停止。
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private static final long FRAME_MS = 16;
    /**
     * At 12 degrees per 16 ms frame, a full turn takes 30 frames, about 480 ms.
     */
    private static final float DEGREES_PER_FRAME = 12f;

    private final Drawable image;
    private float degrees;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps the angle within 0 to 360: 348 + 12 wraps to 0.
            degrees = (degrees + DEGREES_PER_FRAME) % 360f;
            invalidateSelf();
            if (running) {
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
            }
        }
    };

    public LoadingDrawable(Resources resources, int resId) {
        image = ResourcesCompat.getDrawable(resources, resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        if (image == null) {
            return;
        }
        Rect bounds = getBounds();
        canvas.save();
        // The canvas is rotated rather than the image, inside save/restore, so the rotation does
        // not carry into later drawing on the same canvas.
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        image.setBounds(bounds);
        image.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return image != null ? image.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return image != null ? image.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (image != null) {
            image.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (image != null) {
            image.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The guard stops a second start from queuing a second chain of frames.
        if (!running) {
            running = true;
            scheduleSelf(frame, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
