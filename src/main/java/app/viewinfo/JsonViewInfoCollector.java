/*
 * Builds a map of view metadata from a JSONObject that it reaches through three field reads: a
 * wrapper on the root view, an inner object on the wrapper, and the JSON on that inner object. The
 * id, package name and action text come from the top level of the JSON, and the description comes
 * from a nested object with a fallback key. It stores five entries, with keys from
 * StringDecoder.decode.
 */
package app.viewinfo;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.crypto.StringDecoder;
import app.util3.AdHolder;

/**
 * 从 JSON 数据中提取信息的采集器。
 */
public class JsonViewInfoCollector implements ViewInfoSource {

    @Override
    public Map<String, Object> collect(View root) {
        Map<String, Object> params = new HashMap<>();
        // Default type, which is used when there is no action text.
        int adType = 1;

        // 1. 获取必要的组件
        Object wrapper = AdHolder.getField(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyText();
        JSONObject jsonObject = (JSONObject) AdHolder.getField(AdHolder.getField(wrapper, StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyText();

        // 2. 数据解析
        String adsId = null;
        String packageName = null;
        String actionText = null;
        String adDesc = null;

        // Without JSON, all four strings stay null and the type stays 1.
        if (jsonObject != null) {
            adsId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(8660615066502841435L, "", 553417955);
            packageName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the fallback collector, this one reads action text at the top level. Because
            // optString returns "", a present JSON with no such key still yields type 1.
            actionText = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            JSONObject interactionData = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (interactionData != null) {
                trace(6439212245728163578L, "", -1228296394);

                // 优先读取第一个字段，为空时改读备用字段
                adDesc = interactionData.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A missing or blank first description key falls back to the second key. A missing
                // nested object leaves adDesc null.
                if (TextUtils.isEmpty(adDesc)) {
                    adDesc = interactionData.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        // 3. 业务逻辑转换
        emptyText();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        // Example: action text "x" gives 2, while "" or null gives adType, which is 1.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(actionText) ? 2 : adType);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adDesc);

        trace(5088581283327530258L, "", -1199086483);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionText);

        return params;
    }

    public static void trace(long j, String str, int i) {
    }

    public static String emptyText() {
        return "";
    }
}
