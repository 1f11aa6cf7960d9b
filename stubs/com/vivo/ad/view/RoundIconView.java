// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): RoundIconView, a plain image view for an ad's icon.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class RoundIconView extends ImageView {
    private int clickArea;
    private int radius;

    public RoundIconView(Context context) {
        super(context);
    }

    public RoundIconView(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    /** The listener hears clicks on the icon. */
    public void setOnADWidgetClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setClickArea(int value) {
        clickArea = value;
    }

    /** Shows the image from its bytes, or else from its file. */
    public void setImageData(byte[] data, File file) {
        if (data != null && data.length > 0) {
            setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
        } else if (file != null && file.exists()) {
            setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }
    }
}
