/*
 * Holds four fixed playback options for an ad: auto-play, mute, skip and repeat count. Callers
 * create a Builder, chain its setters, then call build, which copies the builder's current values
 * into a new AdConfig. Changes made to the builder afterwards don't reach configs already built,
 * and one builder can produce several configs.
 */
package ad.view;

@KeepMarker.Api
public class AdConfig {

    /**
     * These field defaults match the Builder's defaults, so a config built from an untouched
     * builder, or from a null one, has auto-play on, sound on, skip off and a repeat count of 1.
     */
    private boolean autoPlay = true;
    private boolean muted = false;
    private boolean skipEnabled = false;
    private int repeatCount = 1;

    @KeepMarker.Api
    public static final class Builder {
        private boolean autoPlay = true;
        private boolean muted = false;
        private boolean skipEnabled = false;
        private int repeatCount = 1;

        @KeepMarker.Api
        public Builder() {
        }

        /**
         * sets need to mute
         *
         * @param muted muted
         * @return the Builder
         */
        @KeepMarker.Api
        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        /**
         * sets auto play
         *
         * @param autoPlay autoPlay
         * @return the Builder
         */
        @KeepMarker.Api
        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * sets skip enabled
         *
         * @param skipEnabled skipEnabled
         * @return the Builder
         */
        @KeepMarker.Api
        public Builder setSkipEnabled(boolean skipEnabled) {
            this.skipEnabled = skipEnabled;
            return this;
        }

        /**
         * sets the play count
         *
         * @param repeatCount play count
         * @return the Builder
         */
        @KeepMarker.Api
        public Builder setRepeatCount(int repeatCount) {
            // The value is stored unchecked, so zero or negative counts pass through to
            // getRepeatCount as given.
            this.repeatCount = repeatCount;
            return this;
        }

        /**
         * builds configuration
         *
         * @return the AdConfig
         */
        @KeepMarker.Api
        public final AdConfig build() {
            // Each call returns a new instance holding a snapshot of the four values at that
            // moment.
            return new AdConfig(this);
        }
    }

    private AdConfig(Builder builder) {
        // With a null builder the field initializers stay in effect.
        if (builder != null) {
            this.autoPlay = builder.autoPlay;
            this.skipEnabled = builder.skipEnabled;
            this.muted = builder.muted;
            this.repeatCount = builder.repeatCount;
        }
    }

    @KeepMarker.Api
    public final boolean isAutoPlay() {
        return autoPlay;
    }

    @KeepMarker.Api
    public final boolean isMuted() {
        return muted;
    }

    @KeepMarker.Api
    public int getRepeatCount() {
        return repeatCount;
    }

    @KeepMarker.Api
    public final boolean isSkipEnabled() {
        return skipEnabled;
    }
}
