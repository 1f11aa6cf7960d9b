/*
 * Base for native ad loaders. It extends AdLoader with a stored NativeAdListener, fixes the ad
 * type code, and leaves material handling and the request to subclasses.
 */
package app.nativead;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.List;

import adtarget.AdTarget;

import adloader.AdLoader;

public abstract class NativeAdProvider extends AdLoader {
    public NativeAdListener listener;


    public NativeAdProvider(Context context, AdTarget adTarget, NativeAdListener nativeAdListener) {
        super(context, adTarget);

        this.listener = nativeAdListener;
    }


    @Override
    public String getAdType() {
        return "4";
    }



    public abstract void handleMaterials(List<b> materials);

    public abstract void requestAd();
}
