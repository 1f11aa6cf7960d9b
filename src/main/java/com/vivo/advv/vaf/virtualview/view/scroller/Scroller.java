// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): Scroller, the base of a scrolling element.
package com.vivo.advv.vaf.virtualview.view.scroller;

public class Scroller {
    protected final Object engineContext;
    protected final Object viewData;

    public Scroller(Object engineContext, Object viewData) {
        this.engineContext = engineContext;
        this.viewData = viewData;
    }
}
