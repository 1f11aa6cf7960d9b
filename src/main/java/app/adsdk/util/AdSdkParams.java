/*
 * Builds a map of four ad SDK values for a given id, reading a buyer id and SDK info from GDTAdSdk
 * and the app id from AdSdkManager.
 */
package app.adsdk.util;

import android.text.TextUtils;

import com.qq.e.comm.managers.GDTAdSdk;

import app.ads3.AdSdkManager;

import java.util.HashMap;
import java.util.Map;

public class AdSdkParams {

    public static Map<String, String> getSdkInfo(String noticeAdInterid) {
        Map<String, String> map = new HashMap<>();
        // Seeding all four keys with empty strings keeps every key present, even on early return
        // or failure.
        map.put("gdtToken", "");
        map.put("gdtSdkInfo", "");
        map.put("ylhPstId", "");
        map.put("ylhAppId", "");
        // TextUtils.isEmpty is true for both null and "", so either one returns the four empty
        // defaults.
        if (TextUtils.isEmpty(noticeAdInterid)) {
            return map;
        }
        try {
            map.put("gdtToken", GDTAdSdk.getGDTAdManger().getBuyerId());
            map.put("gdtSdkInfo", GDTAdSdk.getGDTAdManger().getSDKInfo(noticeAdInterid));
            map.put("ylhPstId", noticeAdInterid);
            map.put("ylhAppId", AdSdkManager.getInstance().getAppId());
        } catch (Exception e) {
            // Entries filled before the failure are kept; the rest stay empty
        }

        return map;
    }

}
