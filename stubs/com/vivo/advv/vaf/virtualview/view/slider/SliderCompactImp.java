// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): SliderCompactImp.
package com.vivo.advv.vaf.virtualview.view.slider;

public class SliderCompactImp extends android.widget.FrameLayout {
    public SliderCompactImp(android.content.Context context) {
        super(context);
    }
}
