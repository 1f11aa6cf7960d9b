package trackselect;

import datasource.BandwidthCounter;

/** A video track selection that adapts the chosen quality to the measured bandwidth. */
public class AdaptiveSelection {

    /** Makes adaptive selections that read the given bandwidth meter. */
    public static final class Factory {
        /**
         * Stored as given; a null meter is not rejected here.
         */
        private final BandwidthCounter bandwidthMeter;

        public Factory(BandwidthCounter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
