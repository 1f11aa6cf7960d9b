// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): r.
package com.vivo.ad.model;

public class r {
}
