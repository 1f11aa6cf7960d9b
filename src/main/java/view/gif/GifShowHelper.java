/*
 * Lets a custom View show an animated GIF through one of two paths, chosen once by API level.
 * Below Android P it decodes the byte array into a Movie and computes scale and offset from the
 * scale type and the view's measured size; the host's onDraw calls drawFrame, which picks the
 * frame from elapsed uptime and keeps invalidating while visible. On P and above it waits for
 * onLayout to learn the view size, decodes an AnimatedImageDrawable at that size on
 * BackgroundExecutor, and hands it to the callback on the main thread. The Movie path uses only
 * the bytes; the file is read only on the decoder path.
 */
package view.gif;

import static android.widget.ImageView.ScaleType.FIT_CENTER;
import static android.widget.ImageView.ScaleType.FIT_END;
import static android.widget.ImageView.ScaleType.FIT_START;
import static android.widget.ImageView.ScaleType.FIT_XY;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView.ScaleType;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

/**
 * 支持GIF的工具类
 * 内部实现动图功能逻辑
 */
public class GifShowHelper {

    public static final String TAG = "ShowGifHelper";

    /**
     * Set only on the pre-P path after a successful decode. A null value makes drawing,
     * invalidation and the visibility handlers do nothing.
     */
    private Movie movie;
    private File file;
    private byte[] data;
    private GifCallback callback;

