// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): k.
package com.vivo.mobilead.unified.base.view.overlay;

public class k extends a {
    public k(android.content.Context context) {
        super(context);
    }
}
