// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): App, the app facts a request may carry.
package com.huawei.hms.ads;

public class App {
    private final String name;
    private final String version;

    public App(String name, String pkgName, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
