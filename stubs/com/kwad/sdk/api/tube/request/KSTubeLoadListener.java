// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api.tube.request.KSTubeLoadListener): the answer of
// a tube page's requestTube.
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
