// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api.tube.request.KSTubeResult): one page of a tube
// request's answer.
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.ArrayList;
import java.util.List;

public class KSTubeResult {
    public List<KSTubeChannelData> tubeList = new ArrayList<>();
    public boolean hasMore;

    @Override
    public String toString() {
        return "KSTubeResult{size=" + tubeList.size() + ", hasMore=" + hasMore + "}";
    }
}
