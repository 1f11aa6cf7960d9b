// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): c0.
package com.vivo.ad.model;

public class c0 {
}
