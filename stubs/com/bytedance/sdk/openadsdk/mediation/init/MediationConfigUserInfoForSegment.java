// Stand-in for the GroMore mediation SDK (CSJ): user data for traffic segments, kept in the init config.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfigUserInfoForSegment {
    private String userId;
    private String channel;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Ignored in this stub; GroMore keeps the custom infos with the user info.
     */
    public void setCustomInfos(Map<String, String> customInfos) {
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }
}
