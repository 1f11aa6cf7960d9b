// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): c.
package com.vivo.mobilead.i;

public class c {
}
