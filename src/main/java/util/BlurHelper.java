/*
 * Runs the blur as one background task. blurNow scales and copies the bitmap, then boxBlur runs
 * twice, across rows and then down columns, which together give a square box average. Any
 * throwable, out-of-memory included, is logged and reported as a failure. The callback is called
 * from inside the background task, not posted to the main thread.
 */
package util;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap off the main thread: it is scaled down by the given factor, box-blurred with the
 * given radius, and handed to the callback (or the failure, when it cannot be done).
 */
public final class BlurHelper {

    public interface BlurCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }

    private BlurHelper() {
    }

    public static void blur(final Bitmap source, final float scaleDown, final int radius, final BlurCallback callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap result = null;
                try {
                    result = blurNow(source, scaleDown, radius);
                } catch (Throwable e) {
                    SdkLog.error("BlurHelper", "" + e.getMessage());
                }
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    private static Bitmap blurNow(Bitmap source, float scaleDown, int radius) {
        // A non-positive factor would divide by zero or flip the size, so it yields a failure.
        if (source == null || source.isRecycled() || scaleDown <= 0) {
            return null;
        }
        // Sizes round and never drop below one pixel: 300 by 200 with factor 4 gives 75 by 50, and
        // a 1-pixel side stays 1.
        int width = Math.max(1, Math.round(source.getWidth() / scaleDown));
        int height = Math.max(1, Math.round(source.getHeight() / scaleDown));
        // The mutable ARGB_8888 copy lets setPixels write to it and leaves the caller's source
        // bitmap untouched.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        boxBlur(pixels, pass, width, height, radius, true);
        // The vertical pass reads the horizontal result, so the blurred pixels end back in the
        // first array.
        boxBlur(pass, pixels, width, height, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges and count shrinks with it: with radius 2,
                // position 0 averages only positions 0 to 2.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                // Each channel average truncates toward zero.
                int value = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                if (horizontal) {
                    out[line * width + i] = value;
                } else {
                    out[i * width + line] = value;
                }
            }
        }
    }
}
