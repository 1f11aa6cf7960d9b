// Stand-in for the vivo mobile ads SDK's ad request parameters (position id, fetch timeout,
// back url, request type), under the name the ad adapters give it.
package AdTypes;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String positionId;
    private final int timeout;
    private final BackUrlInfo backUrlInfo;
    private final int requestType;
    private final String source;
    private final String extraParam;
    private final String extraAppId;
    private final int width;

    /**
     * Copies the builder's values, so setters called on the builder later do not change a request
     * already built.
     */
    private AdRequest(AdRequestBuilder builder) {
        this.positionId = builder.positionId;
        this.timeout = builder.timeout;
        this.backUrlInfo = builder.backUrlInfo;
        this.requestType = builder.requestType;
        this.source = builder.source;
        this.extraParam = builder.extraParam;
        this.extraAppId = builder.extraAppId;
        this.width = builder.width;
    }

    public String getPositionId() {
        return positionId;
    }

    /** The position id, as getPositionId. */
    public String getPosId() {
        return positionId;
    }

    /** The width the caller asks the ad to take (0 when not given). */
    public int getWidth() {
        return width;
    }

    /** The caller's extra parameters, as getExtraParam. */
    public String getExtra() {
        return extraParam;
    }

    public int getTimeout() {
        return timeout;
    }

    /** What the request is marked as coming from, appended to its reports. */
    public String getSource() {
        return source;
    }

    /** The caller's extra parameters (JSON), sent with the request. */
    public String getExtraParam() {
        return extraParam;
    }

    /** The app id of a mini program the ad may open. */
    public String getExtraAppId() {
        return extraAppId;
    }

    /** The app id of the mini program the ad may open, as getExtraAppId. */
    public String getAppId() {
        return extraAppId;
    }

    public static class AdRequestBuilder {
        private final String positionId;
        /**
         * Timeout in milliseconds, 3000 unless set. BannerAdView posts its time-over after this
         * many ms and treats a negative value as 0.
         */
        private int timeout = 3000;
        private BackUrlInfo backUrlInfo;
        /**
         * When not set, requestType and width stay 0 and the other fields stay null.
         */
        private int requestType;
        private String source;
        private String extraParam;
        private String extraAppId;
        private int width;

        /**
         * The position id is fixed here. BannerAdView answers a null or empty id with error 402.
         */
        public AdRequestBuilder(String positionId) {
            this.positionId = positionId;
        }

        public AdRequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdRequestBuilder setRequestType(int requestType) {
            this.requestType = requestType;
            return this;
        }

        public AdRequestBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public AdRequestBuilder setExtraParam(String extraParam) {
            this.extraParam = extraParam;
            return this;
        }

        public AdRequestBuilder setExtraAppId(String extraAppId) {
            this.extraAppId = extraAppId;
            return this;
        }

        public AdRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        /** As setExtraParam. */
        public AdRequestBuilder setExtra(String extra) {
            // Writes the same field as setExtraParam, so whichever is called last wins.
            this.extraParam = extra;
            return this;
        }

        /**
         * Each call makes a new request, so one builder can produce several.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
