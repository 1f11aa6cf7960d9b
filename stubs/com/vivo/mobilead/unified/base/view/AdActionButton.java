// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdActionButton, a plain button view of an ad.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vivo.ad.model.AdItem;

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

    /** Shows the ad's button text (empty for no ad). */
    public void setText(AdItem item) {
        setText(item == null ? "" : item.getButtonText());
    }

    /** The listener hears clicks on the button. */
    public void setOnAWClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
