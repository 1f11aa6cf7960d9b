package ad.shake;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.adsdk.json.JsonUtil;
import app.virtualview.ViewWrapper;

/**
 * Helpers of the ad layout's interactive components.
 */
public final class ShakeUtil {

    private ShakeUtil() {
    }

    /**
     * The click area that the node's extra JSON names ("clickArea"); empty when it names none or
     * the JSON does not parse.
     */
    public static String getClickArea(ViewWrapper view) {
        // A null view and null or empty JSON return empty without parsing.
        if (view == null || TextUtils.isEmpty(view.getExtraJson())) {
            return "";
        }
        try {
            return JsonUtil.getString("clickArea", new JSONObject(view.getExtraJson()));
        } catch (JSONException e) {
            return "";
        }
    }
}