    /**
     * Position in milliseconds within the animation, written by updateFrame and read by drawMovie.
     */
    private int frameTime;
    /**
     * Uptime of the first animated frame; 0 means the clock has not started.
     */
    private long startTime;
    /**
     * These four values, set by computeScale and computeTranslation, are in view pixels.
     */
    private float scaleX;
    private float scaleY;
    private float translateX;
    private float translateY;
    private ScaleType scaleType = ScaleType.FIT_XY;
    /**
     * Refreshed on every layout and by the visibility handlers. While false, invalidateView stops
     * requesting frames, but the clock keeps running, so the animation resumes at the point
     * elapsed time gives.
     */
    private boolean visible;
    private boolean useNativeDecoder;
    /**
     * When true, drawFrame redraws the current frame without advancing or scheduling another, and
     * a newly decoded drawable is not started.
     */
    private volatile boolean paused = false;
    /**
     * Written on the main thread in onLayout and read on a BackgroundExecutor thread in the header
     * listener, hence volatile. A value of 0 means no size is known yet.
     */
    private volatile int targetWidth = 0;
    private volatile int targetHeight = 0;
    /**
     * Written on a background thread after decoding and read on the main thread in onLayout.
     */
    private volatile AnimatedImageDrawable animatedDrawable;
    private View view;
    /**
     * Recomputes scale and offset from the current measured size. It is posted when the view is
     * not yet measured, and any exception is swallowed.
     */
    private Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                computeScale(view);
                computeTranslation(view);
            } catch (Exception e) {
            }
        }
    };

    public GifShowHelper(View view) {
        this.view = view;
        // ImageDecoder and AnimatedImageDrawable exist only from API 28 (P).
        useNativeDecoder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

        visible = true;

        if (!useNativeDecoder) {
            // On the Movie path the view draws on a software layer, because Movie drawing is not
            // supported on a hardware-accelerated canvas.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Both sources are stored before the null checks, so onLayout on the decoder path can use them
     * later. The view parameter shadows the field.
     */
    public void setSource(View view, byte[] source, File file) {
        this.data = source;
        this.file = file;

        if (view == null) {
            return;
        }

        if (source == null && file == null) {
            return;
        }

        if (!useNativeDecoder) { // 使用 Movie 解码
            // With only a file and no bytes, source.length throws inside decodeMovie, which
            // returns null. Before P, a file-only source therefore shows nothing.
            movie = decodeMovie(source);
            // An unmeasured view gets its scale computed after layout via post; otherwise the
            // scale is computed now.
            if (view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0) {
                view.post(layoutRunnable);
            } else {
                layoutRunnable.run();
            }

            view.requestLayout();
            invalidateView(view);
        } else { // 使用 ImageDecoder，在 onLayout 中按宽高解码
            // Zeroing the target size makes the next onLayout see a different size, which forces a
            // new decode even if the view size has not changed.
            targetWidth = 0;
            targetHeight = 0;
            view.requestLayout();
            invalidateView(view);
        }
    }

    /**
     * 在 onDraw 中调用
     *
     * @param view   View
     * @param canvas Canvas
     * @return 是否由 Movie 绘制
     */
    public boolean drawFrame(View view, Canvas canvas) {
        // Returning false tells the host to draw normally, because there is no Movie to draw.
        if (movie == null || useNativeDecoder) {
            return false;
        }
        // While paused, the same frame is drawn and no further invalidation is requested, so the
        // draw loop stops until something else invalidates.
        if (paused) {
            try {
                drawMovie(canvas);
            } catch (Throwable e) {
            }
        } else {
            try {
                updateFrame();
                drawMovie(canvas);
                // Invalidating after each draw keeps the loop going. invalidateView skips this
                // while the view is not visible, which ends the loop until a visibility change
                // invalidates again. Errors are swallowed, and the method still reports that it
                // drew.
                invalidateView(view);
            } catch (Throwable e) {
            }
        }
        return true;
    }

    /**
     * @param canvas Canvas
     */
    public void onDraw(View view, Canvas canvas) {

    }

    /**
     * @param view       View
     * @param widthSpec  int
     * @param heightSpec int
     */
    public void onMeasure(View view, int widthSpec, int heightSpec) {
        // This does not set the view's measured dimension; it only reports a size to the callback.
        // Each axis uses the spec size when its mode is EXACTLY and the Movie's own size
        // otherwise. For example, AT_MOST 500 with a 300-wide Movie reports 300.
        if (useNativeDecoder || movie == null) {
            return;
        }
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);

        if (widthMode != View.MeasureSpec.EXACTLY) {
            width = movie.width();
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            height = movie.height();
        }

        if (callback != null) {
            callback.onSizeChanged(width, height);
        }
    }

    public void onLayout(View view, boolean changed, int left, int top, int right, int bottom, final int newWidth, final int newHeight) {
        if (useNativeDecoder) {
            // Decoding is repeated when the laid-out size changes or a new source resets the target
            // size, because the target size is applied at decode time.
            if ((file != null || data != null) && (targetWidth != newWidth || targetHeight != newHeight)) {
                targetWidth = newWidth;
                targetHeight = newHeight;
                // The old drawable is stopped before the new decode starts. Decoding is
                // asynchronous, so quick successive size changes can leave several decodes
                // running, and whichever finishes last ends up in animatedDrawable.
                if (animatedDrawable != null) {
                    try {
                        animatedDrawable.stop();
                    } catch (Exception e) {
                        Logger.warn(TAG, "AnimatedImageDrawable.stop()-->" + e.getMessage());
                    }
                }

                BackgroundExecutor.submit(new Callable<Object>() {
                    public Object call() throws Exception {
                        try {
                            // data and file are read when the task runs, not when it is submitted.
                            // The result is null when decoding fails or the image is not animated,
                            // and that null is still passed to onDrawableReady.
                            animatedDrawable = decodeAnimatedDrawable(data, file);
                            final AnimatedImageDrawable drawable = animatedDrawable;
                            // 回到主线程通知并启动动画
                            view.post(new Runnable() {
                                public void run() {
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            if (callback != null) {
                                                callback.onDrawableReady(drawable);
                                            }
                                        }
                                        if (drawable != null && !paused) {
                                            drawable.start();
                                        }
                                    } catch (Exception e) {
                                        //ignore
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.warn(TAG, "call()-->" + e.getMessage());
                        }

                        return null;
                    }
                });
            }
        } else {
            if (movie != null) {
                computeScale(view);
                computeTranslation(view);
            }
        }
        // Both paths refresh visibility from the view's own visibility at each layout.
        visible = view.getVisibility() == View.VISIBLE;
    }

    public void onScreenVisibilityChanged(View view, int screenVisibility) {
        // On the decoder path movie is always null, so this handler and the two below do nothing
        // there. A change to VISIBLE restarts the Movie draw loop through invalidateView.
        if (movie != null) {
            visible = screenVisibility == View.VISIBLE;
            invalidateView(view);
        }
    }

    public void onViewVisibilityChanged(View view, int gone) {
        if (movie != null) {
            visible = gone == View.VISIBLE;
            invalidateView(view);
        }
    }

    public void onWindowVisibilityChanged(View view, int visivility) {
        if (movie != null) {
            visible = visivility == View.VISIBLE;
            invalidateView(view);
        }
    }

    /**
     * @return true表示 movie != null 且未使用 ImageDecoder
     */
    public boolean isMovieReady() {
        return movie != null && !useNativeDecoder;
    }

    public void setCallback(GifCallback callback) {
        this.callback = callback;
    }

    /**
     * Changing the scale type recomputes scale and offset the same way setSource does, then
     * requests layout and a redraw.
     */
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        if (view == null) {
            return;
        }
        if (view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0) {
            view.post(layoutRunnable);
        } else {
            layoutRunnable.run();
        }
        view.requestLayout();
        invalidateView(view);
    }

    /**
     * From API 16, postInvalidateOnAnimation schedules the redraw for the next display frame.
     * Nothing is requested on the decoder path or while the view is not visible.
     */
    private void invalidateView(View view) {
        if (movie != null && !useNativeDecoder && visible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.postInvalidateOnAnimation();
            } else {
                view.invalidate();
            }
        }
    }

    private void updateFrame() {
        if (movie != null) {
            // The frame comes from uptime rather than a per-draw counter, so skipped draws do not
            // slow the animation. For example, with a duration of 800, 2000 ms after the start
            // gives frameTime 2000 % 800 = 400.
            long now = SystemClock.uptimeMillis();
            if (startTime == 0) {
                startTime = now;
            }
            int duration = movie.duration();

            // A duration of 0 is replaced by 1000, because taking the remainder by zero would
            // throw ArithmeticException.
            if (duration == 0) {
                duration = 1000;
            }
            frameTime = (int) ((now - startTime) % duration);
        }
    }

    private Movie decodeMovie(byte[] source) {
        try {
            // Throwable covers a null array and any decode failure; both return null.
            return Movie.decodeByteArray(source, 0, source.length);
        } catch (Throwable e) {
            return null;
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private AnimatedImageDrawable decodeAnimatedDrawable(byte[] source, File file) {
        // Any failure while creating the source or decoding ends as null.
        return decodeAnimated(createSource(source, file));
    }

    /**
     * Offsets are divided by the scale because they are applied after canvas.scale. For example,
     * translateX 40 at scale 2 is drawn at 20 in scaled space, which is 40 on screen.
     */
    private void drawMovie(Canvas canvas) {
        if (movie != null) {
            movie.setTime(frameTime);
            canvas.save();
            canvas.scale(scaleX, scaleY);
            movie.draw(canvas, translateX / scaleX, translateY / scaleY);
            canvas.restore();
        }
    }

    private void computeScale(View view) {
        if (view == null) {
            return;
        }
        if (movie == null) {
            return;
        }

        // The Movie's own size is compared with the measured size minus padding. Scale types not
        // matched below keep their previous factors.
        float windowWidth = movie.width();
        float windowHeight = movie.height();
        float viewWidth = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float viewHeight = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();

        if (scaleType == FIT_XY) {
            // Each axis is stretched separately. For example, a 300x200 Movie in a 600x600 content
            // area gets 2 and 3.
            scaleX = viewWidth / windowWidth;
            scaleY = viewHeight / windowHeight;
        } else if (scaleType == FIT_START || scaleType == FIT_CENTER || scaleType == FIT_END) {
            // These three scale by the height ratio only, so the width can overflow or fall short.
            // For example, 300x200 in 600x400 gives scale 2 and width 600.
            scaleX = scaleY = viewHeight / windowHeight;
        } else if (scaleType == ScaleType.CENTER) {
            scaleX = scaleY = 1;
        } else if (scaleType == ScaleType.CENTER_CROP) {
            scaleX = viewWidth / windowWidth;
            scaleY = viewHeight / windowHeight;
            // The larger ratio makes the image cover the content area. With 2 and 3 the scale is
            // 3.
            scaleX = scaleY = Math.max(scaleX, scaleY);
        } else if (scaleType == ScaleType.CENTER_INSIDE) {
            scaleX = viewWidth / windowWidth;
            scaleY = viewHeight / windowHeight;
            // The smaller ratio makes the whole image fit; with 2 and 3 the scale is 2.
            scaleX = scaleY = Math.min(scaleX, scaleY);
        }
    }

    private void computeTranslation(View view) {
        if (view == null) {
            return;
        }
        if (movie == null) {
            return;
        }
        int windowWidth = movie.width();
        int windowHeight = movie.height();
        int viewWidth = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int viewHeight = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();

        if (scaleType == FIT_XY) {
            translateX = left;
            translateY = top;
        } else if (scaleType == FIT_START) {
            translateX = left;
            translateY = top;
        } else if (scaleType == FIT_CENTER) {
            // Centered horizontally only. For example, content width 600 and scaled width 450 give
            // left + 75, while the vertical offset stays at top.
            translateX = (int) (left + (viewWidth - windowWidth * scaleX) / 2);
            translateY = top;
        } else if (scaleType == FIT_END) {
            translateX = (int) (left + viewWidth - windowWidth * scaleX);
            translateY = top;
        }
        //ScaleType.CENTER_INSIDE,ScaleType.CENTER_CROP,ScaleType.CENTER计算裁剪的位置
        else if (scaleType == ScaleType.CENTER) {
            // Integer math, and padding is not added. The offset is negative when the Movie is
            // larger than the content area: a 400-wide Movie in 300 gives -50.
            translateX = -(windowWidth - viewWidth) / 2;
            translateY = -(windowHeight - viewHeight) / 2;
        } else if (scaleType == ScaleType.CENTER_CROP) {
            // The overflow is split evenly and padding is not added. For example, a 300x200 Movie
            // at scale 3 in 600x600 is 900x600, giving translateX -150 and translateY 0.
            translateX = (int) -Math.abs((viewWidth - windowWidth * scaleX) / 2);
            translateY = (int) -Math.abs((viewHeight - windowHeight * scaleY) / 2);
        } else if (scaleType == ScaleType.CENTER_INSIDE) {
            // Centered on both axes inside the padding.
            translateX = (int) (left + (viewWidth - windowWidth * scaleX) / 2);
            translateY = (int) (top + (viewHeight - windowHeight * scaleY) / 2);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private ImageDecoder.Source createSource(byte[] source, File file) {
        try {
            // The file is preferred; without one the byte array is decoded.
            if (file == null) {
                return ImageDecoder.createSource(ByteBuffer.wrap(source));
            }
            return ImageDecoder.createSource(file);
        } catch (Throwable e) {
            return null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private AnimatedImageDrawable decodeAnimated(ImageDecoder.Source source) {
        try {
            Drawable decode = ImageDecoder.decodeDrawable(source, new ImageDecoder.OnHeaderDecodedListener() {
                public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
                    // Runs on the decoding thread. The target size is applied only when both
                    // values are positive; otherwise the image decodes at its own size.
                    if (targetWidth > 0 && targetHeight > 0 && decoder != null) {
                        decoder.setTargetSize(targetWidth, targetHeight);
                    }
                }
            });
            // A static image decodes to some other Drawable type and is dropped as null.
            if (decode instanceof AnimatedImageDrawable) {
                return (AnimatedImageDrawable) decode;
            } else {
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * On P and above, onDrawableReady is called on the main thread, possibly with null.
     * onSizeChanged comes from onMeasure on the Movie path.
     */
    public interface GifCallback {

        void onDrawableReady(Drawable drawable);

        void onSizeChanged(int width, int height);
    }
}
