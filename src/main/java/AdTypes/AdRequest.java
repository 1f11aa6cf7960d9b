// Stand-in for the vivo mobile ads SDK's ad request parameters (position id, fetch timeout,
// back url, request type), under the name the ad adapters give it.
package AdTypes;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String positionId;
    private final int timeout;
    private final BackUrlInfo backUrlInfo;
    private final int requestType;

    private AdRequest(AdRequestBuilder builder) {
        this.positionId = builder.positionId;
        this.timeout = builder.timeout;
        this.backUrlInfo = builder.backUrlInfo;
        this.requestType = builder.requestType;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getRequestType() {
        return requestType;
    }

    public static class AdRequestBuilder {
        private final String positionId;
        private int timeout = 3000;
        private BackUrlInfo backUrlInfo;
        private int requestType;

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

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
