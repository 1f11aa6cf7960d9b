// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): Container, a plain view that holds a virtual view.
package com.vivo.advv.vaf.virtualview.container;

import android.content.Context;
import android.widget.FrameLayout;

public class Container extends FrameLayout {
    public Container(Context context) {
        super(context);
    }
}
