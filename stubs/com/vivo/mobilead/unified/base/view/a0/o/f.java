// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): f.
package com.vivo.mobilead.unified.base.view.a0.o;

public class f extends android.widget.FrameLayout {
    public f(android.content.Context context) {
        super(context);
    }
}
