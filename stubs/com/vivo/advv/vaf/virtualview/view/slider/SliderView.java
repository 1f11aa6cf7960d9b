// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): SliderView.
package com.vivo.advv.vaf.virtualview.view.slider;

public interface SliderView {
    /** Listener of a slider's pages. */
    interface u1e58 {
        /** The page at index (of count pages) is now shown. */
        void 㯩(int index, int count);
    }
}
