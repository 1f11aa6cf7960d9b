// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): e.
package com.vivo.ad.model;

public class e {
}
