// Stand-in for the Kuaishou (Kwai) ad SDK: com.kwad.sdk.api.KsAdSDK, the SDK entry point.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static synchronized KsLoadManager getLoadManager() {
        if (loadManager == null) {
            loadManager = new KsLoadManager();
        }
        return loadManager;
    }
}
