package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import bitmap.BitmapProvider;

/**
 * A Glide bitmap transformation whose base step center-crops the image to the requested size;
 * subclasses draw on the cropped bitmap, taking new bitmaps from the {@link BitmapProvider}.
 */
public abstract class BaseTransform extends BitmapTransformation {

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
            int outHeight) {
        // Glide calls this overload; wrapping its pool lets subclasses take bitmaps through one
        // provider type.
        return transform(new BitmapProvider(pool), toTransform, outWidth, outHeight);
    }

    /**
     * Subclasses override this and may call super first to start from the center-cropped bitmap.
     */
    public Bitmap transform(BitmapProvider pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }
}
