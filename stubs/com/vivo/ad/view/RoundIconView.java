// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): RoundIconView.
package com.vivo.ad.view;

public class RoundIconView extends android.widget.ImageView {
    public RoundIconView(android.content.Context context) {
        super(context);
    }
}
