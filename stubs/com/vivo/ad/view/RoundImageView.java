// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): RoundImageView.
package com.vivo.ad.view;

public class RoundImageView extends android.widget.ImageView {
    public RoundImageView(android.content.Context context) {
        super(context);
    }
}
