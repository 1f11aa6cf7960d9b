// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): AdSlotParam and its builder (ad ids, device type, orientation).
package com.huawei.openalliance.ad.beans.parameter;

import java.util.ArrayList;
import java.util.List;

public class AdSlotParam {
    private final List<String> adIds;
    private final int orientation;

    private AdSlotParam(Builder b) {
        adIds = new ArrayList<>(b.adIds);
        orientation = b.orientation;
    }

    public List<String> getAdIds() {
        return adIds;
    }

    public int getOrientation() {
        return orientation;
    }

    public static class Builder {
        private final List<String> adIds = new ArrayList<>();
        private int orientation = 1;

        public Builder setAdIds(List<String> ids) {
            adIds.clear();
            if (ids != null) {
                adIds.addAll(ids);
            }
            return this;
        }

        /**
         * The type is ignored and AdSlotParam has no field for it, unlike the PPS SDK's builder,
         * which keeps the device type for the request.
         */
        public Builder setDeviceType(int type) {
            return this;
        }

        public Builder setOrientation(int value) {
            orientation = value;
            return this;
        }

        public AdSlotParam build() {
            return new AdSlotParam(this);
        }
    }
}
