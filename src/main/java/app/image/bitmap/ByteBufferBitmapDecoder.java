/*
 * Wraps a ByteBuffer in an ImageDecoder source and hands it, with the target width, height and
 * options, to a Downsampler that is created once per decoder. All sizing and decoding happen in
 * that Downsampler. handles accepts every buffer, so data that cannot be decoded is not filtered
 * out before decode is called.
 */
package app.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes {@link ByteBuffer} data into {@link Bitmap}s through {@link ImageDecoder}.
 */
@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  private final Downsampler downsampler;

  public ByteBufferBitmapDecoder() {
    downsampler = new Downsampler();
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
      throws IOException {
    final ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
    return downsampler.decode(imageSource, width, height, options);
  }

  @Override
  public boolean handles(
      @NonNull ByteBuffer source, @NonNull Options options) throws IOException {
    return true;
  }
}
