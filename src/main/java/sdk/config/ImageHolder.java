/*
 * Carries one image as an ImageSource tag plus public file, byte-array and Bitmap fields.
 */
package sdk.config;

import android.graphics.Bitmap;

import java.io.File;

public class ImageHolder {
    public ImageSource source;
    public File file;
    public byte[] data;
    public Bitmap bitmap;
}
