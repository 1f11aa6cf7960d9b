// Stand-in for the zk ad render engine (com.zk.adengine): LkView, the plain view a scene is drawn into, with the bitmap of what it shows.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class LkView extends FrameLayout {
    public Source bitmapSource;

    public LkView(Context context) {
        super(context);
    }

    /** The bitmap a view shows and its size. */
    public static class Source {
        private final Bitmap bitmap;

        public Source(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getWidth() {
            return bitmap == null ? 0 : bitmap.getWidth();
        }

        public int getHeight() {
            return bitmap == null ? 0 : bitmap.getHeight();
        }
    }
}
