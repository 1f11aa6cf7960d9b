// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.CPUWebAdRequestParam): options of a
// content (CPU) feed request.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        /**
         * Settings are dropped in this stub; the SDK's builder applies them to the request.
         */
        public Builder setLpFontSize(CpuLpFontSize lpFontSize) {
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
