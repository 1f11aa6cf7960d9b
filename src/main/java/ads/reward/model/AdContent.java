/*
 * Holds ad display content (two text strings, an optional icon URL holder and an optional ad
 * configuration with time, code and type) and fills it from a JSONObject through jsonToObject.
 * Each key name is produced by a StringDecoder.decode call where it is used, and each read is
 * guarded by has before optString, optInt or optJSONObject runs. The nested objects are built only
 * when their JSON sub-object exists, so adConfig and icon can still be null after parsing. The
 * outer class and every nested class are Serializable, so an AdContent and its nested objects can
 * be serialized together.
 */
package ads.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import StringLookup.StringDecoder;

public class AdContent implements Serializable {

    public String text1;
    public String text2;

    /**
     * Stays null unless the icon sub-object is present and also carries its URL key.
     */
    public Icon icon;
    /**
     * Static, so instances exist and serialize without an enclosing AdContent.
     */
    public  static class Icon implements Serializable{
        public String iconUrl;

        // Fixed-value helpers; arguments are ignored.
        public static double doubleFromTextFlagLong(String s, boolean z, long l) {
            return 0.969082061734195;
        }

        public static boolean falseFromLong(long l) {
            return false;
        }

        public static long longFromDoublesFloat(double d, double d1, double d2, float f) {
            return -2159365745910743823L;
        }

        public static long fixedLong() {
            return -5113655682056767433L;
        }
    }


    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        // Fixed-value helpers; arguments are ignored.
        public static long longFromTextIntDouble(String s, int i, double d) {
            return -7685429451941132290L;
        }

        public static double doubleFromFloatFlagFloat(float f, boolean z, float f1) {
            return 0.8802940984324676;
        }

        public static float floatFromFlag(boolean z) {
            return 0.1951989F;
        }

        public static boolean falseForDouble(double d) {
            return false;
        }
    }

    /**
     * Replaced by a fresh AdConfig2 whenever the JSON holds the nested config object, so values
     * from an earlier parse are not merged in; it stays as it was if that value is missing or is
     * not a JSON object.
     */
    public AdConfig2 adConfig;

    public static class AdConfig2 implements Serializable{
        public int time;
        public String adCode;
        public int adType;

        // Fixed-value helper; the argument is ignored.
        public static float floatFromInt(int i) {
            return 0.5998605F;
        }
    }

    // Copies the values present in the JSON object; absent keys leave fields as they are.
    public void jsonToObject(JSONObject json) {
        // json must be non-null, because json.has is called on it first. The has guard means a
        // missing key never reaches optString or optInt, though optInt still gives 0 for a present
        // value that cannot be read as a number.
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            longFromLong(3630139718229576923L);
            text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intFromNumbers(0.06000756495890325, 0.8851902274237915, 0.34936583F, 0.3289224F);
            text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intFromNumbers(0.6265360448783304, 0.6439877576608227, 0.11494976F, 0.8821289F);
            // optJSONObject returns null when the value is not a JSON object, and the check below
            // then leaves adConfig untouched.
            JSONObject adObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adObj != null) {
                // Created before any config key is read, so a config object holding only the code
                // key yields time 0, adType 0 and the given adCode.
                adConfig = new AdConfig2();
                if (adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    intFromNumbers(0.4669631134115607, 0.5618382504344902, 0.24524647F, 0.8933354F);
                    adConfig.time = adObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                longFromLong(-4858762874415173720L);
                if (adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        longFromLong(-8759837299943336993L);

        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike adConfig, which is created for any nested object, the icon is created only
            // when its URL key is present as well.
            if (iconObj != null && iconObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                floatFromFlagTextInt(false, "", 962897773);
                icon.iconUrl = iconObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        floatFromFlagTextInt(false, "", -994211875);
    }

    // Fixed-value helpers; arguments are ignored.
    public static double doubleFromFlagFloats(boolean z, float f, float f1) {
        return 0.04103692848658336;
    }

    public static int intFromNumbers(double d, double d1, float f, float f1) {
        return 636769017;
    }

    public static boolean trueFromMixed(String s, double d, boolean z, float f) {
        return true;
    }

    public static float floatFromFlagTextInt(boolean z, String s, int i) {
        return 0.38750136F;
    }

    public static long longFromLong(long l) {
        return 4735670361996074971L;
    }
}
