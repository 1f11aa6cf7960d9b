// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.RequestParameters): options of an ad
// request, here its custom extras.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        /**
         * The extra is dropped in this stub; the SDK's builder adds it to the request.
         */
        public Builder addCustExt(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
