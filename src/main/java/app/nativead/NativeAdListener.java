/*
 * Receives native ad events: a loaded list, status changes as AdError2, and per-item clicks and
 * impressions.
 */
package app.nativead;

import java.util.List;

import AdTypes.AdError2;

public interface NativeAdListener {

    void onADLoaded(List<NativeAdData> list);

    void onAdStatusChanged(AdError2 adStatus);

    void onAdClicked(NativeAdData item);

    void onAdShown(NativeAdData item);

}
