// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): je, the SDK's video measurement parameters (position of the video).
package com.huawei.hms.ads;

import com.iab.omid.library.huawei.adsession.media.Position;

public class je {
    private final Position position;

    public je(Position position) {
        this.position = position;
    }

    public static Position Code(je value) {
        return value == null ? null : value.position;
    }
}
