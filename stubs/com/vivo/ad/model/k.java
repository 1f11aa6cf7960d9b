// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): k.
package com.vivo.ad.model;

public class k {
}
