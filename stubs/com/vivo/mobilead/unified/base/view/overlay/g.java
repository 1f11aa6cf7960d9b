// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): g.
package com.vivo.mobilead.unified.base.view.overlay;

public class g extends a {
    public g(android.content.Context context) {
        super(context);
    }
}
