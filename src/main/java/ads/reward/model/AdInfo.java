/*
 * Holds the fields of one ad unit (a title, three text lines, an ad code, a source URL and
 * optional top-button and close-button groups) and fills them from a JSONObject in jsonToObject.
 * Top-level strings are copied only when their key exists. Each button group is rebuilt from
 * scratch when its nested object is present, and otherwise stays null or keeps its earlier value.
 * jsonToObject never writes fromUrl, so it keeps whatever was assigned to it elsewhere. Key names
 * come from StringDecoder.decode at each lookup, and every nested class is Serializable so the
 * whole object can be serialized at once.
 */
package ads.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import StringLookup.StringDecoder;

public class AdInfo implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    /**
     * Advertising identifier
     */
    public String adCode;
    public String fromUrl;
    /**
     * Null until jsonToObject sees a nested top-button object; each later parse that finds one
     * replaces it entirely.
     */
    public TopButtonInfo topButtonInfo;

    public static class TopButtonInfo implements Serializable {
        public String data;
        /**
         * 按钮文本
         */
        public String text;
        /**
         * Both flags are read with optInt, so a present but non-numeric JSON value becomes 0.
         */
        public int able;
        public int isVideo;

        // Fixed-value helpers; arguments are ignored.
        public static long longFromTextFloatDoubles(String s, float f, double d, double d1) {
            return -3151703684972903725L;
        }

        public static float floatFromText(String s) {
            return 0.4722681F;
        }

        public static String emptyFromText(String s) {
            return "";
        }
    }

    /**
     * 关闭按钮数据
     */
    public CloseButton closeButton;

    /**
     * A new instance is made for each parse that finds the close-button object, so any of its keys
     * that are absent leave visible and time at 0 and data null.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        // Fixed-value helpers; arguments are ignored.
        public static long longFromIntTextLong(int i, String s, long l) {
            return 3687992026196369993L;
        }

        public static long longFromFloat(float f) {
            return 971096659032107777L;
        }

        public static boolean trueFromTexts(String s, boolean z, String s1) {
            return true;
        }

        public static float floatFromIntTextFlag(int i, String s, boolean z) {
            return 0.82436883F;
        }

        public static float floatFromLongs(long l, float f, long l1, long l2) {
            return 0.09638333F;
        }
    }

    // Copies the values present in the JSON object; absent keys leave fields as they are.
    public void jsonToObject(JSONObject json) {
        // json must be non-null. Top-level strings are read first, then the top-button object,
        // then the close-button object. Each field is written on its own, so this order does not
        // change the result.
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intFromTexts("", -11728382, "", 0.3760906F);
            title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ignoreFlag(false);
            text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ignoreFlag(true);
            text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ignoreFlag(true);
            text3 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ignoreFlag(false);
            adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A value that is not a JSON object gives null here, and topButtonInfo then keeps its
            // prior value.
            JSONObject topButton = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButton != null) {
                intFromTexts("", 1489457676, "", 0.22880673F);
                // Built fresh before its keys are read: a top-button object holding only the text
                // key yields data null, able 0 and isVideo 0.
                topButtonInfo = new TopButtonInfo();
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ignoreFlag(true);
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ignoreFlag(true);
                    topButtonInfo.able = topButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButton.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
        ignoreFlag(false);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Like the top button, a value here that is not an object leaves closeButton as it
            // was.
            JSONObject closeBtn = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeBtn != null) {
                // Replaces any earlier close button, so an object with only the time key gives
                // visible 0 and data null.
                closeButton = new CloseButton();
                if (closeBtn.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    intFromTexts("", -2083131951, "", 0.3204621F);
                    closeButton.visible = closeBtn.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeBtn.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeBtn.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeBtn.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    intFromTexts("", -205047934, "", 0.5459403F);
                    closeButton.data = closeBtn.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        intFromTexts("", 1511769816, "", 0.25762707F);
    }

    // Fixed-value helpers; arguments are ignored.
    public static int intFromTexts(String s, int i, String s1, float f) {
        return -453925446;
    }

    public static void ignoreFlag(boolean z) {}
}
