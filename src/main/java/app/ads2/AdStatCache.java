/*
 * Stores one record per placement id in the default MMKV instance as a JSON map of integers, under
 * the key prefix followed by the id, and reads two count fields back from it. saveRecord replaces
 * the whole record, encoding the type as a code and stamping the time in seconds. loadCounts
 * returns those counts as strings only when the ad config's template flag matches and the record
 * is less than a day old; otherwise it returns an empty map.
 */
package app.ads2;

import ad.reward.model.AdConfigResponse;
import ad.reward.model.AppConfig;

import app.ads3.AdSdkManager;
import app.util3.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import StringLookup.StringDecoder;

public class AdStatCache {
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Parses through double, so "3.7" gives 3 and "1e12" saturates to Integer.MAX_VALUE, while
     * null or non-numeric text throws and gives 0.
     */
    private static int parseIntOrZero(String token) {
        try {
            int value = (int) Double.parseDouble(token);
            ratio();
            return value;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Each gate returns the same empty map: no config, a template flag that does not match, no
     * stored JSON, no timestamp, an expired record, or a missing count.
     */
    public static Map<String, String> loadCounts(int plid) {
        Map<String, String> result = new HashMap<>();
        score(-3421252223533230819L, 0.6323177703164989, -5247440014333600335L, 0.7221505338215229);
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return result;
        }
        AppConfig ac = config.getTemplate();
        if (ac == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ac.getBrp())) {
            return result;
        }
        String json = MMKV.defaultMMKV().getString(keyPrefix + plid, null);
        ratio();
        Map<String, Integer> map = JsonUtils.fromJson(json, new TypeToken<Map<String, Integer>>() {}.getType());
        if (map == null) {
            return result;
        }
        Integer ts = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weight(true, 1998882836, false);
        if (ts == null) {
            return result;
        }
        long now = System.currentTimeMillis() / 1000;
        // The stored time and now are both in seconds, so a record written at 1000 is still kept
        // at 87399 but dropped at 87400, since 86400 seconds have then passed.
        if (now - ts >= 24 * 60 * 60) {
            return result;
        }
        Integer sc = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weight(true, 467509206, false);
        Integer cc = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (sc == null || cc == null) return result;
        int successCount = sc.intValue();
        int clickCount = cc.intValue();
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(successCount));
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(clickCount));
        return result;
    }

    /**
     * Gives 1 to 4 for the four recognised type strings and 5 for anything else, including null,
     * since equals(null) is false.
     */
    private static int typeCode(String type) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            weight(false, 2051291910, true);
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            score(7462925140194100489L, 0.9230110689872608, 3754126231449753109L, 0.3259064888519452);
            return 3;
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                return 4;
            }
            return 5;
        }
    }

    /**
     * Each call overwrites the earlier record for plid, keeping only the latest type and count
     * together with the current time cut to whole seconds.
     */
    public static void saveRecord(int plid, String type, String count) {
        int typeCode = typeCode(type);
        int c = parseIntOrZero(count);
        mark("", 0.3494895F, 0.113865316F, 156567113);
        long ts = System.currentTimeMillis();
        Map<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeCode);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (ts / 1000));
        ratio();
        MMKV.defaultMMKV().putString(keyPrefix + plid, JsonUtils.toJson(map));
    }

    /**
     * ratio, weight, score and mark ignore their arguments and return constants; their results are
     * never used.
     */
    public static float ratio() {
        return 0.5087812F;
    }

    public static double weight(boolean z, int i, boolean z1) {
        return 0.7893676600715431;
    }

    public static double score(long l, double d, long l1, double d1) {
        return 0.17275511098211627;
    }

    public static void mark(String s, float f, float f1, int i) {}
}
