// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): a, the base of the plain overlay views of a native express ad.
package com.vivo.mobilead.unified.base.view.overlay;

import android.content.Context;
import android.widget.FrameLayout;

public class a extends FrameLayout {
    public a(Context context) {
        super(context);
    }

    /** Told when an overlay view is built (null when none could be). */
    public interface u3dde {
        void Ṙ(a view);
    }
}
