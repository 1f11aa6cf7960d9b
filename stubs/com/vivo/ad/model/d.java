// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): d.
package com.vivo.ad.model;

public class d {
}
