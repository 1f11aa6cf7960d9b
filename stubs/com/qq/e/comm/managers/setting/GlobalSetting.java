// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.comm.managers.setting.GlobalSetting): global
// switches of the SDK, kept here.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static volatile boolean enableCollectAppInstallStatus = true;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static boolean isEnableCollectAppInstallStatus() {
        return enableCollectAppInstallStatus;
    }
}
