package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Images that the ad SDK ships in the app's assets, read by their asset path.
 */
public final class GradientHelper {

    private GradientHelper() {
    }

    /** The asset as a drawable (null when it cannot be decoded); a missing asset throws. */
    public static Drawable loadAssetDrawable(Context context, String path) throws IOException {
        // The stream is closed even when decoding throws.
        try (InputStream in = context.getAssets().open(path)) {
            return Drawable.createFromStream(in, path);
        }
    }

    /** The asset as a bitmap, or null when it is missing or cannot be decoded. */
    public static Bitmap loadBitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Missing assets become null here, unlike loadAssetDrawable, which throws.
            return null;
        }
    }

    /** An icon asset as a bitmap, as loadBitmap. */
    public static Bitmap loadIcon(Context context, String path) {
        return loadBitmap(context, path);
    }
}
