// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): f.
package com.vivo.ad.model;

public class f {
}
