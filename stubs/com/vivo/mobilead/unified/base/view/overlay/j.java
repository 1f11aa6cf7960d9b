// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): j.
package com.vivo.mobilead.unified.base.view.overlay;

public class j extends a {
    public j(android.content.Context context) {
        super(context);
    }
}
