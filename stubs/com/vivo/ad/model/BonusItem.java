// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): BonusItem, one bonus of a rewarded ad.
package com.vivo.ad.model;

public class BonusItem {
    private int bonusStyle;

    public int getBonusStyle() {
        return bonusStyle;
    }
}
