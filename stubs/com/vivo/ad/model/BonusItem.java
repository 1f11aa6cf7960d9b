// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): BonusItem.
package com.vivo.ad.model;

public class BonusItem {
}
