// Stand-in for the AnyThink (TopOn) ad SDK: ATAdInfo, the facts of one filled ad.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    /** Network id the stand-in reports: AnyThink's own network. */
    public static final int NETWORK_FIRM_ID = 35;

    private final String placementId;
    private final double ecpm;
    private final String showId;

    public ATAdInfo(String placementId, double ecpm) {
        this.placementId = placementId;
        this.ecpm = ecpm;
        this.showId = UUID.randomUUID().toString();
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        return NETWORK_FIRM_ID;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + placementId + ", ecpm=" + ecpm + ", showId=" + showId + "}";
    }
}
