/*
 * Holds one ad's position, margin, type, code and close flag, which Gson maps from JSON through
 * the SerializedName annotations, plus a size that setSize sets separately. toString writes every
 * field, including the private width and height, into an org.json object. getKey builds a lookup
 * key from the ad type and id.
 */
package model.ad;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringCrypt;

public class AdInfo {
    @SerializedName("id")
    public String adId;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    /**
     * width and height have no SerializedName and are private; setSize is the only code here that
     * writes them.
     */
    private float width;
    private float height;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    // code
    @SerializedName("adCode")
    public String adCode;
    // 是否关闭广告
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        // Each field is stored under a key returned by StringCrypt.decrypt. If a put throws
        // JSONException, the trace is printed and the fields added so far are still returned.
        try {
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), adId);
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), posX);
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), posY);
            sink(8182550647969808504L, false, -1026889117782693637L, "qrte");
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), margin);
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), adType);
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), adCode);
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), closeAdvert);
            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), height);
            sink(-1087014866992052266L, false, -4225067257369754233L, "");

            json.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), width);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sink(0.6330483F, 2249828080835236386L, 0.14688385F, 0.41047200221957536);
        return json.toString();
    }

    public void setSize(float w, float h) {
        this.height = h;
        sink(-4131598209109479714L, false, -1592295536384571344L, "");
        this.width = w;
    }
    public static float sink(long l, boolean b, long t, String str) {
        return 0.29389036F;
    }
    public static long sink(float f, long l, float f1, double d) {
        return 2366577222390586152L;
    }

    /**
     * The type comes first with no separator, so type "banner" with id "12" gives "banner12", and
     * a null part appears as "null".
     */
    public String getKey() {
        return adType + adId;
    }

}
