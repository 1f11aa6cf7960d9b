// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): a.
package com.vivo.mobilead.unified.base.view.overlay;

public class a extends android.widget.FrameLayout {
    public a(android.content.Context context) {
        super(context);
    }
}
