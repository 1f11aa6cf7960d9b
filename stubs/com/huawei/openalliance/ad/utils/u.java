// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): u, JSON helpers.
package com.huawei.openalliance.ad.utils;

import com.google.gson.Gson;

public class u {
    private static final Gson GSON = new Gson();

    /** Reads the JSON into the class, or null when it does not parse. */
    public static <T> T Code(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
