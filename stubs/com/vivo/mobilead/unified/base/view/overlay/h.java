// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): h.
package com.vivo.mobilead.unified.base.view.overlay;

public class h extends a {
    public h(android.content.Context context) {
        super(context);
    }
}
