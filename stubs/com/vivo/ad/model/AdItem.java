// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdItem.
package com.vivo.ad.model;

public class AdItem {
}
