// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): a, the base of the plain overlay views of a native express ad.
// It keeps what it is given, binds an ad model (clicks go to the click listener) and then tells the
// result callback it is built.
package com.vivo.mobilead.unified.base.view.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class a extends FrameLayout {
    private View.OnClickListener clickListener;
    private Object clickConfig;
    private Object layoutConfig;
    private Object exposureListener;
    private u3dde resultCallback;
    private Object detachedListener;
    private com.vivo.ad.model.b adModel;
    private Object adRequest;

    public a(Context context) {
        super(context);
    }

    /** Told when an overlay view is built (null when none could be). */
    public interface u3dde {
        void Ṙ(a view);
    }

    /** The click listener, click and layout settings, exposure listener and result callback. */
    public void ᖞ(View.OnClickListener clickListener, Object clickConfig, Object layoutConfig,
                  Object exposureListener, u3dde resultCallback) {
        this.clickListener = clickListener;
        this.clickConfig = clickConfig;
        this.layoutConfig = layoutConfig;
        this.exposureListener = exposureListener;
        this.resultCallback = resultCallback;
    }

    public void setDetachedListener(Object detachedListener) {
        this.detachedListener = detachedListener;
    }

    /** Binds the ad; a null ad cannot be shown. */
    public void ᆈ(com.vivo.ad.model.b adModel, Object adRequest) {
        if (adModel == null) {
            throw new IllegalArgumentException("no ad");
        }
        this.adModel = adModel;
        this.adRequest = adRequest;
        setOnClickListener(clickListener);
        if (resultCallback != null) {
            resultCallback.Ṙ(this);
        }
    }

    public com.vivo.ad.model.b getAdModel() {
        return adModel;
    }
}
