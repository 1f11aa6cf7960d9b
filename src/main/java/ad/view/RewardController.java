/*
 * Declares a reward-ad controller contract: setters for unit id, code, verify config, listener,
 * video callback and timestamp, plus getters for listener, callback and session id.
 */
package ad.view;

import com.huawei.hms.ads.reward.RewardVerifyConfig;

public interface RewardController {
    
    void setUnitId(String unitId);
    
    void setCode(String code);
    
    void setVerifyConfig(RewardVerifyConfig config);
    
    void setAdListener(AdListener2 adListener);
    
    void setVideoCallback(VideoCallbackHandle callback);
    
    AdListener2 getAdListener();
    
    VideoCallbackHandle getVideoCallback();
    
    void setTimestamp(long timestamp);
    
    String getSessionId();
}
