// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdActionButton.
package com.vivo.mobilead.unified.base.view;

public class AdActionButton extends android.widget.TextView {
    public AdActionButton(android.content.Context context) {
        super(context);
    }
}
