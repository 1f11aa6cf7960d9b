// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): q.
package com.vivo.mobilead.lottie.c.b;

public class q {
}
