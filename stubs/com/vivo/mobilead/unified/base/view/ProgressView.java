// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): ProgressView.
package com.vivo.mobilead.unified.base.view;

public class ProgressView extends android.view.View {
    public ProgressView(android.content.Context context) {
        super(context);
    }
}
