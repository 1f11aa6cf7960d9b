// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): RewardVerifyConfig (server-side reward check data).
package com.huawei.hms.ads.reward;

public class RewardVerifyConfig {
    private final String data;
    private final String userId;

    public RewardVerifyConfig(String data, String userId) {
        this.data = data;
        this.userId = userId;
    }

    public String getData() {
        return data;
    }

    public String getUserId() {
        return userId;
    }
}
