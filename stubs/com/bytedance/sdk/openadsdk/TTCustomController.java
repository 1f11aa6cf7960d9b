// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.TTCustomController): the app's say
// over which device data the SDK may read. The defaults let the SDK read what it reads by itself.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }
}
