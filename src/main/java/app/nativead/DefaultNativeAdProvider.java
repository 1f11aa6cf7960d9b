package app.nativead;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import AdTypes.AdError2;
import adtarget.AdTarget;
import callback.AdLoadListener;
import error.AdError;
import request.AdLoadTask;
import util.TaskExecutor;

/**
 * The native ad provider of NativeAdManager: requestAd asks for the target's ads (the ad request
 * as request.AdLoadTask answers it), handleMaterials hands the served materials to the listener
 * as NativeAdData; a failed request, or one that serves nothing, reaches the listener as an error.
 */
public class DefaultNativeAdProvider extends NativeAdProvider implements AdLoadListener {

    public DefaultNativeAdProvider(Context context, AdTarget adTarget, NativeAdListener nativeAdListener) {
        super(context, adTarget, nativeAdListener);
    }

    @Override
    public void requestAd() {
        // parseInt throws NumberFormatException if getAdType is not a number. With no target the
        // position id is null, and with no context the package name is "".
        TaskExecutor.submit(AdLoadTask.create()
                .setAdType(Integer.parseInt(getAdType()))
                .setPositionId(adTarget == null ? null : adTarget.getAdCode())
                .setPackageName(context == null ? "" : context.getPackageName())
                .setExtraAppId(appId)
                .setListener(this));
    }

    @Override
    public void handleMaterials(List<b> materials) {
        if (materials == null || materials.isEmpty()) {
            // A null or empty result reaches the listener as error 40219 with an empty message,
            // never as an empty list.
            listener.onAdStatusChanged(new AdError2(40219, ""));
            return;
        }
        List<NativeAdData> list = new ArrayList<>();
        for (b material : materials) {
            list.add(new NativeAdData(material));
        }
        listener.onADLoaded(list);
    }

    @Override
    public void onAdsLoaded(List<b> adModels, long startTime) {
        // startTime is not used here.
        handleMaterials(adModels);
    }

    @Override
    public void onAdFailed(AdError cause) {
        // The failure's code and message pass through unchanged.
        listener.onAdStatusChanged(new AdError2(cause.getCode(), cause.getMessage()));
    }
}
