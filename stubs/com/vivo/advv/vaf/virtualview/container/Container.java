// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): Container.
package com.vivo.advv.vaf.virtualview.container;

public class Container extends android.widget.FrameLayout {
    public Container(android.content.Context context) {
        super(context);
    }
}
