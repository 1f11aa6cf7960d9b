/*
 * Empty AppGlideModule subclass that @Keep preserves through code shrinking.
 */
package app.glide.options;

import androidx.annotation.Keep;

import com.bumptech.glide.module.AppGlideModule;

@Keep
public class ImageModule extends AppGlideModule {
    public static void setSampleSize(int sz) {
    }
}
