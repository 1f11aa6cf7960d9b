// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): i.
package com.vivo.mobilead.lottie.c.b;

public class i {
}
