// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): l.
package com.vivo.mobilead.unified.base.view.overlay;

public class l extends a {
    public l(android.content.Context context) {
        super(context);
    }
}
