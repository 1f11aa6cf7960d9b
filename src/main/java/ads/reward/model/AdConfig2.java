/*
 * Holds the settings of a rewarded ad and fills them from a JSON object. jsonToObject reads the
 * top-level text and int fields first, then up to five nested objects, each into its own small
 * holder class. A value is copied only when its key is present, so any field whose key is missing
 * keeps what it held before the call. Each key is produced by a StringDecoder.decode call at the
 * point of lookup. The static helpers called between reads return fixed values and change no
 * field, so the parsed result depends only on the JSON.
 */
package ads.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import StringLookup.StringDecoder;

public class AdConfig2 implements Serializable {
    /**
     * These text fields are read with optString, so a numeric JSON value arrives as its text form:
     * for example, 10 becomes "10".
     */
    public String title;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String iconUrl;

    public CloseButton closeButton;
    public ExtraButton extraButton;
    public TopButtonInfo topButtonInfo;
    public TopCloseButton topCloseButton;
    /**
     * This is read with optInt, so the number 1 or the string "1" both give 1, while a JSON
     * boolean or non-numeric text gives 0.
     */
    public int hasReward;
    public String channel;
    public BounceAdInfo bounceAdInfo;
    public BottomButtonInfo bottomButtonInfo;

    /**
     * adType and noCache follow the same optInt rule as hasReward: 0 both when the key is missing
     * and when its value can't be read as a number.
     */
    public int adType;
    public String taskId;
    public String actionId;
    public String adCode;
    public String coinDesc;//奖励描述
    public int noCache;
    public String fromUrl;
    /**
     * The explicit 0 matches the int default, so the value stays 0 until a JSON key supplies
     * another.
     */
    public int noIntercept = 0;

    /**
     * The helper's return value is discarded, so a new instance has every object field null and
     * every int 0 until jsonToObject runs.
     */
    public AdConfig2() {
        flagConstant(false, 0.75106263F);
    }

