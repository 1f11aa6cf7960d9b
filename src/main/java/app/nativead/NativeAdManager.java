/*
 * Front end that builds a DefaultNativeAdProvider and passes the ad id, app id, bid response,
 * materials and load requests to it unchanged.
 */
package app.nativead;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.List;

import adtarget.AdTarget;

import bidding.AdBidResponse;

public class NativeAdManager {

    /**
     * Set once in the constructor and never replaced, so every setter and load reach the same
     * provider.
     */
    private NativeAdProvider adProvider;


    public NativeAdManager(Context context, AdTarget adTarget, NativeAdListener nativeAdListener) {
        adProvider = new DefaultNativeAdProvider(context, adTarget, nativeAdListener);
    }

    public void setAdId(long adId) {
        adProvider.setAdId(adId);
    }

    public void setAppId(String appId) {
        adProvider.setAppId(appId);
    }

    public void setBidResponse(AdBidResponse adBidResponse) {
        adProvider.setBidResponse(adBidResponse);
    }


    /**
     * The list goes straight to handleMaterials, so any processing of it belongs to the provider.
     */
    public void setMaterials(List<b> materials) {
        adProvider.handleMaterials(materials);
    }



    public void load() {
        adProvider.requestAd();
    }




}
