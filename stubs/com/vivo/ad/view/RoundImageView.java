// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): RoundImageView, a plain image view with a corner radius.
package com.vivo.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private final int radius;
    private int clickArea;

    public RoundImageView(Context context) {
        this(context, 0);
    }

    public RoundImageView(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    public void setClickArea(int value) {
        clickArea = value;
    }

    /** The listener hears clicks on the image. */
    public void setOnADWidgetClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
