// Stand-in for the IAB Open Measurement SDK (OMID), Huawei build: AdSessionConfiguration, the facts of one measurement session (checked, never kept or sent).
package com.iab.omid.library.huawei.adsession;

public class AdSessionConfiguration {
    private AdSessionConfiguration() {
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType,
            ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner,
            boolean isNativeViewabilityMeasurable) {
        // OMID also throws on a null creative or impression type; this stub lets them through.
        if (impressionOwner == null || impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        return new AdSessionConfiguration();
    }

    public static AdSessionConfiguration createAdSessionConfiguration(Owner impressionOwner, Owner mediaEventsOwner,
            boolean isNativeViewabilityMeasurable) {
        return createAdSessionConfiguration(null, null, impressionOwner, mediaEventsOwner,
                isNativeViewabilityMeasurable);
    }
}
