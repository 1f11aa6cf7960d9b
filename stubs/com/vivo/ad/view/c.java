// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): c, the plain header view of the feedback dialog (icon, source name, tag, indicator).
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

public class c extends LinearLayout {
    private int textSize;
    private int textColor;
    private int backgroundColor;
    private float[] radii;
    private String feedbackIndicator;
    private Bitmap icon;
    private String sourceName;
    private String tag;
    private boolean hasFeedback;

    public c(Context context) {
        super(context);
    }

    /** Sets the text size and color. */
    public void ۆ(int size, int color) {
        textSize = size;
        textColor = color;
    }

    /** Sets the background color and corner radii. */
    public void ຈ(int color, float[] cornerRadii) {
        backgroundColor = color;
        radii = cornerRadii;
    }

    public void setFeedbackIndicator(String assetName) {
        feedbackIndicator = assetName;
    }

    /** Sets the icon, source name, tag and whether feedback is offered. */
    public void ༀ(Bitmap iconBitmap, String source, String tagText, boolean feedback) {
        icon = iconBitmap;
        sourceName = source;
        tag = tagText;
        hasFeedback = feedback;
    }

    /** Hides the feedback indicator. */
    public void Ṙ() {
        feedbackIndicator = null;
    }
}
