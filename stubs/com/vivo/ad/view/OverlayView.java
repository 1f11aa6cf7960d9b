// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): OverlayView, a plain view laid over an ad.
package com.vivo.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class OverlayView extends FrameLayout {
    public OverlayView(Context context) {
        super(context);
    }
}
