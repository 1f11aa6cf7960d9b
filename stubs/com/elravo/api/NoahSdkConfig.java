// Stand-in for the Noah ad SDK: NoahSdkConfig and its builder.
package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public class NoahSdkConfig {
    private final String appKey;

    private NoahSdkConfig(Builder builder) {
        this.appKey = builder.appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public static class Builder {
        private String appKey;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Ignored in this stub, unlike the Noah SDK, which takes device facts from these settings.
         */
        public Builder setOuterSettings(NoahOuterSettings outerSettings) {
            return this;
        }

        public NoahSdkConfig build() {
            return new NoahSdkConfig(this);
        }
    }

    /** Device facts the host app supplies in place of the SDK reading them. */
    public abstract static class NoahOuterSettings {
        public abstract String getOAID();

        public abstract String getImei(TelephonyManager telephonyManager, int slot);

        public abstract String getImei(TelephonyManager telephonyManager);

        public abstract String getDeviceId(TelephonyManager telephonyManager);

        public abstract String getDeviceId(TelephonyManager telephonyManager, int slot);

        public abstract byte[] getHardwareAddress(NetworkInterface networkInterface);

        public abstract String getMacAddress(WifiInfo wifiInfo);
    }
}