    /**
     * Merges values into this instance rather than resetting it: calling it twice with {a} and
     * then {b} leaves fields from both. jsonObject must not be null, since the first has call
     * dereferences it.
     */
    public void jsonToObject(JSONObject jsonObject) {
        // Each field uses a has check followed by an opt read, and both calls decode the same
        // bytes. The read therefore uses the key just checked, and a missing key leaves the field
        // untouched instead of writing an empty default.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            blankText(0.9180158F, 584834371, false, 0.686326809439517);
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The value is discarded and nothing else changes, so moving or deleting these interleaved
        // helper calls does not alter which fields get set.
        consumeLongs(743510305297108513L, 5336996955900078039L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            consumeLongs(-3716892089226704900L, -6321965878062506796L);
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The result is stored as an int, so a fractional number such as 1.9 is truncated to 1
            // by optInt.
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            blankText(0.19815159F, -593893835, false, 0.05917625742741672);
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        flagConstant(false, 0.287372F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            flagConstant(true, 0.9635374F);
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        flagConstant(true, 0.5448859F);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            flagConstant(false, 0.9421114F);
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        flagConstant(false, 0.4588008F);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            baseConstant();
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        // optJSONObject returns null when the value is not an object, for example a string or an
        // array. In that case topButtonInfo keeps its earlier value instead of being cleared.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            consumeLongs(-885450651398459414L, -6417695931386310886L);
            JSONObject topButtonInfoJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonInfoJson != null) {
                // A fresh holder replaces any earlier one, so nested keys missing from this object
                // read as 0 or null rather than carrying over from a previous parse.
                topButtonInfo = new TopButtonInfo();
                if (topButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    flagConstant(true, 0.5336153F);
                    // The int fields here follow optInt rules: a non-numeric value gives 0, and a
                    // numeric string is converted.
                    topButtonInfo.multipleCount = topButtonInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                consumeLongs(1822212042536758178L, 2173536451085788073L);
                if (topButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }


        // This follows the same pattern as topButtonInfo: the holder is rebuilt only when the
        // value is a JSON object, and is otherwise left as it was.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            flagConstant(false, 0.7815771F);
            JSONObject closeButtonJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonJson != null) {
                closeButton = new CloseButton();
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    blankText(0.58273524F, 551232272, true, 0.08756856363307342);
                    closeButton.visible = closeButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                flagConstant(false, 0.7714652F);
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is parsed as an int, with no unit conversion done here.
                    closeButton.time = closeButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    flagConstant(true, 0.7587976F);
                    closeButton.data = closeButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // topCloseButton is rebuilt from time and data only when the value is a JSON object.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            consumeLongs(452166703985463744L, 5769910318195528007L);
            JSONObject topCloseButtonJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseButtonJson != null) {
                topCloseButton = new TopCloseButton();
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    baseConstant();
                    topCloseButton.time = topCloseButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = topCloseButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // extraButton reads only two text fields, data and text, and both stay null if their keys
        // are absent.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            blankText(0.90370977F, 1937477359, true, 0.34672242939563);
            JSONObject extraButtonJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonJson != null) {
                extraButton = new ExtraButton();
                if (extraButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                baseConstant();
                if (extraButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // This is the largest nested block, with six keys. hasTimer and time are ints, while text,
        // text1 and text2 are read as text.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            consumeLongs(7312402775748798577L, 130973194789189240L);
            JSONObject bottomButtonInfoJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonInfoJson != null) {
                // BottomButtonInfo is an inner class, so this instance is bound to the AdConfig2
                // being filled.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    flagConstant(true, 0.72310966F);
                    bottomButtonInfo.text = bottomButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    flagConstant(false, 0.29480147F);
                    bottomButtonInfo.hasTimer = bottomButtonInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                consumeLongs(-8650704729852575950L, 8356169122281803803L);
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    baseConstant();
                    bottomButtonInfo.text2 = bottomButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // bounceAdInfo is parsed last, and only noCode and delay are read from it, both as ints.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            baseConstant();
            JSONObject bounceAdInfoJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdInfoJson != null) {
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    flagConstant(false, 0.098603964F);
                    bounceAdInfo.noCode = bounceAdInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = bounceAdInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    // Filler helpers: no side effects, fixed results
    public static void consumeLongs(long first, long second) {}

    /**
     * Ignores all four arguments and returns a new reference to the same literal every time.
     */
    public static String blankText(float f, int i, boolean z, double d) {
        return "";
    }

    /**
     * Returns the same long for any arguments, so callers in jsonToObject get no information from
     * it.
     */
    public static long flagConstant(boolean z, float f) {
        return 5590463462970079670L;
    }

    /**
     * Takes no input and returns a fixed long. The calls in jsonToObject discard the result.
     */
    public static long baseConstant() {
        return -6664415850589333166L;
    }

    /**
     * This is a static nested class, so an instance holds no link to an AdConfig2 and can be
     * created or serialized on its own.
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * The value is read with optInt, so a count sent as text, such as "2", still becomes 2.
         */
        public int multipleCount;//倍数
        public String text;
        public String data;
        public int isVideo;

        /**
         * Both float helpers return fixed literals and read no field of the class.
         */
        public static float firstFloatConstant() {
            return 0.76790106F;
        }

        public static float secondFloatConstant() {
            return 0.5834643F;
        }
    }

    /**
     * CloseButton is a static nested class. Its fields are filled only inside the closeButton
     * block of jsonToObject.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Returns the same int on every call and depends on nothing.
         */
        public static int intConstant() {
            return -382653732;
        }

        public static long longConstant() {
            return -3088721539593143917L;
        }

        /**
         * Has an empty body, so calling it has no effect on any state.
         */
        public static void consumeDoubles(double first, double second) {}

        public static String blankText(int i) {
            return "";
        }

        /**
         * Ignores its three arguments and returns a fixed float.
         */
        public static float floatConstant(boolean z, int i, long l) {
            return 0.6620767F;
        }
    }

    /**
     * TopCloseButton holds the same time and data pair as CloseButton but has no visible field.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        /**
         * Both helpers here return fixed values regardless of their arguments.
         */
        public static long longConstant(int i, float f) {
            return -3466536802496062208L;
        }

        public static float floatConstant(int i, long l, boolean z) {
            return 0.99827F;
        }
    }

    /**
     * ExtraButton holds only two strings, which jsonToObject fills when its key holds an object.
     */
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        public static float floatConstant(double d) {
            return 0.70282876F;
        }

        /**
         * Returns true whatever it is given.
         */
        public static boolean alwaysTrue(boolean z) {
            return true;
        }
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to the AdConfig2 that
     * created it. Code outside this class must construct it through an existing config, as in
     * config.new BottomButtonInfo(). When it is serialized, that enclosing config is written along
     * with it.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int time;
        public int hasTimer;
        public String text1;
        public String text2;

        /**
         * Has an empty body and leaves all state unchanged.
         */
        public static void consumeValues(double d, boolean z, float f, boolean z1) {}

        public static long longConstant(long l, int i) {
            return -4335294932036348740L;
        }
    }

    /**
     * BounceAdInfo is also an inner class, so it has the same enclosing-instance rule as
     * BottomButtonInfo.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        /**
         * Returns a fixed int and ignores both arguments.
         */
        public static int intConstant(double d, boolean z) {
            return 1483813101;
        }
    }
}
