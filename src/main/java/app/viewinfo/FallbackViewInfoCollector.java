/*
 * Builds a map of view metadata. It reads an object held in a field of the root view, calls a
 * method on that object to get a JSONObject, and pulls a nested object's strings into six map
 * entries. The keys and the member names come from StringDecoder.decode. When any step yields no
 * JSON, every string value stays null and the type entry is 1.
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
 * 通过反射调用方法获取 JSON 数据的采集器。
 */
public class FallbackViewInfoCollector implements ViewInfoSource {

    @Override
    public Map<String, Object> collect(View root) {
        Map<String, Object> params = new HashMap<>();

        // 1. 获取 JSON 数据引用
        Object holder = AdHolder.getField(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        ping();
        // The result is cast straight to JSONObject, so a return value of any other type would
        // throw ClassCastException.
        JSONObject jsonObject = (JSONObject) AdHolder.invokeMethod(holder,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
        label(0.7767969f, 0.9262479044767025d, true);

        String adsId = null;
        String packageName = null;
        String adDesc = null;
        String actionText = null;

        if (jsonObject != null) {
            ping();
            // All fields below come from this nested object. If it is absent, all four strings
            // stay null.
            JSONObject interactionData = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (interactionData != null) {
                // 优先读取第一个字段，为空时改读备用字段
                adsId = interactionData.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // optString gives "" for a missing key, so isEmpty covers both a missing and a
                // blank primary id before the code falls back to the second key.
                if (TextUtils.isEmpty(adsId)) {
                    measure("");
                    adsId = interactionData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                packageName = interactionData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adDesc = interactionData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                measure("");
                // The action text sits one level deeper. If this object is missing, actionText
                // stays null.
                JSONObject clickTypeData = interactionData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (clickTypeData != null) {
                    actionText = clickTypeData.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        // 2. 映射状态
        ping();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        // The type entry is 2 when action text is present and 1 otherwise, so a missing click-type
        // object gives 1.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(actionText) ? 2 : 1);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adDesc);
        label(0.14971995f, 0.4244450375288382d, true);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionText);
        // The sixth entry is always stored with a null value.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        return params;
    }

    public static float measure(String str) {
        return 0.41426468f;
    }

    public static void ping() {
    }

    public static String label(float f, double d, boolean z) {
        return "weffofi";
    }

    public static double ratio() {
        return 0.06458613438830874d;
    }
}
