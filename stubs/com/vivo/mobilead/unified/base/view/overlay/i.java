// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): i.
package com.vivo.mobilead.unified.base.view.overlay;

public class i extends a {
    public i(android.content.Context context) {
        super(context);
    }
}
