// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): b.
package com.vivo.ad.model;

public class b {
}
