package app.nativead;

import java.util.List;

import adstatus.AdStatus;

public interface NativeAdListener {

    void onADLoaded(List<NativeAdData> list);

    void onAdStatusChanged(AdStatus adStatus);

    void onAdClicked(NativeAdData item);

    void onAdShown(NativeAdData item);

}
