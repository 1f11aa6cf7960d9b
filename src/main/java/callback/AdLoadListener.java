package callback;

import com.vivo.ad.model.b;

import java.util.List;

import error.AdError;

/**
 * Hears how an ad request ended: the ads served (with the request's start time), or a failure.
 */
public interface AdLoadListener {

    /**
     * startTime is when the request began, passed on for the caller's own timing.
     */
    void onAdsLoaded(List<b> adModels, long startTime);

    void onAdFailed(AdError cause);
}
