// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): b, the overlay view built from a data view holder.
package com.vivo.mobilead.unified.base.view.z;

import android.content.Context;

import com.vivo.mobilead.unified.base.view.overlay.a;

public class b extends a {
    private final Object dataViewHolder;
    private final com.vivo.ad.model.b adModel;
    private final Object adRequest;

    public b(Object dataViewHolder, Context context, com.vivo.ad.model.b adModel, Object adRequest) {
        super(context);
        this.dataViewHolder = dataViewHolder;
        this.adModel = adModel;
        this.adRequest = adRequest;
    }

    public com.vivo.ad.model.b getAdModel() {
        return adModel;
    }
}
