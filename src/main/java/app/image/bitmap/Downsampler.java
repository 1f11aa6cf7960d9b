package app.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;

/**
 * Decodes an {@link ImageDecoder.Source} into a Bitmap resource sized for the requested width and
 * height, through Glide's ImageDecoder-based bitmap decoder.
 */
@RequiresApi(api = 28)
final class Downsampler {
  /**
   * ImageDecoder needs API 28, which is why the class carries RequiresApi; callers must check the
   * SDK level before creating one.
   */
  private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

  Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height,
      @NonNull Options options) throws IOException {
    return decoder.decode(source, width, height, options);
  }
}
