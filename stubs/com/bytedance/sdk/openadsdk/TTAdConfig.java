// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.TTAdConfig): the init config.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    private final String appName;
    private final String appId;
    private final String data;
    private final boolean debug;
    private final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        this.appName = builder.appName;
        this.appId = builder.appId;
        this.data = builder.data;
        this.debug = builder.debug;
        this.customController = builder.customController;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }

    public boolean isDebug() {
        return debug;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public static class Builder {
        private String appName;
        private String appId;
        private String data;
        private boolean debug;
        private TTCustomController customController;

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * The flag is ignored here, while the SDK builder keeps it in the config.
         */
        public Builder useMediation(boolean useMediation) {
            return this;
        }

        /**
         * The mediation config is dropped here, while the SDK builder keeps it.
         */
        public Builder setMediationConfig(MediationConfig mediationConfig) {
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
