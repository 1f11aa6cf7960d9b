// Stand-in for the zk ad render engine (com.zk.adengine): g, an image view of a scene; it shows the source or the named bitmap it is given.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class g extends ImageView {
    private final Map<String, Bitmap> bitmaps = new HashMap<>();
    private String source;

    public g(Context context) {
        super(context);
    }

    public void setSource(String src) {
        source = src;
        Bitmap bitmap = bitmaps.get(src);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    public String getSource() {
        return source;
    }

    /** Sets the bitmap for a key; it shows at once when the key is the current source. */
    public void 㞥(String key, Bitmap bitmap) {
        bitmaps.put(key, bitmap);
        if (key != null && key.equals(source)) {
            setImageBitmap(bitmap);
        }
    }
}
