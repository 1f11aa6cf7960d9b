// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): VivoNativeExpressView.
package com.vivo.mobilead.unified.nativead;

public class VivoNativeExpressView extends android.widget.FrameLayout {
    public VivoNativeExpressView(android.content.Context context) {
        super(context);
    }
}
