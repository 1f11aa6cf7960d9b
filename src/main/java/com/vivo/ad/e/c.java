/*
 * A LinearLayout that caps its height at a maximum fixed at construction, by shrinking the height
 * spec's size before normal measuring.
 */
package com.vivo.ad.e;

import android.content.Context;
import android.widget.LinearLayout;

public class c extends LinearLayout {

    // Maximum height; values <= 0 leave the measured height unchanged
    private int ҩ;

    public c(Context context, int maxHeight) {
        super(context);
        this.ҩ = maxHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        // E.g. cap 200 with spec size 500 becomes 200 in the same mode; cap 0, or spec 150, leaves
        // the spec as is.
        if (ҩ > 0 && ҩ < measureHeight) {
            int mode2 = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(ҩ, mode2);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
