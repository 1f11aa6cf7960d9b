// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): b0.
package com.vivo.ad.model;

public class b0 {
}
