// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): OverlayView.
package com.vivo.ad.view;

public class OverlayView extends android.widget.FrameLayout {
    public OverlayView(android.content.Context context) {
        super(context);
    }
}
