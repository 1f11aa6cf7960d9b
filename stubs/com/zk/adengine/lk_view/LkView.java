// Stand-in for the zk ad render engine (com.zk.adengine): LkView, the plain view a scene is drawn into, with the bitmap of what it shows.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.widget.FrameLayout;

import source.BitmapSource;

public class LkView extends FrameLayout {
    public BitmapSource bitmapSource;

    public LkView(Context context) {
        super(context);
    }
}
