// Stand-in for the Kuaishou (Kwai) ad SDK: com.kwad.sdk.api.KsLoadManager, the loader handed out by
// KsAdSDK.getLoadManager(). The project calls none of its ad-load methods; its content-page methods
// (tube pages) are added by the content SDK stand-ins.
package com.kwad.sdk.api;

public class KsLoadManager {
    KsLoadManager() {
    }
}
