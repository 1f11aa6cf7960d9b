// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): h.
package com.vivo.mobilead.lottie.c.b;

public class h {
}
