/*
 * Loads an image URL into an ImageView with Glide, using the disk cache strategy held in
 * DiskCacheStrategyHolder.strategy.
 */
package app.util3;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    /** Carga la imagen de la URL en el ImageView con Glide. */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions();
        stubLong("flrkifftu");
        options.diskCacheStrategy(DiskCacheStrategyHolder.strategy);

        // Glide.with(context) binds the request to the lifecycle of that context, and into()
        // replaces any earlier Glide request on the same view.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    public static void stubVoid() {
    }
    public static long stubLong(String name) {
        return -7556468680190452271L;
    }
}
