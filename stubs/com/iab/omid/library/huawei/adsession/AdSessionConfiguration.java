// Stand-in for the IAB Open Measurement SDK (OMID), Huawei build: AdSessionConfiguration, the facts of one measurement session (kept, never sent).
package com.iab.omid.library.huawei.adsession;

public class AdSessionConfiguration {
    private final CreativeType creativeType;
    private final ImpressionType impressionType;
    private final Owner impressionOwner;
    private final Owner mediaEventsOwner;
    private final boolean nativeViewabilityMeasurable;

    private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner,
            Owner mediaEventsOwner, boolean nativeViewabilityMeasurable) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner == null ? Owner.NONE : mediaEventsOwner;
        this.nativeViewabilityMeasurable = nativeViewabilityMeasurable;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType,
            ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner,
            boolean isNativeViewabilityMeasurable) {
        if (impressionOwner == null || impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner,
                isNativeViewabilityMeasurable);
    }

    public static AdSessionConfiguration createAdSessionConfiguration(Owner impressionOwner, Owner mediaEventsOwner,
            boolean isNativeViewabilityMeasurable) {
        return createAdSessionConfiguration(null, null, impressionOwner, mediaEventsOwner,
                isNativeViewabilityMeasurable);
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public ImpressionType getImpressionType() {
        return impressionType;
    }

    public Owner getImpressionOwner() {
        return impressionOwner;
    }

    public Owner getMediaEventsOwner() {
        return mediaEventsOwner;
    }

    public boolean isNativeViewabilityMeasurable() {
        return nativeViewabilityMeasurable;
    }
}
