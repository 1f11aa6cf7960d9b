// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): f.
package com.vivo.mobilead.unified.base.view.overlay;

public class f extends a {
    public f(android.content.Context context) {
        super(context);
    }
}
