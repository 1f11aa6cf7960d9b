// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): Scroller.
package com.vivo.advv.vaf.virtualview.view.scroller;

public class Scroller {
}
