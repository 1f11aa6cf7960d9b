// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): c.
package com.vivo.mobilead.unified.base.i.e;

public class c extends android.widget.FrameLayout {
    public c(android.content.Context context) {
        super(context);
    }
}
