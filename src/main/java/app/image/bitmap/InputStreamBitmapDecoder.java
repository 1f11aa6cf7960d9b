/*
 * Reads the whole InputStream into a ByteBuffer, wraps that buffer in an ImageDecoder source, and
 * leaves sizing and decoding to its own Downsampler, as ByteBufferBitmapDecoder does once it has a
 * buffer. handles accepts every stream.
 */
package app.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Decodes {@link InputStream} data into {@link Bitmap}s through {@link ImageDecoder}, reading the
 * stream into a buffer first.
 *
 * <p>See {@link ByteBufferBitmapDecoder} for the buffer-based variant.
 */
@RequiresApi(api = 28)
public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  private final Downsampler downsampler;

  public InputStreamBitmapDecoder() {
    downsampler = new Downsampler();
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull InputStream source, int width, int height, @NonNull Options options)
      throws IOException {
    // The whole encoded image is buffered in memory before decoding starts, so memory use grows
    // with the input size; a read failure surfaces here as an IOException.
    final ImageDecoder.Source imageSource =
        ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
    return downsampler.decode(imageSource, width, height, options);
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options)
      throws IOException {
    return true;
  }
}
