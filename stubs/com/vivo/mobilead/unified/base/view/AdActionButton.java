// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdActionButton, a plain button view of an ad.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.TextView;

public class AdActionButton extends TextView {
    private int clickArea;

    public AdActionButton(Context context) {
        super(context);
    }

    public void init() {
        setClickable(true);
    }

    public void setClickArea(int value) {
        clickArea = value;
    }
}
