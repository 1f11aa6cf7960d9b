// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): ProgressView, a plain view that keeps a progress value.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.view.View;

public class ProgressView extends View {
    private float progress;

    public ProgressView(Context context) {
        super(context);
    }

    public void setProgress(float value) {
        progress = value;
        invalidate();
    }

    public void setProgress(int value) {
        setProgress((float) value);
    }

    public float getProgress() {
        return progress;
    }
}
