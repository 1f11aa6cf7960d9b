/*
 * Builds an overlay view for an ad model and binds the model to it. A null model ends early with a
 * null result. Otherwise a view is chosen, given the listeners and configs through ᖞ plus the
 * detached listener, and then bound with ᆈ. An exception from binding is reported to the result
 * callback as a null result instead of being thrown.
 */
package app.nativead3;

import android.content.Context;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.overlay.a;
import com.vivo.mobilead.unified.base.view.overlay.f;
import com.vivo.mobilead.unified.base.view.overlay.g;
import com.vivo.mobilead.unified.base.view.overlay.h;
import com.vivo.mobilead.unified.base.view.overlay.i;
import com.vivo.mobilead.unified.base.view.overlay.j;
import com.vivo.mobilead.unified.base.view.overlay.k;
import com.vivo.mobilead.unified.base.view.overlay.l;

import AdTypes.AdRequest;
import adview.ExposureListener;
import click.ClickConfig;
import detach.DetachedListener;
import sdk.config.ViewHolder;
import layout.LayoutConfig;

public class NativeViewFactory {
    public static void createView(final Context context,
                                  final b adModel,
                                  final AdRequest adRequest,
                                  final View.OnClickListener clickListener,
                                  final ClickConfig clickConfig,
                                  final LayoutConfig layoutConfig,
                                  final a.u3dde resultCallback,
                                  final ExposureListener listener,
                                  final ViewHolder dataViewHolder,
                                  final DetachedListener detachedListener) {
        // With a null model the callback receives Ṙ(null) and no view is built; the callback
        // itself may be null, so each call to it is guarded.
        if (adModel == null) {
            if (resultCallback != null) {
                resultCallback.Ṙ(null);
            }
            return;
        }

        a overlayView;
        int type = adModel.O();
        // A supplied data view holder takes precedence, so the type code read above has no effect
        // on the chosen view in this branch.
        if (dataViewHolder != null) {
            overlayView = new com.vivo.mobilead.unified.base.view.z.b(dataViewHolder, context, adModel, adRequest);
        } else {
            // pick the view by the ad's layout type
            switch (type) {
                case 3:
                    overlayView = new h(context);
                    break;
                case 2:
                    overlayView = new j(context);
                    break;
                case 4:
                    overlayView = new i(context);
                    break;
                case 6:
                    overlayView = new f(context);
                    break;
                case 1:
                    overlayView = new g(context);
                    break;
                case 7:
                    overlayView = new l(context);
                    break;
                // Type 5 and any code not listed, for example 0 or 8, fall through to k.
                case 5:
                default:
                    overlayView = new k(context);
                    break;
            }
        }
        // Listeners, configs and the detached listener are set before ᆈ runs, so they are already
        // in place when the model is bound.
        overlayView.ᖞ(clickListener, clickConfig, layoutConfig, listener, resultCallback);
        overlayView.setDetachedListener(detachedListener);
        // Only exceptions thrown inside ᆈ are caught here and turned into Ṙ(null), the same signal
        // as a null model; exceptions from constructing the view or from the setup calls above
        // still propagate to the caller.
        try {
            overlayView.ᆈ(adModel, adRequest);
        } catch (Exception e) {
            if (resultCallback != null) {
                resultCallback.Ṙ(null);
            }
        }
    }
}
