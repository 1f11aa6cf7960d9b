// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.comm.managers.setting.GlobalSetting): global
// switches of the SDK; the stand-in collects nothing.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
