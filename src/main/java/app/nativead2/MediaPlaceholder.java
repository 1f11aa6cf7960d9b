package app.nativead2;

import android.graphics.drawable.Drawable;

/**
 * Media placeholder. You can customize a drawable object as the placeholder of {@link MediaView}.
 *
 */
public interface MediaPlaceholder {
    /**
     * Obtains the aspect ratio of media.
     *
     * @return Float aspect ratio of media.
     */
    float getAspectRatio();

    /**
     * Obtains the placeholder of media.
     *
     * @return Drawable placeholder of media.
     */
    Drawable getPlaceholder();
}
