/*
 * Holds a reward-ad configuration read from a JSON object into four optional parts: account
 * notice, ad settings, display text and icon. jsonToObject builds each part only when its key is
 * present and maps to a JSON object, so any part may stay null and callers must check before use.
 * Inside a part, a missing key leaves the Java default: 0, null, or the empty strings TextInfo
 * sets.
 */
package ads.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import StringLookup.StringDecoder;

public class AdDataResponse implements Serializable {

    /** 账户信息有关 */
    public AccountInfo accountInfo;

    /** 广告设置 （播放时间、平台广告code和类型） */
    public AdConfig2 adConfig;

    /** 文字信息 */
    public TextInfo textInfo;

    /** 图标信息 */
    public Icon icon;

    public static class AccountInfo implements Serializable{

        /** 是否显示提示信息内容 */
        public int visible;

        /** 文字描述内容 */
        public String accountDesc;

    }



    public static class AdConfig2 implements Serializable {
        public int adType;
        public int time;
        public String adCode;

    }


    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * Starts both strings empty rather than null, so a text part with missing keys still gives
         * non-null preDesc and unit, while number stays 0.
         */
        public TextInfo() {
            this.preDesc = "";
            this.unit = "";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

    }

    /**
     * Does not clear fields first, so calling it again on JSON that lacks a part keeps the part
     * from the earlier call. A null object throws NullPointerException at the first has call.
     */
    public void jsonToObject(JSONObject object) {
        //解析账户信息
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject accountObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject gives null when the value is not a JSON object, such as a plain
            // string, and the whole part is then skipped.
            if (accountObj != null) {
                accountInfo = new AccountInfo();

                if (accountObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt gives 0 for a value that cannot be read as a number, while a numeric
                    // string such as "1" becomes 1.
                    accountInfo.visible = accountObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        //解析广告设置
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adconfigObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adconfigObj != null) {
                // A fresh object replaces any earlier adConfig before its keys are read, so a key
                // missing here resets that field to 0 or null.
                adConfig = new AdConfig2();

                if (adconfigObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adconfigObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adconfigObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adconfigObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adconfigObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adconfigObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        //解析文字信息
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject textObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (textObj != null) {
                textInfo = new TextInfo();

                if (textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = textObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = textObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        //解析图标信息
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Unlike the other parts, icon is created only when its URL key exists, so an icon
            // object without that key leaves icon unchanged.
            if (iconObj != null && iconObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                // optString turns non-string values such as numbers into their text form rather
                // than failing.
                icon.iconUrl = iconObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


    }
}
